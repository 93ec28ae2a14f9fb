/*
 * Shows a full-screen overlay on a host activity's window while a splash interstitial loads, and
 * removes it on dismiss. show() reads a JSON config from Firebase Remote Config and checks a
 * minimum interval since the last markShown() stamp. It then replaces both ExitTimers, loads the
 * interstitial and adds the overlay; dismiss() cancels the timers and removes it. The showing
 * flag, the timers and the window manager are also read or driven by SplashCallback and
 * BackKeyListener, and show, dismiss and updateShowing are synchronized on this object.
 */
package ads.exit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.ads.R
import app.prefs.ads.AdIdProvider
import app.runtime.ExitTimer
import ads.exit.loader.InterstitialLoader
import com.elmebex.framework.InitProvider
import com.elmebex.framework.config.firebase.AdsSplashConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import unnamed.ActionRunnable

@SuppressLint("StaticFieldLeak")
object SplashAdManager {
    /**
     * Changed only through updateShowing; while it is set, show() returns true without doing
     * anything.
     */
    var showing = false
    private var windowManager: WindowManager? = null
    internal var listener: VisibilityListener? = null
    var adSlot: InterstitialLoader? = null
    /**
     * Zero until markShown() is first called, so the first interval check compares the clock
     * against just min_interval_second * 1000.
     */
    private var lastShownMillis = 0L

    var splashTimer: ExitTimer? = null
    internal var resumeTimer: ExitTimer? = null

    /**
     * One params object is reused for every show. The window flags let the overlay cover the
     * status bar area, and the system UI flags hide the status and navigation bars, adding sticky
     * immersive mode on API 19+.
     */
    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN
    ).apply {
        systemUiVisibility =
            systemUiVisibility.or(View.SYSTEM_UI_FLAG_FULLSCREEN).or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).or(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    else 0
            )
    }

    /**
     * Built once, so the same view is added and removed on every show.
     */
    private val overlayView = View(InitProvider.context).apply {
        setBackgroundResource(R.drawable.screen_start_page)
    }

    @Synchronized
    fun show(host: Resumable, isFreed: Boolean): Boolean {
        // Only an Activity host can supply a window manager; any other Resumable gets false.
        if (host !is Activity) return false

        if (showing) {
            return true
        }

        val provider = AdIdProvider
        val json = FirebaseRemoteConfig.getInstance().getString("ads_splash_config")
        // When Gson returns null, a config built from the AdMob interstitial id, 10L, 7000L and
        // true is used instead; malformed JSON throws out of show().
        val config: AdsSplashConfig = Gson().fromJson(json, AdsSplashConfig::class.java)
            ?: AdsSplashConfig(
                provider.getAdMobInterstitialAdId(),
                10L,
                7000L,
                true
            )

        // Example: with min_interval_second = 10 and markShown() at time T, every call before T +
        // 10000 ms returns false.
        val lastThreshold = (lastShownMillis + config.min_interval_second * 1000L)
        if (System.currentTimeMillis() < lastThreshold) {
            return false
        }

        // The splash runs when isFreed or the config's resume_enabled is true; with both false,
        // show() returns false.
        if (isFreed || config.resume_enabled) {
            // Each passing call replaces both timers: the splash timer uses max_splash_millisecond
            // and the resume timer 600L, each with an ActionRunnable for the host with code 0 or
            // 1.
            splashTimer = ExitTimer(
                config.max_splash_millisecond,
                ActionRunnable(0, host)
            )
            resumeTimer = ExitTimer(
                600L,
                ActionRunnable(1, host)
            )

            // A new loader is built only when the configured placement id differs from the current
            // one, so repeated shows reuse the same loader.
            if (adSlot?.placementId != config.placement_id) {
                val loader = InterstitialLoader("splash", config.placement_id)
                val callback = SplashCallback()
                if (!loader.listeners.contains(callback)) {
                    loader.listeners.add(callback)
                }
                adSlot = loader
            }

            // load() runs on every passing call, including when the loader is reused.
            adSlot?.load()

            // The shared params may still carry a token from an earlier window, so it is cleared
            // before each add and again on dismiss.
            layoutParams.token = null
            overlayView.setOnKeyListener(BackKeyListener)

            // For a finishing or destroyed host, show() returns false, leaving the new timers
            // unstarted while the ad load has already begun.
            if (!host.isFinishing && !host.isDestroyed) {
                // The overlay window takes the host's requested orientation.
                layoutParams.screenOrientation =
                    host.requestedOrientation
                host.windowManager.addView(overlayView, layoutParams)
                // Kept so dismiss() removes the overlay from the same window manager it was added
                // to.
                windowManager = host.windowManager
                updateShowing(true)

                // Both timers start only once the overlay is attached and showing is true.
                resumeTimer?.restart()
                splashTimer?.restart()

                return true
            }

            return false
        }

        return false
    }

    @Synchronized
    fun dismiss() {
        // With nothing shown, each step does nothing except clearing listener.
        resumeTimer?.cancel()
        resumeTimer = null
        splashTimer?.cancel()
        splashTimer = null
        layoutParams.token = null
       // removeViewImmediate detaches the window before dismiss() returns.
       windowManager?.removeViewImmediate(overlayView)
        windowManager = null
       updateShowing(false)
        // The listener is cleared after the false notification, so it gets that last change and no
        // later ones; it has to be set again for the next show.
        listener = null
    }

    @Synchronized
    internal fun updateShowing(value: Boolean) {
        // Repeated calls with the same value do nothing, so the listener hears each change once.
        if (showing != value) {
            showing = value
            listener?.onVisibilityChanged(value)
        }
    }

    fun markShown() {
        // Sets the time that show() measures its interval from; SplashCallback calls it on ad
        // close and on load failure.
        lastShownMillis = System.currentTimeMillis()
    }
}
