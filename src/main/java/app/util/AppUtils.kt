package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import app.log.LogUtil

object AppUtils {
    /**
     * Starts the intent, in a new task when the context is no activity; false when nothing
     * handles it.
     */
    fun startActivity(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            LogUtil.error("startActivity: ", e, "AppUtils")
            false
        }
    }

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logVerbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
