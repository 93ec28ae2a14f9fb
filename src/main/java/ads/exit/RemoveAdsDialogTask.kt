/*
 * The delayed step of the remove-ads click: it shows a RewardDialog on the exit window's activity.
 */
package ads.exit

import app.promo.ui.RewardDialog

class RemoveAdsDialogTask(private val removeAdsClickListener: ExitWindowRemoveAdsClickListener) : Runnable {
    override fun run() {
        RewardDialog(removeAdsClickListener.exitWindow.activity).show()
    }

}
