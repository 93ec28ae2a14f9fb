// Stand-in for the Google Mobile Ads SDK (not served here): a native ad, its headline and call to action.
package com.google.android.gms.ads.formats

class UnifiedNativeAd(val headline: String?, val callToAction: String?) {
    var isDestroyed = false
        private set

    fun destroy() {
        isDestroyed = true
    }

    interface OnUnifiedNativeAdLoadedListener {
        fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd)
    }
}
