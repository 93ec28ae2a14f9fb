package ads.exit

import b.b.b.a.h.f.I

/**
 * Holds no state, so one instance serves every share click.
 */
object ShareTask : Runnable {
    override fun run() {
        I.a()
    }
}
