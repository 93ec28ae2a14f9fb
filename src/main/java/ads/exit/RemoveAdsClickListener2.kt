package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

class RemoveAdsClickListener2(internal val exitWindow: ads.exit.ExitWindow) : View.OnClickListener {
    /**
     * The window is removed before the reward dialog appears 200 ms later.
     */
    override fun onClick(view: View) {
        exitWindow.dismiss()
        I.b("remove_ads", null, null, 6)
        Handler().postDelayed(ads.exit.RemoveAdsDialogTask(this), 200)
    }

}
