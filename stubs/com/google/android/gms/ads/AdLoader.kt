// Stand-in for the Google Mobile Ads SDK (not served here): loads one native ad at a time, like every
// stand-in ad, and hands it to the loaded listener.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.formats.UnifiedNativeAd

class AdLoader private constructor(private val builder: Builder) {
    var isLoading = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        AdRequest.answer(builder.adUnitId, {
            isLoading = false
            builder.adListener?.onAdFailedToLoad(it)
        }, {
            isLoading = false
            builder.nativeListener?.onUnifiedNativeAdLoaded(UnifiedNativeAd("Ad: " + builder.adUnitId, "Open"))
        })
    }

    class Builder(val context: Context, val adUnitId: String) {
        internal var nativeListener: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener? = null
        internal var adListener: AdListener? = null

        fun forUnifiedNativeAd(listener: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(this)
    }
}
