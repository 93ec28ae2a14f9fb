package ads.exit.loader

import b.b.b.a.h.f.I

/**
 * Logs each interstitial event under the loader's pos and forwards it to every registered
 * listener.
 */
class LoaderAdListener(private val interstitialLoader: InterstitialLoader) : b.b.b.a.a.b_2() {
    override fun a(loadAdError: Int) {
        I.a(interstitialLoader.pos, "failed", loadAdError.toString())
        // Set before listeners run so they already see the failure.
        interstitialLoader.failed = true
        for (adListener in interstitialLoader.listeners) {
            adListener.a(loadAdError)
        }
    }

    override fun d() {
        I.a(interstitialLoader.pos, "loaded", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.d()
        }
    }

    override fun e() {
        I.a(interstitialLoader.pos, "opened", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.e()
        }
    }

    override fun k() {
        I.a(interstitialLoader.pos, "clicked", null, 4)
        for (adListener in interstitialLoader.listeners) {
            adListener.k()
        }
    }

    // 通知观察者后重新请求
    override fun a() {
        for (adListener in interstitialLoader.listeners) {
            adListener.a()
        }
        // Requests the next ad after close; load() returns early while an ad is ready or still
        // loading.
        interstitialLoader.load()
    }
}
