package ads.exit

import b.b.b.a.h.f.I

/**
 * Runs delayed so the exit window is removed first.
 */
class RateTask(private val starClickListener: ads.exit.StarClickListener) : Runnable {
    override fun run() {
        I.a(starClickListener.exitWindow.activity)
    }

}
