/*
 * A stateless singleton runnable that asks AppHelper to share the app.
 */
package ads.exit

import b.b.b.a.h.f.AppHelper

object ShareTask : Runnable {
    override fun run() {
        AppHelper.shareApp()
    }
}
