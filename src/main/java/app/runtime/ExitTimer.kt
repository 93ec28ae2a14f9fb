/*
 * Runs exitRunnable once after delayMillis on the given looper, which is the main looper by
 * default. restart drops any pending run and schedules a new one, so repeated calls push the
 * deadline back; cancel drops it.
 */
package app.runtime

import android.os.Handler
import android.os.Looper
import android.os.Message

class ExitTimer(
    private val delayMillis: Long,
    private val exitRunnable: Runnable,
    looper: Looper = Looper.getMainLooper(),
) {
    val handler: ExitHandler = ExitHandler(looper)

    fun cancel() {
        handler.removeMessages(1)
    }

    fun restart(): ExitTimer {
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, delayMillis)
        return this
    }

    inner class ExitHandler(looper: Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) exitRunnable.run()
        }
    }
}
