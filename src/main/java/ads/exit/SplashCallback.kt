/*
 * Drives SplashAdManager from the splash interstitial's events: load and load failure restart the
 * splash timer when the resume timer has no message 1 pending, opening sets showing, and closing
 * dismisses.
 */
package ads.exit

import com.google.android.gms.ads.AdListener

internal class SplashCallback : AdListener() {
    /**
     * Both onAdFailedToLoad and onAdClosed stamp lastShownMillis, but only onAdClosed removes the overlay.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        SplashAdManager.markShown()
        // With no resume timer the comparison is null == false, so nothing is restarted.
        if (SplashAdManager.resumeTimer?.handler?.hasMessages(1) == false) {
            SplashAdManager.splashTimer?.restart()
        }
    }
    override fun onAdClosed() {
        SplashAdManager.markShown()
        SplashAdManager.dismiss()
    }
    override fun onAdOpened() {
        SplashAdManager.updateShowing(true)
    }
    override fun onAdLoaded() {
        if (SplashAdManager.resumeTimer?.handler?.hasMessages(1) == false) {
            SplashAdManager.splashTimer?.restart()
        }
    }
}
