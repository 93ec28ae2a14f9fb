/*
 * Writes an error and its stack trace to the Android log under a tag.
 */
package app.log

import android.util.Log

object LogUtil {
    fun error(msg: String, e: Throwable, tag: String) {
        Log.e(tag, msg, e)
    }
}
