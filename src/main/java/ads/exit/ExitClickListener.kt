/*
 * Closes the exit window, then finishes its activity 200 ms later through ExitFinishTask.
 */
package ads.exit

import android.os.Handler
import android.view.View

class ExitClickListener(internal val exitWindow: ads.exit.ExitWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        exitWindow.dismiss()
        Handler().postDelayed(ads.exit.ExitFinishTask(this), 200)
    }

}
