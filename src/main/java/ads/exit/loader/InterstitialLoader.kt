/*
 * Wraps one interstitial ad for a position. The constructor binds the ad unit and a
 * LoaderAdListener, which logs each event and relays it to listeners. load returns early if an ad
 * is ready or still loading; otherwise it clears failed and sends a request. tryShow shows an ad
 * only if one is loaded and reports whether it did. After an ad closes, the listener calls load
 * again.
 */
package ads.exit.loader

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import android.util.Log
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.InitProvider

class InterstitialLoader(val pos: String, val placementId: String) {
    val interstitialAd: InterstitialAd

    val listeners: MutableList<AdListener> = ArrayList<AdListener>()

    var failed: Boolean = false

    init {
        this.interstitialAd = InterstitialAd(InitProvider.context)
        this.interstitialAd.adUnitId = placementId
        this.interstitialAd.adListener = LoaderAdListener(this)
    }

    fun tryShow(): Boolean {
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
            return true
        }
        return false
    }

    fun load() {
        if (interstitialAd.isLoaded || interstitialAd.isLoading) {
            return
        }
        failed = false
        try {
            AppHelper.logEvent(pos, "request", null, Log.INFO)
            val builder = AdRequest.Builder()
            val request = builder.build()
            interstitialAd.loadAd(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
