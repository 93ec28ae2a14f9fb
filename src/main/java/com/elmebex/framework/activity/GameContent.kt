/*
 * Hosts a game web page inside an ads host activity and arranges the ads around it. onCreate loads
 * the bundled index page through handleIntent and starts preloading the exit ad. Unless ads are
 * removed, it also docks an AdMob banner on the decor view; that banner's visibility follows the
 * "reward_time" preference and its lifecycle is driven by BannerLifecycleObserver. onResume and
 * onPause both pass through updateResumeState, which resumes or pauses the web view, runs a
 * shortcut timer after an app upgrade and shows the splash ad. A back press first steps back in
 * the web view, then may show a rate dialog, and otherwise adds the exit ad overlay or the plain
 * exit window to the window manager; the next press dismisses it.
 */
package com.elmebex.framework.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.game.ads.AnimRes
import app.ads.IdRes
import app.ads.LayoutIds
import app.ads.host.AdsHostActivity
import app.ads.host.ContentBase
import app.ads.host.CreateShortcutTask
import app.prefs.AppState
import app.prefs.DebugHelper
import app.prefs.PrefsKeyListener
import app.prefs.ads.AdIdProvider
import app.prefs.ads.ImportantDialogClickListener
import app.runtime.ExitTimer
import app.runtime.MetaData
import app.game.ads.mainthread.ScreenUtils
import ads.exit.AdRequestHandler
import ads.exit.BannerAdListener
import ads.exit.BannerVisibilityUpdater
import ads.exit.ExitAdDialog
import ads.exit.ExitWindow
import ads.exit.RemoveAdsClickListener
import ads.exit.SplashAdManager
import ads.exit.loader.NativeAdCallbackListener
import com.elmebex.framework.InitProvider
import com.elmebex.framework.ads.BannerLifecycleObserver
import com.elmebex.framework.config.firebase.ImportantData
import com.elmebex.framework.webview.GameWebView
import b.b.b.a.h.f.AppHelper

open class GameContent(host: AdsHostActivity) : ContentBase(host) {

    var webView: GameWebView? = null
    var timer: ExitTimer? = null
    /**
     * Both lateinit properties are assigned in onCreate, and the pause branch of
     * updateResumeState, onBackPressed and onDestroy all read them, so none of those may run
     * before onCreate.
     */
    lateinit var exitAdManager: ExitAdDialog
    lateinit var exitWindow: ExitWindow
    /**
     * Handed to SplashAdManager.show on the next resumed call of updateResumeState and then reset
     * to false, so one resume consumes it.
     */
    var pendingReload: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.setBackgroundResource(android.R.color.transparent)
        setContentView(LayoutIds.activity_game)
        webView = findView(IdRes.webview)
        AppHelper.hideSystemBars(host)
        // The exit ad request starts loading right away with the dialog's own listener, so a
        // native ad may already be held when back is first pressed; onDestroy removes this same
        // listener.
        exitAdManager = ExitAdDialog(host)
        exitAdManager.adRequest.addListener(exitAdManager.adListener)
        exitAdManager.adRequest.load()
        exitWindow = ExitWindow(host)
        // true makes handleIntent load index.html and check the remote important message;
        // onNewIntent passes false, so a new intent never reloads the page.
        handleIntent(intent, true)

