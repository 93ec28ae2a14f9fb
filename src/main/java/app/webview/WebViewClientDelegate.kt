/*
 * Wraps an optional WebViewClient, forwarding each navigation, error and request callback to it
 * and logging selected events through AppUtils. Two paths add their own behavior. SSL errors raise
 * a non-cancelable dialog that lets the user proceed or cancel, without consulting the wrapped
 * client. URL overrides that the wrapped client declines are routed by scheme: known web schemes
 * stay in the WebView, while tel, mailto and other links go to external activities. When delegate
 * is null, most callbacks do nothing or return false, while a few fall back to the base
 * WebViewClient.
 */
package app.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.ads.StringIds
import app.util.AppUtils
import java.net.URISyntaxException

class WebViewClientDelegate constructor(val delegate: WebViewClient?) :
    WebViewClient() {

    companion object {
        /**
         * This tag is passed to every AppUtils log call in this class.
         */
        var TAG = "WebViewClient"

        // Schemes the WebView loads itself instead of handing them to another app
        val knownSchemes = arrayOf(
            "http",
            "https",
            "about",
            "file",
            "filesystem",
            "content",
            "ws",
            "wss",
            "blob",
            "data",
            "ftp",
            "gopher",
            "javascript",
            "ucext"
        )
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        // Without a wrapped client, this and the other ?: Unit callbacks are no-ops rather than
        // base-class calls.
        delegate?.doUpdateVisitedHistory(view, url, isReload) ?: Unit
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        // The wrapped call returns Unit, so super runs only when delegate is null. The base class
        // answers by sending dontResend.
        delegate?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(
            view,
            dontResend,
            resend
        )
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    override fun onLoadResource(view: WebView, url: String) {
        AppUtils.logDebug(TAG, "onLoadResource:$url")
        delegate?.onLoadResource(view, url) ?: Unit
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onPageCommitVisible(view: WebView, url: String) {
        delegate?.onPageCommitVisible(view, url) ?: Unit
    }

    override fun onPageFinished(view: WebView, url: String) {
        AppUtils.logDebug(TAG, "onPageFinished:$url")
        delegate?.onPageFinished(view, url) ?: Unit
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        AppUtils.logDebug(TAG, "onPageStarted:$url")
        delegate?.onPageStarted(view, url, favicon) ?: Unit
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        delegate?.onReceivedClientCertRequest(view, request) ?: Unit
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        AppUtils.logDebug(TAG, "onReceivedError:$errorCode:$failingUrl")
        delegate?.onReceivedError(view, errorCode, description, failingUrl) ?: Unit
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView, handler: HttpAuthHandler, host: String, realm: String
    ) {
        // This is another null-only fallback. The base class cancels the auth request.
        delegate?.onReceivedHttpAuthRequest(view, handler, host, realm) ?: super
            .onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedHttpError(
        view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
    ) {
        delegate?.onReceivedHttpError(view, request, errorResponse) ?: Unit
    }

    override fun onReceivedLoginRequest(
        view: WebView, realm: String, account: String?, args: String
    ) {
        delegate?.onReceivedLoginRequest(view, realm, account, args) ?: Unit
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The wrapped client is never consulted for SSL errors; the user decides through this
        // dialog.
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage(StringIds.ssl_error_tip)
        // The dialog cannot be cancelled, so only a button closes it and handler always receives
        // either proceed or cancel.
        builder.setCancelable(false)
        builder.setPositiveButton(
            android.R.string.ok,
            DialogInterface.OnClickListener { _, _ -> handler.proceed() }
        )
        builder.setNegativeButton(
            android.R.string.cancel,
            DialogInterface.OnClickListener { _, _ -> handler.cancel() }
        )
        builder.show()
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        // Without a wrapped client, false tells the system the render process loss was not
        // handled, and the system then kills the app's process.
        return delegate?.onRenderProcessGone(view, detail) ?: false
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        delegate?.onScaleChanged(view, oldScale, newScale) ?: Unit
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
        // When delegate is null, the base class sends cancelMsg, which stops the load.
        delegate?.onTooManyRedirects(view, cancelMsg, continueMsg) ?: super
            .onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        delegate?.onUnhandledKeyEvent(view, event) ?: super.onUnhandledKeyEvent(view, event)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        delegate?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // A non-null response from the wrapped client is served directly. A null response falls
        // through to the base class, which calls the String overload below with the request URL.
        delegate?.shouldInterceptRequest(view, request)?.let { return it }
        return super.shouldInterceptRequest(view, request)
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        AppUtils.logVerbose(TAG, "shouldInterceptRequest:$url")
        // Returning null from here lets the WebView load the resource itself as usual.
        return delegate?.shouldInterceptRequest(view, url)
    }


    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        AppUtils.logDebug(TAG, "shouldOverrideKeyEvent:$event")
        // Returning false lets the WebView handle the key event itself.
        return delegate?.shouldOverrideKeyEvent(view, event) ?: false
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Comparing with true treats both a false answer and a null delegate as not handled.
        if (delegate?.shouldOverrideUrlLoading(view, request) ==  true)
            return true
        // The base class passes the request URL to the String overload below, so scheme routing
        // happens there for this path too.
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        AppUtils.logDebug(TAG, "shouldOverrideUrlLoading:$url")
        // The wrapped client still gets the first say; only URLs it declines are routed by scheme.
        delegate?.let { if (it.shouldOverrideUrlLoading(view, url)) return true}
        val uri = Uri.parse(url)
        var intent: Intent?
        val scheme = uri.scheme!!.lowercase()
        when {
            // Returning false lets the WebView load known schemes itself. Every other branch ends
            // in return true, so the WebView does not load the URL.
            knownSchemes.contains(scheme) -> return false
            "tel" == scheme -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                AppUtils.startActivity(view.context, intent)
            }
            "mailto" == scheme -> {
                // MailTo.parse splits the address, body, subject and cc out of the link.
                val mailTo = MailTo.parse(url)
                intent = Intent(Intent.ACTION_SEND)
                // The to and cc values are each wrapped as a one-element array, which is the form
                // the email extras take.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                intent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                intent.putExtra(Intent.EXTRA_CC, arrayOf(mailTo.cc))
                intent.type = "message/rfc822"
                AppUtils.startActivity(view.context, intent)
            }
            else -> {
                // Other schemes, including intent: links, are turned into an Intent by parsing the
                // whole URL.
                intent = try {
                    Intent.parseUri(url, 0)
                } catch (e: URISyntaxException) {
                    // A malformed link opens nothing.
                    return true
                } catch (e: NumberFormatException) {
                    // Bad numeric fields in the URI are treated the same way as a syntax error.
                    return true
                }
                // Adding BROWSABLE limits matches to activities that declare they can be opened
                // from a link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector stops the link from naming an exact
                // activity, so resolution goes only through intent filters.
                intent.component = null
                intent.selector = null
                // The mask clears the four URI permission grant flags while keeping any other
                // flags parsed from the link.
                intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                AppUtils.startActivity(view.context, intent)
            }
        }
        // This is reached after the tel, mailto and other launches, so the WebView stays on the
        // current page.
        return true
    }
}
