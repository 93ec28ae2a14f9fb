/*
 * Checks the WebViewClient and download listener that the launched game put on its WebView. Web,
 * file and data URLs stay in the WebView, because shouldOverrideUrlLoading returns false for them.
 * tel, mailto, intent and market links are taken and turned into intents, which the test reads
 * back with nextStartedActivity. A second test feeds an SSL error and answers the dialog it
 * raises, so that each button reaches the handler.
 */
package com.elmebex.framework

import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Links the page opens, as the WebView hands them to the client GameWebView installed. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val application = RuntimeEnvironment.getApplication()
    private val webView: WebView = launch().get().findViewById(app.R.id.webview)
    private val client = shadowOf(webView).webViewClient

    /**
     * Asserts that the client takes the URL, with the URL as the failure message, and then pops
     * the next started activity. Null means the client started nothing.
     */
    private fun open(url: String): Intent? {
        assertTrue(url, client.shouldOverrideUrlLoading(webView, url))
        return shadowOf(application).nextStartedActivity
    }

    @Test
    fun webLinksStayAndOtherSchemesGoToApps() {
        for (url in listOf("https://example.com/", "http://example.com/", "file:///android_asset/index.html", "data:text/plain,x")) {
            assertFalse(url, client.shouldOverrideUrlLoading(webView, url))
        }
        assertEquals(Intent.ACTION_DIAL, open("tel:123")!!.action)

        // The mailto query is split into the send intent's extras: the address and cc become
        // string arrays, while subject and body become plain strings.
        val mail = open("mailto:a@example.com?subject=Hi&body=Text&cc=c@example.com")!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("a@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Text", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertArrayEquals(arrayOf("c@example.com"), mail.getStringArrayExtra(Intent.EXTRA_CC))

        // A page-made intent link is started only after it is made browsable and stripped of its
        // component, its selector and the read and write URI grant flags. Without this, the page
        // could reach another app's private screens.
        val other = open("intent://open#Intent;scheme=game;component=com.other/.Secret;launchFlags=0x3;end")!!
        assertTrue(other.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(other.component)
        assertNull(other.selector)
        assertEquals(0, other.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertEquals("market://details?id=x", open("market://details?id=x")!!.dataString)
        // The client takes this link but starts nothing, even though Robolectric would still start
        // any intent at this point.
        assertNull(open("intent:#Intent;scheme=game"))

        // A download is handed on as a plain VIEW intent for its URL.
        shadowOf(webView).downloadListener.onDownloadStart("https://example.com/a.apk", "", "", "application/octet-stream", 1)
        val download = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://example.com/a.apk", download.dataString)

        // a link no app can open
        shadowOf(application).checkActivities(true)
        // checkActivities(true) makes an unresolved start throw. The link is still taken and
        // nothing is started, so the failure does not escape the client.
        assertNull(open("market://details?id=y"))
    }

    @Test
    fun sslErrorAsksTheUser() {
        val answers = mutableListOf<String>()
        // Records which of proceed or cancel the dialog's buttons call, in order.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        val error = SslError(SslError.SSL_UNTRUSTED, null as android.net.http.SslCertificate?, "https://example.com/")
        // The error is raised twice, answered first with the positive button and then with the
        // negative one, which gives the expected order proceed, cancel.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            client.onReceivedSslError(webView, handler, error)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(application.getString(app.R.string.ssl_error_tip),
                dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(button).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("proceed", "cancel"), answers)
    }
}