        // The banner is built only while the ads are not removed. The same check picks the exit ad
        // dialog over the plain exit window in onBackPressed.
        if (!AppHelper.isAdsRemoved()) {
            val activity = host
            // The meta-data value is used directly as the banner's FrameLayout gravity, so 0 or a
            // missing key means no banner; for example Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // docks it at the bottom centre.
            val bannerPosition = MetaData.metaData.getInt("adMobBannerPosition", 0)
            if (bannerPosition > 0) {

                // Inflated without a parent, so the layout params passed to root.addView below are
                // the ones that apply.
                val rootView = LayoutInflater.from(
                    activity
                ).inflate(LayoutIds.ad_banner, null)
                val closeButton: View = rootView.findViewById(IdRes.close_btn)
                closeButton.setOnClickListener(RemoveAdsClickListener(rootView, activity))
                val adView = AdView(activity)
                adView.setAdSize(AdSize.BANNER)
                val bannerId: String
                // Debug builds use a fixed test unit id instead of the configured one.
                if (DebugHelper.isDebugEnabled) {
                    // test ad
                    bannerId = "ca-app-pub-3940256099942544/6300978111"
                } else {
                    // The remote ads config id wins when present; otherwise the manifest meta-data
                    // id is used, defaulting to an empty string.
                    bannerId = AdIdProvider.adsConfig?.banner_placement_id
                        ?: MetaData.metaData.getString("adMobBannerId", "")
                }
                adView.adUnitId = bannerId
                val request = AdRequest.Builder()
                adView.setAdListener(BannerAdListener(closeButton))
                adView.loadAd(request.build())
                val container: FrameLayout = rootView.findViewById(IdRes.banner_container)
                container.addView(adView)
                // The banner goes on the decor view, above all content rather than inside the game
                // layout; the cast throws ClassCastException if the decor view is not a
                // FrameLayout.
                val root = activity.window.decorView as FrameLayout
                root.addView(
                    rootView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        bannerPosition
                    )
                )
                // Keep the banner in sync with changes of the "reward_time" value
                val prefsKeyListener: BannerVisibilityUpdater =
                    BannerVisibilityUpdater(rootView)
                // Listeners are kept per key in AppState.listeners: the list is created on first
                // use, the contains check stops an equal listener from being added twice, and the
                // list is stored back under the key.
                val key = "reward_time"
                val listeners = AppState.listeners
                var list: MutableList<PrefsKeyListener> =
                    listeners.get(key) ?: ArrayList<PrefsKeyListener>()
                if (!list.contains(prefsKeyListener)) {
                    list.add(prefsKeyListener)
                }
                listeners.put(key, list)
                // Applies the current "reward_time" value once at once, before any change
                // notification arrives.
                prefsKeyListener.onKeyChanged(key)
                // The observer removes this same listener from the "reward_time" list when the
                // activity is destroyed.
                activity.lifecycle.addObserver(
                    BannerLifecycleObserver(
                        adView,
                        activity,
                        prefsKeyListener
                    )
                )

            }
        }


    }

    /**
     * The start branch runs only when shouldStart is true and the host reports itself resumed;
     * every other case, including onResume while the host is not yet resumed, takes the pause
     * branch.
     */
    fun updateResumeState(shouldStart: Boolean) {
        if (shouldStart && host.isHostResumed()) {
            webView?.onResume()
            val context = InitProvider.context
            val sharedPreferences = context.getSharedPreferences("common", Context.MODE_PRIVATE)
            // version_record stores the highest version code seen. A larger installed code counts
            // as an upgrade and is written back; for example, record 12 and installed 13 gives an
            // upgrade and stores 13, and the next resume finds 13 > 13 false.
            val record: Int = sharedPreferences.getInt("version_record", 0)
            val packageName: String = context.getPackageName()

            val isUpgrade: Boolean
            val versionCode: Int = AppHelper.getVersionCode(packageName)
            if (versionCode > record) {
                isUpgrade = true
                sharedPreferences.edit().putInt("version_record", versionCode).apply()
            } else {
                isUpgrade = false
            }
            // The timer is created at most once per instance, and only on an upgrade resume; once
            // it exists, every later start restarts it, while without an upgrade it stays null and
            // nothing runs.
            if (isUpgrade && timer == null) {
                timer = ExitTimer(500, CreateShortcutTask(this))
            }
            timer?.restart()
            if (!AppHelper.isAdsRemoved()) {
                SplashAdManager.show(host, pendingReload)
            }
            if (pendingReload) {
                pendingReload = false
            }
        } else {

            // Pausing also closes the exit ad overlay, so it is not left over the screen once the
            // activity is paused.
            webView?.onPause()
            timer?.cancel()
            exitAdManager.dismiss()
        }
    }

    override fun onBackPressed() {
        // Web history comes first; when the page can go back, the press ends here.
        if (webView?.goBackIfPossible() == true) {
            return
        }
        // Shows the rate dialog once the current time is past next_rate_time and played_times is
        // at least 3. Missing keys read as 0, so the time check passes by default but the play
        // count holds it back; for example, played_times 3 with no next_rate_time shows the
        // dialog.
        if (System.currentTimeMillis() > AppState.prefs
                .getLong(
                    "next_rate_time",
                    0
                ) && AppState.prefs.getInt(
                "played_times",
                0
            ) > 2
        ) {
            AppHelper.showRateDialog(host)
            return
        }
        DebugHelper.showDebugInfo()
        if (!AppHelper.isAdsRemoved()) {
            // Works as a toggle: visible means the overlay is up, so this press closes it; the
            // flag is set before addView so the next press takes the dismiss path.
            if (exitAdManager.visible) {
                exitAdManager.dismiss()
            } else {

                exitAdManager.visible = true
                val activity = exitAdManager.activity
                val config = activity.getResources().getConfiguration()
                // In portrait, bottom padding equal to the navigation bar height keeps the content
                // above the bar; landscape clears the padding.
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    exitAdManager.adRootView.setPadding(
                        0,
                        0,
                        0,
                        ScreenUtils.navBarHeight()
                    )
                } else {
                    exitAdManager.adRootView.setPadding(0, 0, 0, 0)
                }
                val manager = activity.getWindowManager()
                val adRoot: View = exitAdManager.adRootView
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.format = PixelFormat.TRANSLUCENT
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
                // FLAG_NOT_FOCUSABLE leaves key focus with the activity, so later back presses
                // still reach onBackPressed; FLAG_DIM_BEHIND with dimAmount 0.5 dims the game
                // behind the overlay.
                layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                layoutParams.windowAnimations = AnimRes.animTranslate
                // Spans the full screen width at the bottom centre, with the height taken from the
                // content.
                layoutParams.width = ScreenUtils.screenSize().x
                layoutParams.height =
                    WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams.dimAmount = 0.5f
                manager.addView(adRoot, layoutParams)
                // Starts with the loading view shown and the call-to-action hidden until an ad is
                // bound.
                exitAdManager.loadingView.visibility = View.VISIBLE
                exitAdManager.ctaView.visibility = View.GONE

                val adRequest = exitAdManager.adRequest
                val requestHandler = AdRequestHandler(
                    exitAdManager
                )
                // A native ad already held is passed to the handler at once; otherwise a listener
                // wrapping the handler is added and a new load starts.
                val lastAd = adRequest.holder.nativeAd
                if (lastAd == null) {
                    adRequest.addListener(
                        NativeAdCallbackListener(
                            adRequest,
                            requestHandler
                        )
                    )
                    adRequest.load()
                } else {
                    requestHandler(lastAd)
                }
            }
        } else {

            // The same toggle and window layout as the ad overlay, but the plain exit window has
            // no ad to load.
            if (exitWindow.isShowing) {
                exitWindow.dismiss()
            } else {

                exitWindow.isShowing = true
                val activity = exitWindow.activity

                val config = activity.getResources().getConfiguration()
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    exitWindow.view.setPadding(
                        0,
                        0,
                        0,
                        ScreenUtils.navBarHeight()
                    )
                } else {
                    exitWindow.view.setPadding(0, 0, 0, 0)
                }
                val manager = activity.getWindowManager()
                val adRoot: View = exitWindow.view
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.format = PixelFormat.TRANSLUCENT
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
                layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                layoutParams.windowAnimations = AnimRes.animTranslate
                layoutParams.width = ScreenUtils.screenSize().x
                layoutParams.height =
                    WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams.dimAmount = 0.5f
                manager.addView(adRoot, layoutParams)
            }
        }
    }

    override fun onDestroy() {
        webView?.destroyWebView()
        exitWindow.dismiss()
        exitAdManager.adLoaded = true
        // Detaches the listener added in onCreate so the request no longer calls back into this
        // dialog after destroy.
        exitAdManager.adRequest.removeListener(exitAdManager.adListener)
    }

    override fun onPause() {
        updateResumeState(false)
    }

    override fun onResume() {
        updateResumeState(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        // System bars are hidden again on every focus change, whether focus is gained or lost.
        AppHelper.hideSystemBars(host)
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent, false)
    }

    open fun handleIntent(
        intent: Intent,
        shouldLoadUrl: Boolean
    ) {

        // The extra is handed to startIntentUri on every intent, including a null value when it is
        // absent.
        var result: String? = intent.getStringExtra("targetActivity")
        // The extra is removed only when startIntentUri starts it, so a redelivered intent does not act on
        // it again.
        if (AppHelper.startIntentUri(host, result)) {
            intent.removeExtra("targetActivity")
        }

        if (shouldLoadUrl) {
            webView?.loadUrl("file:///android_asset/index.html")
            val activity = host
            // A non-empty "important_message" remote config value is parsed as ImportantData JSON
            // and shown as a dialog that neither back nor an outside touch can close; a parse or
            // build failure is printed and leaves handled false.
            val json =
                FirebaseRemoteConfig.getInstance().getString("important_message")
            var handled = false
            if (json.length > 0) {
                handled = true
                Log.e("Important", json)
                try {
                    val data =
                        Gson().fromJson<ImportantData>(json, ImportantData::class.java)
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(data.title)
                        .setMessage(data.message)
                    // The positive label is buttonName, or the system OK label when it is null; a
                    // Cancel button is added only when buttonName is non-empty, so a dialog
                    // without a custom name has one button.
                    result = data.buttonName
                    if (result == null) {
                        result = AppHelper.getString(android.R.string.ok)
                    }
                    builder.setPositiveButton(
                        result,
                        ImportantDialogClickListener(activity, data)
                    )
                    result = data.buttonName
                    if (result != null && result.length > 0) {
                        builder.setNegativeButton(android.R.string.cancel, null)
                    }
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    handled = false

                }

            }
            if (handled) {
                return
            }
        }
    }
}
