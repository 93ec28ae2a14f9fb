/*
 * Waits for a rewarded ad load on behalf of one show request. On success it asks the manager to
 * show the ad in the stored activity. On failure it reports a false reward result with the error
 * code.
 */
package ads.exit.loader

import android.app.Activity
import app.promo.ui.RewardAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Objects

class PendingShowCallback(
    private val manager: AdRequestManager,
    private val activity: Activity,
    private val callback: AdRequestManager.ShowCallback?
) : RewardedAdLoadCallback() {
    override fun onRewardedAdLoaded() {
        manager.show(activity, callback, false)
        // Removing itself after acting means this instance handles only one load event per
        // registration.
        manager.loadListeners.remove(this)
    }

    override fun onRewardedAdFailedToLoad(which: Int) {
        (callback as RewardAdCallback?)?.onRewardResult(false, which)
        manager.loadListeners.remove(this)
    }

    // AdRequestManager.show() adds an item only when an equal one is not pending.
    override fun equals(other: Any?) = other is PendingShowCallback &&
        other.manager == manager && other.activity == activity && other.callback == callback

    /**
     * Hashes the same three fields that equals compares, so hash-based lookups agree with equals.
     */
    override fun hashCode() = Objects.hash(manager, activity, callback)
}
