package ads.exit.loader

import b.b.b.a.a.i_2
import b.b.b.a.h.f.I
import com.elmebex.framework.InitProvider

class InterstitialLoader(val pos: String, val placementId: String) {
    val interstitialAd: i_2

    val listeners: MutableList<b.b.b.a.a.b_2> = ArrayList<b.b.b.a.a.b_2>()

    var failed: Boolean = false

    init {
        this.interstitialAd = i_2(InitProvider.context)
        this.interstitialAd.a(placementId)
        this.interstitialAd.a(LoaderAdListener(this))
    }

    /**
     * Shows only a ready ad; otherwise returns false and requests nothing.
     */
    fun tryShow(): Boolean {
        if (interstitialAd.a_5.b()) {
            interstitialAd.a_5.d()
            return true
        }
        return false
    }

    fun load() {
        // Skips while an ad is ready or a request is in flight.
        if (interstitialAd.a_5.b() || interstitialAd.a_5.c()) {
            return
        }
        // Cleared before each request so failed reflects only the latest one.
        failed = false
        // Request errors are printed and swallowed; failed stays false.
        try {
            I.a(pos, "request", null, 4)
            val builder = b.b.b.a.a.d_2.a_2()
            val request = builder.a()
            interstitialAd.a_5.a(request.a)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
