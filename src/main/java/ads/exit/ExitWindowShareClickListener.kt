/*
 * Share button of the exit window: a click closes the window, logs the action and posts the share
 * step on a new Handler to run 200 ms later.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

class ExitWindowShareClickListener(internal val exitWindow: ExitWindow) : View.OnClickListener {
    /**
     * Logs "share" and runs ShareTask 200 ms after dismissing.
     */
    override fun onClick(view: View) {
        exitWindow.dismiss()
        AppHelper.logAction("share", null, null, Log.ERROR)
        Handler().postDelayed(ads.exit.ShareTask, 200)
    }

}
