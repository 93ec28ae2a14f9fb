/*
 * A one-shot observer of a native load. It passes the holder's ad to the callback on success, or
 * null on failure, and then removes itself from the loader.
 */
package ads.exit.loader

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeAdCallbackListener
/**
 * 构造函数
 * @param loader 广告请求
 * @param callback 回调
 */
(private val loader: NativeAdLoader, private val callback: (UnifiedNativeAd?) -> Unit) : AdListener() {
    override fun onAdLoaded() {
        callback(loader.holder.nativeAd)
        loader.removeListener(this)
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        callback(null)
        loader.removeListener(this)
    }
}
