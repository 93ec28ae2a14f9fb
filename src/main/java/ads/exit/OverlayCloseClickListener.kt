/*
 * Closes the exit dialog, then finishes its activity 200 ms later through DelayedFinishTask.
 */
package ads.exit

import android.os.Handler
import android.view.View

internal class OverlayCloseClickListener internal constructor(internal val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        Handler().postDelayed(DelayedFinishTask(this), 200)
    }
}
