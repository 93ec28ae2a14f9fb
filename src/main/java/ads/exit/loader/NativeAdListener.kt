/*
 * Logs native-ad failures, opens and clicks under the loader's position and forwards them to the
 * loader's listeners. Success is reported by NativeAdLoadedListener instead.
 */
package ads.exit.loader

import android.util.Log
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.AdListener

class NativeAdListener(private val loader: NativeAdLoader) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        AppHelper.logEvent(loader.pos, "failed", errorCode.toString())
        for (adListener in loader.listeners) {
            adListener.onAdFailedToLoad(errorCode)
        }
    }

    override fun onAdOpened() {
        AppHelper.logEvent(loader.pos, "opened", null, Log.INFO)
        for (adListener in loader.listeners) {
            adListener.onAdOpened()
        }
    }

    override fun onAdClicked() {
        AppHelper.logEvent(loader.pos, "clicked", null, Log.INFO)
        for (adListener in loader.listeners) {
            adListener.onAdClicked()
        }
    }

    // 通知观察者后重新请求
    override fun onAdClosed() {
        for (adListener in loader.listeners) {
            adListener.onAdClosed()
        }
        // This reload requests again only once the holder's ad has been destroyed, because load
        // does nothing while nativeAd is set.
        loader.load()
    }
}
