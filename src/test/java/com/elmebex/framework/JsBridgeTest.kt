/*
 * Drives the page-to-app bridge the way the page does. Each call goes to the WebChromeClient that
 * the launched game installed on its WebView, with the method name as the prompt's default value.
 * The test then reads what the client confirmed on the JsPromptResult. The main looper is idled
 * after every call so that answers posted to it arrive before the assertions. A rewarded show
 * answers only after watchAd has opened and closed the ad screen.
 */
package com.elmebex.framework

import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The page calls prompt(message, METHOD); the WebView hands it to the client GameWebView installed. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {
    private val game = launch()
    private val webView: WebView = game.get().findViewById(app.R.id.webview)
    private val client: WebChromeClient = shadowOf(webView).webChromeClient

    /**
     * Keeps what the client confirmed. Null means nothing was confirmed yet, and a confirm without
     * a value is stored as "" so that the two cases stay apart.
     */
    private class Answer {
        var confirmed: String? = null
        val result = JsPromptResult { confirmed = (it as JsPromptResult).stringResult ?: "" }
    }

    private fun prompt(method: String): Pair<Boolean, Answer> {
        val answer = Answer()
        // The message is empty and the method travels as the default value. The returned Boolean
        // tells whether the client took the prompt at all.
        val handled = client.onJsPrompt(webView, webView.url, "", method, answer.result)
        ShadowLooper.idleMainLooper()
        return handled to answer
    }

    @Test
    fun pageCachesChecksAndShowsAds() {
        assertEquals("", prompt("METHOD_CACHE_REWARDED").second.confirmed)
        assertEquals("true", prompt("METHOD_CHECK_REWARDED").second.confirmed)
        val shown = prompt("METHOD_SHOW_REWARDED").second
        // A show stays unanswered while the ad plays, and confirms "true" only once the ad screen
        // has closed.
        assertNull(shown.confirmed)
        game.watchAd()
        assertEquals("true", shown.confirmed)

        prompt("METHOD_CACHE_REWARDED")
        val popped = prompt("METHOD_POP_NATIVE_REWARDED").second
        game.watchAd()
        assertEquals("true", popped.confirmed)

        prompt("METHOD_CACHE_INTERSTITIAL")
        assertEquals("", prompt("METHOD_SHOW_INTERSTITIAL").second.confirmed)
        // The interstitial show confirms at once. openedAdScreen then asserts that it really asked
        // for an AdActivity.
        openedAdScreen()
    }

    @Test
    fun pageIsRefusedWithoutALoadedAdAndUnknownMethodsAreLeftToTheWebView() {
        assertEquals("false", prompt("METHOD_CHECK_REWARDED").second.confirmed)
        assertEquals("false", prompt("METHOD_POP_NATIVE_REWARDED").second.confirmed)
        // An unknown method is not taken, so the WebView keeps its own prompt handling and nothing
        // is confirmed.
        val (handled, answer) = prompt("METHOD_UNKNOWN")
        assertFalse(handled)
        assertNull(answer.confirmed)
        assertTrue(prompt("METHOD_SHOW_REWARDED").first)
    }
}
