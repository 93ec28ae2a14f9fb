/*
 * Makes the back key navigate back in a WebView's history, consuming only the key-up and only when
 * there is a page to return to.
 */
package app.webview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

class WebViewBackKeyListener : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v is WebView
            && keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
            && v.canGoBack()
        ) {
            v.goBack()
            return true
        }
        return false
    }
}
