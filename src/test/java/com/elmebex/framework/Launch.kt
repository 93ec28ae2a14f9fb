package com.elmebex.framework

import android.view.View
import ads.exit.SplashAdManager
import app.prefs.AppState
import com.google.android.gms.ads.AdActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does: the provider first, then GameActivity from the launcher intent.
 * The local prefs are cleared after the start, so each test begins with none. Unless told not to,
 * it waits for the splash ad and closes it, so that the game shows.
 */
fun launch(passSplash: Boolean = true): ActivityController<GameActivity> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(InitProvider::class.java)
    AppState.prefs.edit().remove("played_times").remove("next_rate_time").remove("reward_time").commit()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val controller = Robolectric.buildActivity(GameActivity::class.java, intent).setup()
    ShadowLooper.idleMainLooper()
    if (passSplash && SplashAdManager.showing) {
        later(600)
        controller.watchAd()
    }
    return controller
}

/** The root views of the activity's windows: the decor view and what was added over it. */
fun GameActivity.windowViews(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

/** What the remote config server holds for the next start (the stand-in reads it at fetch). */
fun remoteConfig(json: String) {
    val app = RuntimeEnvironment.getApplication()
    java.io.File(app.filesDir, FirebaseRemoteConfig.FILE_NAME).writeText(json)
}

/** Opens the ad screen that was last asked for, as Android would start it. */
fun openedAdScreen(): ActivityController<AdActivity> {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(AdActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(AdActivity::class.java, intent).setup()
}

/** The game goes behind the ad screen that was last asked for, and comes back when it closes. */
fun ActivityController<GameActivity>.watchAd() = apply {
    pause()
    openedAdScreen().apply { get().finish() }.pause().stop().destroy()
    ShadowLooper.idleMainLooper()
    resume()
}

fun later(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
