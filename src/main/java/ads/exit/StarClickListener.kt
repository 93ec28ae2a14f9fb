/*
 * Closes the exit window and logs a love action at error level. After 200 ms it shows the rate
 * dialog through RateTask.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

class StarClickListener(internal val exitWindow: ads.exit.ExitWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        exitWindow.dismiss()
        AppHelper.logAction("love", null, null, Log.ERROR)
        Handler().postDelayed(ads.exit.RateTask(this), 200)
    }

}
