/*
 * Under Robolectric, checks that the full-screen ad activity gets a focused AdActivityView as its
 * top decor child, and that a full back key press, down then up, finishes it.
 */
package com.elmebex.framework

import android.view.KeyEvent
import ads.exit.AdActivityView
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdScreenTest {
    @Test
    fun backFinishesTheFullScreenAd() {
        // Sets up InitProvider so its context and lifecycle trackers exist before the activity is
        // built.
        Robolectric.setupContentProvider(InitProvider::class.java)
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        val decor = ad.window.decorView as android.view.ViewGroup
        // The last child of the decor view is drawn on top.
        val view = decor.getChildAt(decor.childCount - 1) as AdActivityView
        assertTrue(view.isFocused)
        ad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(ad.isFinishing)
    }
}
