/*
 * Dismisses the exit window on a touch outside it. It returns true for every event, so all touches
 * are consumed.
 */
package ads.exit

import android.view.MotionEvent
import android.view.View

class ExitTouchListener(private val exitWindow: ads.exit.ExitWindow) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
            exitWindow.dismiss()
        }
        return true
    }

}
