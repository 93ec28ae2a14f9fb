// Stand-in for the Google Mobile Ads SDK (not served here): a banner is a plain placeholder box that
// reports loaded (or failed without an ad unit id), and clicked and opened when tapped.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context) : TextView(context) {
    var adUnitId: String? = null
    private var adListener: AdListener? = null
    var isPaused = false
        private set

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
        setOnClickListener {
            adListener?.onAdClicked()
            adListener?.onAdOpened()
        }
    }

    fun setAdSize(size: AdSize) {
        val density = resources.displayMetrics.density
        minWidth = (size.width * density).toInt()
        minHeight = (size.height * density).toInt()
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun loadAd(request: AdRequest) {
        AdRequest.answer(adUnitId, { adListener?.onAdFailedToLoad(it) }, { adListener?.onAdLoaded() })
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun destroy() {
        adListener = null
    }
}
