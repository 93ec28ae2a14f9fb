package ads.exit

internal class SplashCallback : b.b.b.a.a.b_2() {
    /**
     * Both a(errorCode) and a() stamp lastShownMillis, but only a() removes the overlay.
     */
    override fun a(errorCode: Int) {
        SplashAdManager.markShown()
        // Restarts the splash timeout only when the resume timer has no pending message.
        if (SplashAdManager.resumeTimer?.handler?.hasMessages(1) == false) {
            SplashAdManager.splashTimer?.restart()
        }
    }
    override fun a() {
        SplashAdManager.markShown()
        SplashAdManager.dismiss()
    }
    override fun e() {
        SplashAdManager.updateShowing(true)
    }
    override fun d() {
        if (SplashAdManager.resumeTimer?.handler?.hasMessages(1) == false) {
            SplashAdManager.splashTimer?.restart()
        }
    }
}
