/*
 * Handles WebView download requests by opening the URL as an ACTION_VIEW intent through AppUtils,
 * ignoring the user agent, disposition, MIME type and length.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.util.AppUtils

class DownloadIntentListener(val context: Context) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        AppUtils.startActivity(context, intent)
    }
}
