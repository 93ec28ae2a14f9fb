/*
 * Presses back on the launched game activity and checks each outcome: going back in web history,
 * the exit-ad overlay and its buttons, the plain exit window while ads are removed, the rating
 * dialog after enough starts, and the build-details toast. JUnit makes one test instance per
 * method, so every test gets a new activity from the field initializers. later(ms) reaches delayed
 * steps, and nextStarted reads the intents the app started.
 */
package com.elmebex.framework

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.R
import app.prefs.AppState
import app.promo.ui.RateDialog
import app.promo.ui.RewardDialog
import com.elmebex.framework.activity.GameContent
import com.elmebex.framework.widget.RateStarsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackPressTest {
    private val activity = launch().get()
    private val content = activity.content as GameContent
    private val exitAd = content.exitAdManager

    /**
     * Takes the oldest recorded activity start off the queue; null when none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun backGoesBackInTheWebHistoryFirst() {
        val web = shadowOf(content.webView)
        // Two entries make level2 the current page with index.html behind it.
        web.pushEntryToHistory("file:///android_asset/index.html")
        web.pushEntryToHistory("file:///android_asset/level2.html")
        activity.onBackPressed()
        // Back steps back once in the WebView instead of opening the overlay.
        assertEquals(1, web.goBackInvocations)
        assertEquals("file:///android_asset/index.html", content.webView!!.url)
        assertFalse(activity.windowViews().contains(exitAd.adRootView))
    }

    @Test
    fun backShowsTheExitAdOverlayAndBackOrATouchOutsideDismissesIt() {
        activity.onBackPressed()
        assertTrue(activity.windowViews().contains(exitAd.adRootView))
        // the ad loaded at start is bound at once
        assertEquals(View.GONE, exitAd.loadingView.visibility)
        assertEquals(View.VISIBLE, exitAd.ctaView.visibility)
        assertNotNull(exitAd.templateView.nativeAd)

        // A second back press closes the overlay.
        activity.onBackPressed()
        assertFalse(activity.windowViews().contains(exitAd.adRootView))
        // the dismissed ad was destroyed: the next overlay loads one and waits for it
        activity.onBackPressed()
        assertEquals(View.VISIBLE, exitAd.loadingView.visibility)
        // Running the queued work delivers the new ad, so the spinner hides and the button shows.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, exitAd.loadingView.visibility)
        assertEquals(View.VISIBLE, exitAd.ctaView.visibility)

        val now = SystemClock.uptimeMillis()
        // ACTION_OUTSIDE marks a touch outside the overlay window; its position does not matter.
        exitAd.adRootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertFalse(activity.windowViews().contains(exitAd.adRootView))
        exitAd.dismiss()
    }

    @Test
    fun exitButtonFinishesTheActivityAfterTheOverlayIsGone() {
        activity.onBackPressed()
        // The click removes the overlay at once, but finishing comes 200 ms later, so the check
        // runs before and after later(200).
        exitAd.adRootView.findViewById<View>(R.id.exit).performClick()
        assertFalse(activity.windowViews().contains(exitAd.adRootView))
        assertFalse(activity.isFinishing)
        later(200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overlayButtonsRateRemoveAdsAndShare() {
        activity.onBackPressed()
        exitAd.adRootView.findViewById<View>(R.id.star).performClick()
        later(200)
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)

        // Each button needs a new overlay, because a click dismisses it.
        activity.onBackPressed()
        exitAd.adRootView.findViewById<View>(R.id.remove_ads).performClick()
        later(200)
        assertTrue(ShadowDialog.getLatestDialog() is RewardDialog)

        activity.onBackPressed()
        exitAd.adRootView.findViewById<View>(R.id.share).performClick()
        later(200)
        // Sharing goes through a chooser that wraps the ACTION_SEND intent, and its text must end
        // with the app's own package id.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + activity.packageName))
    }

    @Test
    fun withAdsRemovedBackShowsThePlainExitWindow() {
        // A reward end one minute ahead means ads are removed, so back shows the plain exit window
        // instead of the overlay; commit writes it before the press.
        AppState.prefs.edit().putLong("reward_time", System.currentTimeMillis() + 60_000).commit()
        activity.onBackPressed()
        val views = activity.windowViews()
        assertTrue(views.contains(content.exitWindow.view))
        assertFalse(views.contains(exitAd.adRootView))
        // Star closes the window at once, and the rating dialog follows 200 ms later.
        content.exitWindow.view.findViewById<View>(R.id.star).performClick()
        assertFalse(activity.windowViews().contains(content.exitWindow.view))
        later(200)
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        content.exitWindow.dismiss()
    }

    @Test
    fun afterThreeStartsBackAsksForARatingAndFiveStarsOpenTheStorePage() {
        // Three starts make back ask for a rating instead of showing the overlay.
        AppState.prefs.edit().putInt("played_times", 3).commit()
        activity.onBackPressed()
        assertFalse(activity.windowViews().contains(exitAd.adRootView))
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        val stars = dialog.findViewById<RateStarsView>(R.id.rate_stars)
        // After 700 ms the fill animation has lit at least one star.
        later(700)
        assertTrue(stars.selectedRate > 0)

        // Child 4 is the fifth star.
        stars.getChildAt(4).performClick()
        assertFalse(dialog.isShowing)
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.dataString)
        assertEquals(Long.MAX_VALUE, AppState.prefs.getLong("next_rate_time", 0))
    }

    @Test
    fun fewerStarsSendFeedbackAndNoneAsksAgainADayLater() {
        AppState.prefs.edit().putInt("played_times", 3).commit()
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as RateDialog).findViewById<RateStarsView>(R.id.rate_stars).getChildAt(1).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // message/rfc822 is the mail MIME type, so a low rating opens a mail chooser.
        assertEquals("message/rfc822", mail.type)
        assertEquals(Long.MAX_VALUE, AppState.prefs.getLong("next_rate_time", 0))

        // Clearing the next rating time lets the prompt show again.
        AppState.prefs.edit().putLong("next_rate_time", 0).commit()
        activity.onBackPressed()
        // Closing gives a rating of 0.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()
        val next = AppState.prefs.getLong("next_rate_time", 0) - System.currentTimeMillis()
        // The next prompt lands within the coming day; the 23-hour lower bound leaves room for
        // time spent in the test.
        assertTrue(next > Duration.ofHours(23).toMillis() && next <= Duration.ofHours(24).toMillis())
        // With the prompt put off, back falls through to the exit-ad overlay.
        activity.onBackPressed()
        assertTrue(activity.windowViews().contains(exitAd.adRootView))
    }

    @Test
    fun tenQuickBackPressesShowTheBuildDetails() {
        // Ten presses in a row.
        repeat(10) { activity.onBackPressed() }
        val text = ShadowToast.getTextOfLatestToast()
        assertNotNull(text)
        // The toast must name the package, version, version code, channel and build time.
        assertTrue(text, text.contains("package:" + activity.packageName) && text.contains("version:1.0") &&
            text.contains("code:1") && text.contains("channel:default") && text.contains("buildTime2026-12-16"))
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
