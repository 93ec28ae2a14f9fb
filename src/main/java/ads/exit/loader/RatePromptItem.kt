package ads.exit.loader

import android.app.Activity
import app.promo.ui.RewardAdCallback
import b.b.b.a.a.i.d_2

class RatePromptItem(
    private val manager: AdRequestManager,
    private val activity: Activity,
    private val callback: AdRequestManager.ShowCallback?
) : d_2() {
    /**
     * Either outcome removes this item from the manager's load listeners, so it reacts once.
     */
    override fun a() {
        manager.show(activity, callback, false)
        manager.loadListeners.remove(this)
    }

    /**
     * Reports no reward to the callback and passes which through.
     */
    override fun a(which: Int) {
        (callback as RewardAdCallback?)?.onRewardResult(false, which)
        manager.loadListeners.remove(this)
    }
}
