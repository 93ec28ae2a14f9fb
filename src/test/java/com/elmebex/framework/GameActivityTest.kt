/*
 * Launches the activity and checks that the game's local page loads in the WebView, that pages
 * from file URLs cannot read other origins, and that the exit ad has been requested and holds a
 * native ad.
 */
package com.elmebex.framework

import com.elmebex.framework.activity.GameContent
import com.elmebex.framework.webview.GameWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    @Test
    fun launcherStartShowsTheGamePageAndRequestsTheExitAd() {
        val activity = launch().get()
        val content = activity.content as GameContent
        val webView = activity.findViewById<GameWebView>(app.R.id.webview)
        assertEquals("file:///android_asset/index.html", shadowOf(webView).lastLoadedUrl)
        // the local page may not read other origins
        assertFalse(webView.settings.allowUniversalAccessFromFileURLs)
        // A native ad is already held right after launch, so the request finished during setup.
        assertNotNull(content.exitAdManager.adRequest.holder.nativeAd)
    }
}
