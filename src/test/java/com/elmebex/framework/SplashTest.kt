/*
 * Follows the splash cover, the window drawn over the game while SplashAdManager shows a splash
 * ad. The cover stays while the ad screen is open and goes when the ad closes, when back is
 * released, when the load fails, or when the longest splash time runs out even with the game
 * paused. The first test runs on the built-in config and checks the minimum interval. The later
 * ones write min_interval_second 0, so each of them shows a splash again.
 */
package com.elmebex.framework

import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import ads.exit.SplashAdManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The splash remembers its last show for the whole run: the interval test goes first. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SplashTest {
    /** The splash cover: the window whose background is the start page picture. */
    private fun GameActivity.cover(): View? = windowViews().singleOrNull { it.background is BitmapDrawable }

    /**
     * The empty placement used below makes the ad load fail, because AdRequest.answer fails any
     * load without an ad unit id.
     */
    private fun splashConfig(placement: String, maxMillis: Long = 7000) = remoteConfig(
        """{"ads_splash_config": {"placement_id": "$placement", "min_interval_second": 0,
            "max_splash_millisecond": $maxMillis, "resume_enabled": true}}"""
    )

    @Test
    fun aCoverStaysUntilTheSplashAdClosesAndNotAgainWithinTheInterval() {
        val controller = launch(passSplash = false)
        val activity = controller.get()
        assertTrue(activity.cover() != null && SplashAdManager.showing)
        // After 600 ms the ad has loaded and its screen has been asked for, yet the cover is still
        // there.
        later(600)
        val ad = openedAdScreen()
        assertTrue(activity.cover() != null)
        ad.get().finish()
        ShadowLooper.idleMainLooper()
        assertNull(activity.cover())
        assertFalse(SplashAdManager.showing)

        // Within the interval, a resume shows no splash.
        controller.pause().resume()
        assertNull(activity.cover())
    }

    @Test
    fun backRemovesTheCover() {
        splashConfig("splash-back")
        val cover = launch(passSplash = false).get().cover()!!
        // The key down alone leaves the splash showing; only the key up removes it.
        cover.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(SplashAdManager.showing)
        cover.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(SplashAdManager.showing)
    }

    @Test
    fun failedLoadRemovesTheCover() {
        splashConfig("")
        val activity = launch(passSplash = false).get()
        assertTrue(activity.cover() != null)
        later(600)
        assertNull(activity.cover())
        // The failed load opened no ad screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun timeOutRemovesTheCoverWhileTheGameIsAway() {
        splashConfig("splash-away", maxMillis = 3000)
        val controller = launch(passSplash = false)
        controller.pause()
        // The ad loads by now, but with the game paused it is not shown and the cover stays.
        later(600)
        assertTrue(controller.get().cover() != null)
        // 600 + 2400 reaches the 3000 ms limit, so the cover is removed without an ad screen.
        later(2400)
        assertNull(controller.get().cover())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
