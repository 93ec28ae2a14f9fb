/*
 * Owns one native-ad AdLoader for a position, plus a holder that keeps at most one loaded ad. The
 * constructor registers NativeAdLoadedListener for unified native ads and NativeAdListener for
 * other events. Both log events and fan them out to listeners, and observers such as
 * NativeAdCallbackListener later take themselves off through removeListener. load sends a request
 * only when the holder is empty and no request is running. So a stored ad must be destroyed,
 * either by holder.destroy or by the refresh task, before another can be fetched.
 */
package ads.exit.loader

import android.util.Log
import android.annotation.SuppressLint
import android.app.Application
import android.os.RemoteException
import app.runtime.ExitTimer
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.InitProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 原生广告请求
 */
class NativeAdLoader(val pos: String, val placementId: String) {

    val listeners: CopyOnWriteArrayList<AdListener> = CopyOnWriteArrayList<AdListener>()
    val holder: NativeAdHolder = NativeAdHolder()
    @SuppressLint("StaticFieldLeak")
    val adLoader: AdLoader

    init {
        val context: Application = InitProvider.context
        checkNotNull(context) { "context cannot be null" }
        val builder = AdLoader.Builder(
            context,
            placementId
        )
        try {
            builder.forUnifiedNativeAd(NativeAdLoadedListener(this))
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to add google native ad listener", e)
        }
        try {
            builder.withAdListener(NativeAdListener(this))
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to set AdListener.", e)
        }
        var loader: AdLoader? = null
        try {
            loader = builder.build()
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to build AdLoader.", e)
        }
        // If build threw RemoteException, the exception was only logged and loader is still null
        // here. The !! then throws, so construction fails.
        adLoader = loader!!
    }

    /**
     * 请求广告
     */
    fun load() {
        if (holder.nativeAd == null && !adLoader.isLoading) {
            AppHelper.logEvent(pos, "request", null, Log.INFO)
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * 添加请求结果观察者
     * @param listener
     */
    fun addListener(listener: AdListener) {
        // A duplicate registration is ignored, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除请求结果观察者
     * @param listener
     */
    fun removeListener(listener: AdListener) {
        listeners.remove(listener)
    }

    /**
     * 广告持有类
     */
    class NativeAdHolder {
        var nativeAd: UnifiedNativeAd? = null
        val refreshTimer: ExitTimer

        init {
            // When this timer fires, AdRefreshTask destroys this holder's ad.
            refreshTimer = ExitTimer(3600 * 1000L, AdRefreshTask(this))
        }

        /**
         * Cancels the refresh timer, then destroys and clears the ad. A RemoteException from
         * destroy is logged, and nativeAd is still set to null.
         */
        fun destroy() {
            refreshTimer.cancel()
            val nativeAd = this.nativeAd
            if (nativeAd != null) {
                try {
                    nativeAd.destroy()
                } catch (e: RemoteException) {
                    Log.e("Ads", "", e)
                }
            }
            this.nativeAd = null
        }
    }

}
