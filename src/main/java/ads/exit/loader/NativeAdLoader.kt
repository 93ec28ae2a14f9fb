package ads.exit.loader

import a.a.a.C
import android.annotation.SuppressLint
import android.app.Application
import android.os.RemoteException
import app.runtime.ExitTimer
import b.b.b.a.h.a.VX
import b.b.b.a.h.a.pa
import b.b.b.a.h.a.sd
import b.b.b.a.h.a.vX
import b.b.b.a.h.a.ya
import b.b.b.a.h.f.I
import com.elmebex.framework.InitProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 原生广告请求
 */
class NativeAdLoader(val pos: String, val placementId: String) {

    /**
     * Copy-on-write, so listeners can remove themselves while being notified, as
     * NativeAdCallbackListener does.
     */
    val listeners: CopyOnWriteArrayList<b.b.b.a.a.b_2> = CopyOnWriteArrayList<b.b.b.a.a.b_2>()
    val holder: NativeAdHolder = NativeAdHolder()
    @SuppressLint("StaticFieldLeak")
    val adLoader: b.b.b.a.a.c_2

    init {
        val context: Application = InitProvider.context
        C.b(context, "context cannot be null")
        val builder = VX.a.c.a(
            context,
            placementId,
            sd()
        )
        // A registration failure is logged and construction continues without that listener.
        try {
            builder.a(ya(NativeAdLoadedListener(this)))
        } catch (e: RemoteException) {
            C.d("Failed to add google native ad listener", e)
        }
        try {
            builder.a(vX(NativeAdListener(this)))
        } catch (e: RemoteException) {
            C.d("Failed to set AdListener.", e)
        }
        var loader: b.b.b.a.a.c_2? = null
        try {
            loader = b.b.b.a.a.c_2(context, builder.va())
        } catch (e: RemoteException) {
            C.c("Failed to build AdLoader.", e)
        }
        adLoader = loader!!
    }

    /**
     * 请求广告
     */
    fun load() {
        // Requests only when no ad is held; a held ad must be destroyed first, for example by the
        // hourly refresh.
        if (holder.nativeAd == null && !adLoader.a()) {
            I.a(pos, "request", null, 4)
            adLoader.a(b.b.b.a.a.d_2.a_2().a())
        }
    }

    /**
     * 添加请求结果观察者
     * @param listener
     */
    fun addListener(listener: b.b.b.a.a.b_2) {
        // Duplicates are ignored, so each listener gets one call per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除请求结果观察者
     * @param listener
     */
    fun removeListener(listener: b.b.b.a.a.b_2) {
        listeners.remove(listener)
    }

    /**
     * 广告持有类
     */
    class NativeAdHolder {
        var nativeAd: b.b.b.a.a.b.j? = null
        val refreshTimer: ExitTimer

        init {
            // 3600 * 1000 ms is one hour; after that the ad is destroyed so the next load()
            // fetches a new one.
            refreshTimer = ExitTimer(3600 * 1000L, AdRefreshTask(this))
        }

        /**
         * With no ad held only the timer is cancelled; destroy errors are logged and the reference
         * is cleared anyway.
         */
        fun destroy() {
            refreshTimer.cancel()
            val nativeAd = this.nativeAd
            if (nativeAd != null) {
                try {
                    (nativeAd as pa).a_5.destroy()
                } catch (e: RemoteException) {
                    C.c("", e)
                }
            }
            this.nativeAd = null
        }
    }

}
