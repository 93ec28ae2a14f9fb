/*
 * Logs the load outcome and clears the manager's loading flag, so later load calls are no longer
 * refused. It then forwards the result to each callback in loadListeners.
 */
package ads.exit.loader

import android.util.Log
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * 广告加载监听
 */
class RewardedAdLoadListener(private val parent: AdRequestManager) : RewardedAdLoadCallback() {
    /**
     * 广告加载成功
     */
    override fun onRewardedAdLoaded() {
        AppHelper.logEvent(parent.pos, "loaded", null, Log.INFO)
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
        AppHelper.logEvent(parent.pos, "failed", errorCode.toString())
        // After a failure isLoaded stays false. The next load call, or a show with loadIfMissing,
        // starts a new request.
        parent.loading = false
        for (callback in parent.loadListeners) {
            callback.onRewardedAdFailedToLoad(errorCode)
        }
    }
}
