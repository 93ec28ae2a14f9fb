/*
 * Consumes every touch on the view and dismisses the ExitAdDialog when the event is
 * ACTION_OUTSIDE.
 */
package ads.exit

import android.view.MotionEvent
import android.view.View

internal class TouchDismissListener(private val overlay: ExitAdDialog) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            overlay.dismiss()
        }
        return true
    }
}
