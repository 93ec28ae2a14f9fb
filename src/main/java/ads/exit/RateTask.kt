package ads.exit

import android.content.Context
import b.b.b.a.h.f.I

/**
 * Runs delayed so the exit window is removed first.
 */
class RateTask(private val starClickListener: ads.exit.StarClickListener) : Runnable {
    override fun run() {
        I.a(starClickListener.exitWindow.activity as Context)
    }

}
