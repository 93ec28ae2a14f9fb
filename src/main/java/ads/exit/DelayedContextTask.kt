package ads.exit

import android.content.Context
import b.b.b.a.h.f.I

/**
 * Runs 200 ms after LoveClickListener dismisses the dialog, using the dialog's activity.
 */
internal class DelayedContextTask internal constructor(private val owner: LoveClickListener) : Runnable {
    override fun run() {
        I.a(owner.owner.activity as Context)
    }
}
