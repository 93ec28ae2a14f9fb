/*
 * Exercises RewardDialog. Its watch button pulses, and a tap loads a rewarded video. Once the ad
 * screen closes, the reward time is stored about REWARD_MILLIS ahead, a success toast shows, the
 * banner is hidden and the countdown starts. Other tests cover a double tap, the countdown
 * reaching zero, a countdown stopped by closing the dialog, and a finishing activity that gets an
 * error toast instead. launch clears reward_time, so every test starts with no reward.
 */
package com.elmebex.framework

import android.animation.ValueAnimator
import android.view.View
import app.R
import app.prefs.AppState
import app.promo.ui.RewardDialog
import com.elmebex.framework.activity.GameContent
import com.elmebex.framework.widget.AnimImageView
import com.elmebex.framework.widget.CountDownView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardTest {
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun watchedVideoRemovesTheAdsForAnHour() {
        val controller = launch()
        // without the interval, only removed ads keep the splash away
        remoteConfig("""{"ads_splash_config": {"placement_id": "splash", "min_interval_second": 0,
            "max_splash_millisecond": 7000, "resume_enabled": true}}""")
        // Activates the config now, so that the pause and resume below would show a splash if
        // removed ads did not keep it away.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val activity = controller.get()
        // The banner container's parent is the view that the reward hides.
        val banner = activity.window.decorView.findViewById<View>(R.id.banner_container).parent as View
        val dialog = RewardDialog(activity).apply { show() }
        val watch = dialog.findViewById<AnimImageView>(R.id.watch)
        var largest = 0f
        (watch.animator as ValueAnimator).addUpdateListener { largest = maxOf(largest, watch.scaleX) }
        // Robolectric plays an endless animation twice, at once
        ShadowLooper.idleMainLooper()
        // A scale above 1.2 proves the pulse animation ran.
        assertTrue(largest > 1.2f)

        watch.performClick()
        ShadowLooper.idleMainLooper()
        controller.watchAd()
        val rest = AppState.getRewardTime() - System.currentTimeMillis()
        // Leaves a minute of slack for the time spent between saving the reward and reading it
        // here.
        assertTrue(rest > RewardDialog.REWARD_MILLIS - 60_000 && rest <= RewardDialog.REWARD_MILLIS)
        assertEquals(text(R.string.remove_ads_reward_success), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, banner.visibility)
        val countDown = dialog.findViewById<CountDownView>(R.id.count_down)
        // The remaining time shows as hours, minutes and seconds with 00 or 01 hours, which fits a
        // reward just under REWARD_MILLIS.
        assertTrue(countDown.text.toString(), countDown.text.matches(Regex("0[01]:[0-5]\\d:[0-5]\\d")))

        val windows = activity.windowViews().size
        controller.pause().resume()
        // No extra window after pause and resume means no splash cover was added.
        assertEquals(windows, activity.windowViews().size)
        activity.onBackPressed()
        // Removed ads still leave the exit window on back.
        assertTrue(activity.windowViews().contains((activity.content as GameContent).exitWindow.view))
    }

    @Test
    fun aSecondTapWhileTheVideoLoadsShowsNoError() {
        val controller = launch()
        val watch = RewardDialog(controller.get()).apply { show() }.findViewById<View>(R.id.watch)
        watch.performClick()
        watch.performClick()
        ShadowLooper.idleMainLooper()
        controller.watchAd()
        // A single toast, the success one, shows that the second tap during loading raised no
        // error.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(text(R.string.remove_ads_reward_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun countDownGivesItsLabelBackAtZero() {
        val activity = launch().get()
        // With 2.5 s left the countdown shows whole seconds rounded down: 2500 ms gives 00:00:02,
        // 1500 ms gives 00:00:01, and at 500 ms it has reached zero and shows the label again.
        AppState.prefs.edit().putLong("reward_time", System.currentTimeMillis() + 2_500).commit()
        val dialog = RewardDialog(activity).apply { show() }
        // the pulse would move Robolectric's clock on while it plays
        dialog.findViewById<AnimImageView>(R.id.watch).pauseAnimation()
        val countDown = dialog.findViewById<CountDownView>(R.id.count_down)
        assertEquals("00:00:02", countDown.text.toString())
        later(1000)
        assertEquals("00:00:01", countDown.text.toString())
        later(1000)
        assertEquals(text(R.string.watch_video), countDown.text.toString())
    }

    @Test
    fun closingTheDialogStopsACountDownThatASecondVideoRestarted() {
        val controller = launch()
        AppState.prefs.edit().putLong("reward_time", System.currentTimeMillis() + 2_500).commit()
        val dialog = RewardDialog(controller.get()).apply { show() }
        dialog.findViewById<AnimImageView>(R.id.watch).apply { pauseAnimation() }.performClick()
        ShadowLooper.idleMainLooper()
        controller.watchAd()
        val countDown = dialog.findViewById<CountDownView>(R.id.count_down)
        // The new reward is added to the 2.5 s still left, so the countdown shows one hour and two
        // seconds.
        assertEquals("01:00:02", countDown.text.toString())
        dialog.dismiss()
        later(1000)
        // The dismissed dialog's countdown no longer ticks.
        assertEquals("01:00:02", countDown.text.toString())
    }

    @Test
    fun aFinishingActivityGetsNoVideo() {
        val activity = launch().get()
        val dialog = RewardDialog(activity).apply { show() }
        activity.finish()
        dialog.findViewById<View>(R.id.watch).performClick()
        ShadowLooper.idleMainLooper()
        // No video was shown, so no reward time was saved, and the error toast shows instead.
        assertEquals(0, AppState.getRewardTime())
        assertEquals(text(R.string.reward_ads_error), ShadowToast.getTextOfLatestToast())
    }
}
