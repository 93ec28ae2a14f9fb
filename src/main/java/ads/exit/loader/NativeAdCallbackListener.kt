package ads.exit.loader

/**
 * One-shot: passes the held ad, or null on failure, to the callback, then unregisters itself.
 */
class NativeAdCallbackListener
/**
 * 构造函数
 * @param loader 广告请求
 * @param callback 回调
 */
(private val loader: NativeAdLoader, private val callback: (b.b.b.a.a.b.j?) -> Unit) : b.b.b.a.a.b_2() {
    override fun d() {
        callback(loader.holder.nativeAd)
        loader.removeListener(this)
    }

    override fun a(errorCode: Int) {
        callback(null)
        loader.removeListener(this)
    }
}
