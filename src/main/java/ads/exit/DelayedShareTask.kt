/*
 * Stateless runnable that starts app sharing through AppHelper.shareApp().
 */
package ads.exit

import b.b.b.a.h.f.AppHelper

internal object DelayedShareTask : Runnable {
    override fun run() {
        AppHelper.shareApp()
    }
}
