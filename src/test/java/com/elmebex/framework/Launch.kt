package com.elmebex.framework

import android.view.View
import app.prefs.AppState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Starts the app as Android does: the provider first, then GameActivity from the launcher intent.
 * The local prefs are cleared after the start, so each test begins with none.
 */
fun launch(): ActivityController<GameActivity> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(InitProvider::class.java)
    AppState.prefs.edit().remove("played_times").remove("next_rate_time").remove("reward_time").commit()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val controller = Robolectric.buildActivity(GameActivity::class.java, intent).setup()
    ShadowLooper.idleMainLooper()
    return controller
}

/** The root views of the activity's windows: the decor view and what was added over it. */
fun GameActivity.windowViews(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
