/*
 * Posts runnables through one shared Handler on the main looper.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

object MainHandler {
    val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
