/*
 * Reacts to banner ad events: a load failure hides the given close button and logs the error code,
 * opening shows the button, and each handled event is logged under "banner".
 */
package ads.exit

import android.view.View
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.AdListener

internal class BannerAdListener(private val closeButton: View) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        closeButton.visibility = View.GONE
        AppHelper.logEvent("banner", "failed", errorCode.toString())
    }

    override fun onAdOpened() {
        closeButton.visibility = View.VISIBLE
        AppHelper.logEvent("banner", "opened")
    }

    override fun onAdClicked() {
        AppHelper.logEvent("banner", "clicked")
    }
}
