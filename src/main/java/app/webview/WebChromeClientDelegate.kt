/*
 * Wraps an optional WebChromeClient and forwards each callback to it, so a page's chrome events
 * reach the wrapped client while prompts can first be claimed by JsBridge. When the wrapped client
 * is null, most callbacks do nothing or return false, which leaves the event to the WebView's
 * default handling. A few fall back to the base WebChromeClient instead: database quota, app cache
 * size, permission requests and the ConsoleMessage overload. Only onJsPrompt adds logic of its
 * own; every other method is a pass-through.
 */
package app.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import ads.exit.JsBridge

class WebChromeClientDelegate(val delegate: WebChromeClient?) :
    WebChromeClient() {

    /**
     * Without a wrapped client these getters return null, matching the base class.
     */
    override fun getDefaultVideoPoster(): Bitmap? = delegate?.defaultVideoPoster

    override fun getVideoLoadingProgressView(): View? = delegate?.videoLoadingProgressView

    /**
     * The ?: Unit turns the nullable call result into Unit, so these expression-bodied overrides
     * still return Unit when delegate is null.
     */
    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) =
        delegate?.getVisitedHistory(callback) ?: Unit

    override fun onCloseWindow(window: WebView?) = delegate?.onCloseWindow(window) ?: Unit

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) =
        delegate?.onConsoleMessage(message, lineNumber, sourceID) ?: Unit

    /**
     * Returning false when there is no wrapped client means no new window is created for the
     * request.
     */
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
    ) = delegate?.onCreateWindow(view, isDialog, isUserGesture, resultMsg) ?: false

    override fun onExceededDatabaseQuota(
        url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long,
        totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        // An explicit branch is used here so the base implementation runs only when delegate is
        // null.
        if (delegate == null) {
            super.onExceededDatabaseQuota(
                url,
                databaseIdentifier,
                quota,
                estimatedDatabaseSize,
                totalQuota,
                quotaUpdater
            )
        } else {
            delegate.onExceededDatabaseQuota(
                url,
                databaseIdentifier,
                quota,
                estimatedDatabaseSize,
                totalQuota,
                quotaUpdater
            )
        }
    }

    override fun onGeolocationPermissionsHidePrompt() =
        delegate?.onGeolocationPermissionsHidePrompt() ?: Unit

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?, callback: GeolocationPermissions.Callback?
    ) = delegate?.onGeolocationPermissionsShowPrompt(origin, callback) ?: Unit

    override fun onHideCustomView() = delegate?.onHideCustomView() ?: Unit

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) =
        delegate?.onJsAlert(view, url, message, result) ?: false

    override fun onJsBeforeUnload(
        view: WebView?, url: String?, message: String?, result: JsResult?
    ) = delegate?.onJsBeforeUnload(view, url, message, result) ?: false

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?) =
        delegate?.onJsConfirm(view, url, message, result) ?: false

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // JsBridge gets the first look at every prompt. When it returns true, the prompt is
        // treated as consumed and the wrapped client never sees it.
        if (JsBridge.handleJsPrompt(view, url, message, defaultValue, result)) {
            return true
        }
        // Prompts that JsBridge declines go to the wrapped client. Without one, false leaves the
        // prompt to the WebView's default handling.
        return delegate?.onJsPrompt(view, url, message, defaultValue, result) ?: false
    }

    override fun onJsTimeout() = delegate?.onJsTimeout() ?: false

    @TargetApi(21)
    override fun onPermissionRequest(request: PermissionRequest?) {
        // The wrapped call returns Unit, which is non-null, so the ?: branch runs super only when
        // delegate is null. The base implementation denies the request.
        delegate?.onPermissionRequest(request) ?: super.onPermissionRequest(request)
    }

    @TargetApi(21)
    override fun onPermissionRequestCanceled(request: PermissionRequest?) =
        delegate?.onPermissionRequestCanceled(request) ?: Unit

    override fun onProgressChanged(view: WebView?, newProgress: Int) =
        delegate?.onProgressChanged(view, newProgress) ?: Unit

    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        // This uses the same null-only fallback to the base class as onPermissionRequest.
        delegate?.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater) ?: super
            .onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) =
        delegate?.onReceivedIcon(view, icon) ?: Unit

    override fun onReceivedTitle(view: WebView?, title: String?) =
        delegate?.onReceivedTitle(view, title) ?: Unit

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) =
        delegate?.onReceivedTouchIconUrl(view, url, precomposed) ?: Unit

    @TargetApi(21)
    override fun onRequestFocus(view: WebView?) = delegate?.onRequestFocus(view) ?: Unit

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) =
        delegate?.onShowCustomView(view, callback) ?: Unit

    /**
     * Without a wrapped client, false tells the WebView that filePathCallback will not be used.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ) = delegate?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false

    /**
     * Unlike the other Boolean callbacks, a false answer from the wrapped client falls through to
     * the base class, and a null delegate goes straight to it. Only a true answer from the wrapped
     * client is returned as is.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean =
        delegate?.let { if (!it.onConsoleMessage(consoleMessage)) super.onConsoleMessage(consoleMessage) else true }
            ?: super.onConsoleMessage(consoleMessage)

    override fun onShowCustomView(
        view: View?, requestedOrientation: Int, callback: CustomViewCallback?
    ) = delegate?.onShowCustomView(view, requestedOrientation, callback) ?: Unit
}
