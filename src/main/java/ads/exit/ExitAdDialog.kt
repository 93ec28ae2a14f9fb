/*
 * Builds the exit-ad overlay: it inflates the ad_exit_app layout, wires an outside-touch listener
 * and four buttons, and creates a NativeAdLoader for the "exit" position. showNativeAd hides the
 * loading view, shows the call-to-action and binds an ad to the template. dismiss detaches the
 * overlay from the activity's window manager and destroys the loader's held ad, but only while
 * visible is true. Nothing in this class sets visible to true.
 */
package ads.exit

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.R
import app.prefs.DebugHelper
import app.prefs.ads.AdIdProvider
import app.runtime.MetaData
import ads.exit.loader.NativeAdLoader
import com.elmebex.framework.ads.basic.nativetemplate.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd

@SuppressLint("StaticFieldLeak")
class ExitAdDialog(val activity: Activity) {

    var visible = false

    var adLoaded = false
    val adRootView: View
    val loadingView: View
    val ctaView: View
    val templateView: TemplateView

    val adRequest: NativeAdLoader
    val adListener: AdListener

    /**
     * If nativeAd is null, the ad already bound in the template is shown again. If there is no ad
     * at all, every view is left as it is.
     */
    fun showNativeAd(nativeAd: UnifiedNativeAd?) {
        // 未传入广告时沿用模板中已有的广告
        val ad = nativeAd ?: templateView.nativeAd
        if (ad != null) {
            loadingView.visibility = View.GONE
            ctaView.visibility = View.VISIBLE
            templateView.setNativeAd(ad)
        }
    }

    init {
        adRootView = LayoutInflater.from(activity).inflate(R.layout.ad_exit_app, null)

        this.loadingView =
            adRootView.findViewById(R.id.loading)
        this.ctaView =
            adRootView.findViewById(R.id.cta)
        this.templateView = adRootView
            .findViewById(R.id.native_ad_template)
        // The ad unit id comes from the first of these that applies: a fixed id when debugging is
        // on, then exit_placement_id from the ads config if the config or that field is non-null,
        // then the adMobExitId entry of MetaData.metaData.
        val adId = if (DebugHelper.isDebugEnabled) "ca-app-pub-3940256099942544/2247696110"
        else AdIdProvider.adsConfig?.let { it.exit_placement_id }
            ?: MetaData.metaData.getString("adMobExitId", "")
        adRequest = NativeAdLoader("exit", adId)
        adRootView.setOnTouchListener(TouchDismissListener(this))
        adRootView.findViewById<View>(R.id.exit)
            .setOnClickListener(OverlayCloseClickListener(this))
        adRootView.findViewById<View>(R.id.star).setOnClickListener(LoveClickListener(this))
        adRootView.findViewById<View>(R.id.remove_ads)
            .setOnClickListener(RemoveAdsDialogClickListener(this))
        adRootView.findViewById<View>(R.id.share).setOnClickListener(ShareClickListener(this))
        adListener = DismissingAdCallback(this)
    }

    /**
     * Clearing visible first makes a repeated call do nothing rather than remove an
     * already-detached view. destroy on the holder also cancels its refresh timer and nulls its
     * ad.
     */
    fun dismiss() {
        if (visible) {
            visible = false
            activity.windowManager.removeViewImmediate(adRootView)
            adRequest.holder.destroy()
        }
    }
}
