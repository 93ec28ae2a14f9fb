/*
 * Click handler that closes the exit dialog, logs a "love" action and, 200 ms later, shows the
 * rate dialog through DelayedRateTask.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

internal class LoveClickListener internal constructor(internal val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        AppHelper.logAction("love", null, null, Log.ERROR)
        Handler().postDelayed(DelayedRateTask(this), 200)
    }
}
