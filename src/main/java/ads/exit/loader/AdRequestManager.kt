package ads.exit.loader

import android.app.Activity
import app.promo.ui.RewardAdCallback
import com.elmebex.framework.InitProvider
import java.util.concurrent.CopyOnWriteArrayList

class AdRequestManager
/**
 * 构造函数
 * @param pos 广告位
 * @param placementId 广告id
 */
(val pos: String, val placementId: String) {
    // Copy-on-write, so listeners can be added while an event is being dispatched.
    val loadListeners: CopyOnWriteArrayList<b.b.b.a.a.i.d_2> = CopyOnWriteArrayList<b.b.b.a.a.i.d_2>()
    val showListeners: CopyOnWriteArrayList<b.b.b.a.a.i.c_2> = CopyOnWriteArrayList<b.b.b.a.a.i.c_2>()

    var interstitial: b.b.b.a.a.i.b_2? = null
    var loading = false

    /**
     * 是否加载完成
     *
     * @return 是否
     */
    val isLoaded: Boolean
        get() = interstitial != null && interstitial!!.a_5.a()

    /**
     * 加载
     */
    @Synchronized
    fun load() {
        // Refuses while an ad is ready or a request is pending; InterstitialLoadListener clears
        // loading.
        if (isLoaded || loading) return
        interstitial = b.b.b.a.a.i.b_2(InitProvider.context,placementId)
        loading = true
        if (interstitial != null) {
            val request = b.b.b.a.a.d_2.a_2().a()
            interstitial!!.a_5.a(request.a, InterstitialLoadListener(this))
        }
    }

    /**
     * 显示
     * @param activity activity
     * @param callback 回调
     * @param loadIfMissing 缺失时是否继续加载
     */
    fun show(activity: Activity?, callback: ShowCallback?, loadIfMissing: Boolean) {
        synchronized(this) {
            // Result code -3 when the activity is missing, destroyed or finishing.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                if (callback != null) {
                    (callback as RewardAdCallback).onRewardResult(false, -3)
                }
                return
            }
            if (isLoaded) {
                interstitial!!.a_5.a(activity, RewardedAdListener(this, callback))
            } else if (loadIfMissing) {
                // Registered before load() so the pending show receives the load result.
                val pendingCallback: RatePromptItem = RatePromptItem(this, activity, callback)
                if (!loadListeners.contains(pendingCallback)) loadListeners.add(pendingCallback)
                load()
            } else {
                // Result code -2 when no ad is ready and loadIfMissing is false.
                if (callback != null) {
                    (callback as RewardAdCallback).onRewardResult(false, -2)
                }
            }
            return
        }
    }

    /**
     * 广告回调
     */
    interface ShowCallback
}
