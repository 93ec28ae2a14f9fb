package ads.exit

import android.view.View
import b.b.b.a.h.f.I

internal class BannerVisibilityUpdater(private val view: View) : app.prefs.PrefsKeyListener {
    /**
     * The changed key is ignored; visibility is recomputed on every change.
     */
    override fun onKeyChanged(key: String) {
        if (I.b()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
