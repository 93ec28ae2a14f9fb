/*
 * Runnable that opens a RewardDialog on the activity of the listener's ExitAdDialog.
 */
package ads.exit

import app.promo.ui.RewardDialog

internal class DelayedDialogTask internal constructor(private val owner: RemoveAdsDialogClickListener) : Runnable {
    override fun run() {
        RewardDialog(owner.owner.activity).show()
    }
}
