package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

class ShareClickListener2(internal val exitWindow: ExitWindow) : View.OnClickListener {
    /**
     * Logs "share" and runs ShareTask 200 ms after dismissing.
     */
    override fun onClick(view: View) {
        exitWindow.dismiss()
        I.b("share", null, null, 6)
        Handler().postDelayed(ads.exit.ShareTask, 200)
    }

}
