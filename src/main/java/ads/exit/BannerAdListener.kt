package ads.exit

import android.view.View
import b.b.b.a.h.f.I

internal class BannerAdListener(private val closeButton: View) : b.b.b.a.a.b_2() {
    /**
     * The close button is shown only after an ad opens, and any failure hides it again.
     */
    override fun a(errorCode: Int) {
        closeButton.visibility = View.GONE
        I.a("banner", "failed", errorCode.toString())
    }

    override fun e() {
        closeButton.visibility = View.VISIBLE
        I.a("banner", "opened")
    }

    override fun k() {
        I.a("banner", "clicked")
    }
}
