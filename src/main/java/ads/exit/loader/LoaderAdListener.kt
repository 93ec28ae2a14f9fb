/*
 * Takes the interstitial's events, logs each one under the loader's position and forwards it to
 * every entry in the loader's listeners list.
 */
package ads.exit.loader

import android.util.Log
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.AdListener

class LoaderAdListener(private val interstitialLoader: InterstitialLoader) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: Int) {
        AppHelper.logEvent(interstitialLoader.pos, "failed", loadAdError.toString())
        // failed stays true until the next load call resets it to false before requesting.
        interstitialLoader.failed = true
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdFailedToLoad(loadAdError)
        }
    }

    override fun onAdLoaded() {
        AppHelper.logEvent(interstitialLoader.pos, "loaded", null, Log.INFO)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdLoaded()
        }
    }

    override fun onAdOpened() {
        AppHelper.logEvent(interstitialLoader.pos, "opened", null, Log.INFO)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdOpened()
        }
    }

    override fun onAdClicked() {
        AppHelper.logEvent(interstitialLoader.pos, "clicked", null, Log.INFO)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdClicked()
        }
    }

    // 通知观察者后重新请求
    override fun onAdClosed() {
        // The close event itself is not logged. The load call below is skipped while an ad is
        // still loaded or loading.
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdClosed()
        }
        interstitialLoader.load()
    }
}
