/*
 * Closes the exit dialog, logs a "share" action and posts the shared DelayedShareTask to run 200
 * ms later.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

internal class ShareClickListener(private val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        AppHelper.logAction("share", null, null, Log.ERROR)
        Handler().postDelayed(DelayedShareTask, 200)
    }
}
