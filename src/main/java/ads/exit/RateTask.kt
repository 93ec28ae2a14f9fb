/*
 * The delayed step of StarClickListener: it shows the rate dialog over the exit window's activity.
 */
package ads.exit

import b.b.b.a.h.f.AppHelper

class RateTask(private val starClickListener: ads.exit.StarClickListener) : Runnable {
    override fun run() {
        AppHelper.showRateDialog(starClickListener.exitWindow.activity)
    }

}
