package ads.exit

import android.view.View
import b.b.b.a.h.f.I
import com.google.android.gms.ads.AdListener

internal class BannerAdListener(private val closeButton: View) : AdListener() {
    /**
     * The close button is shown only after an ad opens, and any failure hides it again.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        closeButton.visibility = View.GONE
        I.a("banner", "failed", errorCode.toString())
    }

    override fun onAdOpened() {
        closeButton.visibility = View.VISIBLE
        I.a("banner", "opened")
    }

    override fun onAdClicked() {
        I.a("banner", "clicked")
    }
}
