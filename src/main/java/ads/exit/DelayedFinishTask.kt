/*
 * Runnable that finishes the activity of the listener's ExitAdDialog.
 */
package ads.exit

internal class DelayedFinishTask internal constructor(private val owner: OverlayCloseClickListener) : Runnable {
    override fun run() {
        owner.owner.activity.finish()
    }
}
