package ads.exit.loader

import b.b.b.a.h.f.I
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * 广告加载监听
 */
class InterstitialLoadListener(private val parent: AdRequestManager) : RewardedAdLoadCallback() {
    /**
     * 广告加载成功
     */
    override fun onRewardedAdLoaded() {
        I.a(parent.pos, "loaded", null, 4)
        // Cleared before listeners run, so a listener that calls load() again is not refused.
        parent.loading = false
        for (callback in parent.loadListeners) {
            callback.onRewardedAdLoaded()
        }
    }

    /**
     * 广告加载失败
     * @param errorCode
     */
    override fun onRewardedAdFailedToLoad(errorCode: Int) {
        I.a(parent.pos, "failed", errorCode.toString())
        parent.loading = false
        for (callback in parent.loadListeners) {
            callback.onRewardedAdFailedToLoad(errorCode)
        }
    }
}
