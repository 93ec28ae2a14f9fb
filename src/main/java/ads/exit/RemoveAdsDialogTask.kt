package ads.exit

import app.promo.ui.RewardDialog

/**
 * Opens the reward dialog after the exit window is removed.
 */
class RemoveAdsDialogTask(private val removeAdsClickListener: ads.exit.RemoveAdsClickListener2) : Runnable {
    override fun run() {
        RewardDialog(removeAdsClickListener.exitWindow.activity).show()
    }

}
