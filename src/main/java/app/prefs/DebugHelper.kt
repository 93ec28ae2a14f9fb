/*
 * Holds the debug switch and two debug aids. A tap counter shows build details in a long toast.
 * showToast posts a short toast to the main thread only when debugging is enabled, but it always
 * writes a debug log line.
 */
package app.prefs

import android.widget.Toast
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.InitProvider
import app.mainthread.MainHandler
import app.runtime.MetaData

object DebugHelper {
    private var lastTapTime = 0L
    private var tapCount = 0
    private var debugEnabled = false

    val isDebugEnabled: Boolean
        get() = debugEnabled

    // Nine taps, each within a second of the last, show the build details.
    fun showDebugInfo() {
        val now = System.currentTimeMillis()
        // A gap over 1000 ms resets the count to zero, and the first tap after a pause also counts
        // as zero. For example, ten quick taps give counts 0 through 9, and the toast appears on
        // the tenth.
        if (now - lastTapTime > 1000) {
            tapCount = 0
        } else {
            ++tapCount
        }
        lastTapTime = now
        if (tapCount >= 9) {
            // Resetting here makes the next series of taps start again from zero.
            tapCount = 0
            val s = StringBuilder()
                .append("debug:").append(debugEnabled).append('\n')
                .append("package:").append(InitProvider.context.packageName).append('\n')
                .append("version:").append(AppHelper.getPackageInfo(InitProvider.context.packageName)?.let { it.versionName!! } ?: "").append('\n')
                .append("code:").append(AppHelper.getVersionCode(InitProvider.context.packageName)).append('\n')
                .append("channel:").append(MetaData.metaData.getString("channel", "default")).append('\n')
                .append("buildTime").append(MetaData.metaData.getString("build_time", "empty")).append('\n')
                .toString()
            Toast.makeText(InitProvider.context, s, Toast.LENGTH_LONG).show()
        }
    }

    fun showToast(msg: String) {
        if (debugEnabled) {
            MainHandler.post(ToastRunnable(msg))
        }
        AppHelper.logDebug("toast", "=:$msg")
    }
}
