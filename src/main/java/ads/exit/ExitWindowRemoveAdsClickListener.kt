/*
 * Closes the exit window and logs a remove_ads action at error level. After 200 ms it opens a
 * RewardDialog through RemoveAdsDialogTask.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

class ExitWindowRemoveAdsClickListener(internal val exitWindow: ExitWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        exitWindow.dismiss()
        AppHelper.logAction("remove_ads", null, null, Log.ERROR)
        Handler().postDelayed(ads.exit.RemoveAdsDialogTask(this), 200)
    }

}
