/*
 * Binds a banner AdView to its activity's lifecycle, pausing and resuming the ad along with the
 * activity. On destroy it unregisters itself, takes its BannerVisibilityUpdater out of AppState's
 * "reward_time" listeners and destroys the ad.
 */
package com.elmebex.framework.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdView
import app.prefs.AppState
import ads.exit.BannerVisibilityUpdater

class BannerLifecycleObserver(
    val adView: AdView,
    val activity: AppCompatActivity,
    val listener: BannerVisibilityUpdater
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        adView.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        adView.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        val listeners = AppState.listeners
        // Removing the listener stops later "reward_time" changes from reaching the destroyed
        // banner.
        listeners.get("reward_time")?.remove(listener)
        adView.destroy()
    }
}
