/*
 * The refresh-timer action. It destroys the holder's ad, which lets NativeAdLoader.load request a
 * new one.
 */
package ads.exit.loader

class AdRefreshTask(internal val loader: NativeAdLoader.NativeAdHolder) : Runnable {
    override fun run() {
        loader.destroy()
    }
}
