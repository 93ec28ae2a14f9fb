/*
 * Launches the game activity and checks the floating banner: its manifest gravity and ad unit, and
 * a close button that appears after a click on the ad and hides again after a failed load. Closing
 * hides the banner and opens the reward dialog. Pause and resume are passed on to the AdView, and
 * destroying the activity leaves no reward_time listeners.
 */
package com.elmebex.framework

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.R
import app.prefs.AppState
import app.promo.ui.RewardDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun bannerFloatsAtTheManifestGravityAndItsCloseButtonOffersTheRewardVideo() {
        val controller = launch()
        val activity = controller.get()
        val container = activity.window.decorView.findViewById<FrameLayout>(R.id.banner_container)
        val banner = container.parent as View
        val adView = container.getChildAt(0) as AdView
        assertEquals(Gravity.BOTTOM, (banner.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals("ca-app-pub-0000000000000000/0000000001", adView.adUnitId)
        val close = banner.findViewById<View>(R.id.close_btn)
        assertEquals(View.GONE, close.visibility)

        adView.performClick()
        assertEquals(View.VISIBLE, close.visibility)
        // An empty unit id makes the next load fail, and the failure hides the close button.
        adView.adUnitId = ""
        adView.loadAd(AdRequest.Builder().build())
        // later(0) runs the load result that was posted to the main thread.
        later(0)
        assertEquals(View.GONE, close.visibility)

        adView.performClick()
        close.performClick()
        assertEquals(View.GONE, banner.visibility)
        assertTrue(ShadowDialog.getLatestDialog() is RewardDialog)

        // The activity's pause and resume reach the AdView.
        controller.pause()
        assertTrue(adView.isPaused)
        controller.resume()
        assertFalse(adView.isPaused)
        controller.pause().stop().destroy()
        // Destroy must leave no listener registered on reward_time.
        assertTrue(AppState.listeners["reward_time"]!!.isEmpty())
    }
}
