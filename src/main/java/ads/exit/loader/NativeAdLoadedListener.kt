/*
 * Puts each newly loaded native ad into the loader's holder. It destroys the previous ad, cancels
 * and restarts the refresh timer, then tells every listener the load succeeded.
 */
package ads.exit.loader

import android.util.Log
import android.os.RemoteException
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeAdLoadedListener(private val nativeAdLoader: NativeAdLoader) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        AppHelper.logEvent(nativeAdLoader.pos, "loaded", null, Log.INFO)
        val holder = nativeAdLoader.holder
        val oldAd = holder.nativeAd
        if (oldAd != null) {
            try {
                oldAd.destroy()
            } catch (e: RemoteException) {
                // A RemoteException from destroying the old ad is only logged, so the new ad is
                // still stored.
                Log.e("Ads", "", e)
            }
        }
        holder.refreshTimer.cancel()
        holder.nativeAd = unifiedNativeAd
        holder.refreshTimer.restart()
        for (listener in nativeAdLoader.listeners) {
            listener.onAdLoaded()
        }
    }

}
