/*
 * Runnable that shows the rate dialog for the listener's ExitAdDialog activity.
 */
package ads.exit

import b.b.b.a.h.f.AppHelper

internal class DelayedRateTask internal constructor(private val owner: LoveClickListener) : Runnable {
    override fun run() {
        AppHelper.showRateDialog(owner.owner.activity)
    }
}
