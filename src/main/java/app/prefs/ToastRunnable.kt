/*
 * Shows the given text, prefixed with "=:", as a short toast when run.
 */
package app.prefs

import android.widget.Toast
import com.elmebex.framework.InitProvider

class ToastRunnable(private val s: String) : Runnable {
    override fun run() {
        Toast.makeText(InitProvider.context, "=:$s", Toast.LENGTH_SHORT).show()
    }
}
