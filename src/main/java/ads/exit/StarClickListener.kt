package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

class StarClickListener(internal val exitWindow: ads.exit.ExitWindow) : View.OnClickListener {
    /**
     * Logs the "love" event, then runs RateTask after 200 ms.
     */
    override fun onClick(view: View) {
        exitWindow.dismiss()
        I.b("love", null, null, 6)
        Handler().postDelayed(ads.exit.RateTask(this), 200)
    }

}
