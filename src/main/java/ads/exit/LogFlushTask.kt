package ads.exit

import b.b.b.a.h.f.I

/**
 * Holds no state, so one shared instance serves every share click.
 */
internal object LogFlushTask : Runnable {
    override fun run() {
        I.a()
    }
}
