/*
 * Hands a native ad to the ExitAdDialog only while its adLoaded flag is false; later ads are
 * ignored.
 */
package ads.exit

import com.google.android.gms.ads.formats.UnifiedNativeAd

internal class AdRequestHandler(private val owner: ExitAdDialog) : (UnifiedNativeAd?) -> Unit {
    override fun invoke(nativeAd: UnifiedNativeAd?) {
        if (!owner.adLoaded) {
            owner.showNativeAd(nativeAd)
        }
    }
}
