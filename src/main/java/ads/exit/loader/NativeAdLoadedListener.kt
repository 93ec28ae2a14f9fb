package ads.exit.loader

import a.a.a.C
import android.os.RemoteException
import b.b.b.a.h.a.pa
import b.b.b.a.h.f.I

class NativeAdLoadedListener(private val nativeAdLoader: NativeAdLoader) : b.b.b.a.a.b.j.b_2 {
    override fun a(unifiedNativeAd: b.b.b.a.a.b.j) {
        I.a(nativeAdLoader.pos, "loaded", null, 4)
        val holder = nativeAdLoader.holder
        val oldAd = holder.nativeAd
        // The previous ad is destroyed before being replaced.
        if (oldAd != null) {
            try {
                (oldAd as pa).a_5.destroy()
            } catch (e: RemoteException) {
                C.c("", e)
            }
        }
        // Restarting the timer gives the new ad a full hour before AdRefreshTask drops it.
        holder.refreshTimer.cancel()
        holder.nativeAd = unifiedNativeAd
        holder.refreshTimer.start()
        for (listener in nativeAdLoader.listeners) {
            listener.d()
        }
    }

}
