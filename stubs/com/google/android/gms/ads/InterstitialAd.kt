// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen ad that loads like every
// stand-in ad and, when shown, opens AdActivity, reporting opened and then closed when it finishes.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(private val context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set
    var isLoading = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        AdRequest.answer(adUnitId, {
            isLoading = false
            adListener?.onAdFailedToLoad(it)
        }, {
            isLoading = false
            isLoaded = true
            adListener?.onAdLoaded()
        })
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        AdActivity.open(context) { adListener?.onAdClosed() }
        adListener?.onAdOpened()
    }
}
