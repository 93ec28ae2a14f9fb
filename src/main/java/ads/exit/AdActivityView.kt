/*
 * A bare view placed in an ad activity. Once makeFocusable has given it focus, releasing Back
 * finishes that activity, and every other key goes to View's default handling.
 */
package ads.exit

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import com.google.android.gms.ads.AdActivity

@SuppressLint("ViewConstructor")
class AdActivityView(val activity: AdActivity) : View(activity, null, 0) {
    fun makeFocusable() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish()
            true
        } else super.onKeyUp(keyCode, event)
    }
}
