package ads.exit

import android.view.KeyEvent
import android.view.View

internal object BackKeyListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is KEYCODE_BACK. Every key is consumed, and back dismisses on release.
        if (keyCode == 4) {
            if (event?.action == KeyEvent.ACTION_UP) {
                SplashAdManager.dismiss()
            }
        }
        return true
    }
}
