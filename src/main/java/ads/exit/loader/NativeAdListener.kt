package ads.exit.loader

import b.b.b.a.h.f.I

/**
 * Logs and forwards native ad events; loads are reported by NativeAdLoadedListener instead.
 */
class NativeAdListener(private val loader: NativeAdLoader) : b.b.b.a.a.b_2() {
    override fun a(errorCode: Int) {
        I.a(loader.pos, "failed", errorCode.toString())
        for (adListener in loader.listeners) {
            adListener.a(errorCode)
        }
    }

    override fun e() {
        I.a(loader.pos, "opened", null, 4)
        for (adListener in loader.listeners) {
            adListener.e()
        }
    }

    override fun k() {
        I.a(loader.pos, "clicked", null, 4)
        for (adListener in loader.listeners) {
            adListener.k()
        }
    }

    // 通知观察者后重新请求
    override fun a() {
        for (adListener in loader.listeners) {
            adListener.a()
        }
        // load() does nothing while an ad is still held.
        loader.load()
    }
}
