package ads.exit.loader

import b.b.b.a.h.f.I
import com.google.android.gms.ads.AdListener

/**
 * Logs each interstitial event under the loader's pos and forwards it to every registered
 * listener.
 */
class LoaderAdListener(private val interstitialLoader: InterstitialLoader) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: Int) {
        I.a(interstitialLoader.pos, "failed", loadAdError.toString())
        // Set before listeners run so they already see the failure.
        interstitialLoader.failed = true
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdFailedToLoad(loadAdError)
        }
    }

    override fun onAdLoaded() {
        I.a(interstitialLoader.pos, "loaded", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdLoaded()
        }
    }

    override fun onAdOpened() {
        I.a(interstitialLoader.pos, "opened", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdOpened()
        }
    }

    override fun onAdClicked() {
        I.a(interstitialLoader.pos, "clicked", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdClicked()
        }
    }

    // 通知观察者后重新请求
    override fun onAdClosed() {
        for (adListener in interstitialLoader.listeners) {
            adListener.onAdClosed()
        }
        // Requests the next ad after close; load() returns early while an ad is ready or still
        // loading.
        interstitialLoader.load()
    }
}
