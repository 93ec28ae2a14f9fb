// Stand-in for the Google Mobile Ads SDK (not served here): an ad request, which carries nothing here.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        /** The SDK's code for a request that can't be served, such as one without an ad unit id. */
        const val ERROR_CODE_INVALID_REQUEST = 1

        /** Every stand-in ad answers a load this way: on the main looper, failed without an ad unit id. */
        internal fun answer(adUnitId: String?, failed: (Int) -> Unit, loaded: () -> Unit) {
            Handler(Looper.getMainLooper()).post {
                if (adUnitId.isNullOrEmpty()) failed(ERROR_CODE_INVALID_REQUEST) else loaded()
            }
        }
    }
}
