/*
 * On any preference key change, shows or hides the view by AppHelper.isAdsRemoved(); the key
 * itself is not checked.
 */
package ads.exit

import android.view.View
import b.b.b.a.h.f.AppHelper

class BannerVisibilityUpdater(private val view: View) : app.prefs.PrefsKeyListener {
    fun onKeyChanged(key: String) {
        if (AppHelper.isAdsRemoved()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
