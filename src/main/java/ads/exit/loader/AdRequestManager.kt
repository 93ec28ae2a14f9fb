/*
 * Loads and shows a rewarded ad for one position, with load and show both locked on this instance.
 * load creates a RewardedAd and sets loading. RewardedAdLoadListener later clears that flag and
 * passes the result to loadListeners. When an ad is loaded, show presents it with a new
 * RewardedAdListener, which reports the outcome and relays events to showListeners. When no ad is
 * loaded, show either registers a PendingShowCallback and starts a load, or reports failure at
 * once. The failure codes are -3 for a null, destroyed or finishing activity, and -2 when no ad is
 * loaded and loading is not allowed.
 */
package ads.exit.loader

import android.app.Activity
import app.promo.ui.RewardAdCallback
import com.elmebex.framework.InitProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.concurrent.CopyOnWriteArrayList

class AdRequestManager
/**
 * 构造函数
 * @param pos 广告位
 * @param placementId 广告id
 */
(val pos: String, val placementId: String) {
    // Copy-on-write lists let the load and show listeners loop over these lists while callbacks
    // are added or removed.
    val loadListeners: CopyOnWriteArrayList<RewardedAdLoadCallback> = CopyOnWriteArrayList<RewardedAdLoadCallback>()
    val showListeners: CopyOnWriteArrayList<RewardedAdCallback> = CopyOnWriteArrayList<RewardedAdCallback>()

    var rewardedAd: RewardedAd? = null
    var loading = false

    /**
     * 是否加载完成
     *
     * @return 是否
     */
    val isLoaded: Boolean
        get() = rewardedAd != null && rewardedAd!!.isLoaded

    /**
     * 加载
     */
    @Synchronized
    fun load() {
        // Refuses while an ad is ready or a request is pending; RewardedAdLoadListener clears
        // loading.
        if (isLoaded || loading) return
        // Each accepted load swaps rewardedAd for a fresh instance instead of reusing the previous
        // one.
        rewardedAd = RewardedAd(InitProvider.context,placementId)
        loading = true
        if (rewardedAd != null) {
            val request = AdRequest.Builder().build()
            rewardedAd!!.loadAd(request, RewardedAdLoadListener(this))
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
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                if (callback != null) {
                    (callback as RewardAdCallback).onRewardResult(false, -3)
                }
                return
            }
            if (isLoaded) {
                rewardedAd!!.show(activity, RewardedAdListener(this, callback))
            } else if (loadIfMissing) {
                val pendingCallback = PendingShowCallback(this, activity, callback)
                // A pending callback that equals one already in the list is not added again. load
                // then returns early if a request is already pending, so repeated shows share one
                // request.
                if (!loadListeners.contains(pendingCallback)) loadListeners.add(pendingCallback)
                load()
            } else {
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
