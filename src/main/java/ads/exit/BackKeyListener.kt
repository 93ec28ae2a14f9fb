package ads.exit

import android.view.KeyEvent
import android.view.View

internal object BackKeyListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Every key is consumed, and back dismisses on release.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                SplashAdManager.dismiss()
            }
        }
        return true
    }
}
