/*
 * Base for screen logic hosted by an AdsHostActivity. It reads the intent and window from the
 * host, forwards view lookup and setContentView to it, and offers empty lifecycle hooks that
 * subclasses override.
 */
package app.ads.host

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window

open class ContentBase(val host: AdsHostActivity) {

    val intent: Intent
        get() = host.intent

    val window: Window
        get() = host.window

    /**
     * Returns null when no view has the id, which T's nullable bound allows; a wrong T fails only
     * where the result is used.
     */
    fun <T : View?> findView(id: Int): T {
        return host.findViewById(id)
    }

    fun setContentView(layoutResID: Int) {
        host.setContentView(layoutResID)
    }

    open fun onCreate(savedInstanceState: Bundle?) {
    }

    open fun onDestroy() {
    }

    open fun onBackPressed() {
    }

    open fun onNewIntent(intent: Intent) {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onPause() {
    }

    open fun onResume() {
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {
    }
}
