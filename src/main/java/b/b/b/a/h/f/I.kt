package b.b.b.a.h.f

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.lifecycle.LevelLogger
import app.prefs.AppState
import app.promo.ui.RateDialog
import app.runtime.RatingResultHandler
import app.util.AppUtils
import com.elmebex.framework.InitProvider
import java.net.URISyntaxException

/**
 * The app's shared helpers: screen, dialogs, intents, package facts and event logs.
 */
object I {
    private val logger = LevelLogger()

    /**
     * Hides the status and navigation bars, as the splash overlay does.
     */
    fun a(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Asks for a rating; the result goes to RatingResultHandler.
     */
    fun a(context: Context) {
        RateDialog(context, RatingResultHandler()).show()
    }

    fun a(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    fun a(resId: Int): String = InitProvider.context.getString(resId)

    /**
     * Shares the app's store page through a chooser.
     */
    fun a() {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + InitProvider.context.packageName)
        a(InitProvider.context, Intent.createChooser(intent, null))
    }

    /**
     * False when no activity handles the intent.
     */
    fun a(context: Context, intent: Intent): Boolean = AppUtils.startActivity(context, intent)

    /**
     * Starts an intent given as an intent URI; false when it is null, malformed or unhandled.
     */
    fun a(context: Context, uri: String?): Boolean {
        if (uri == null) return false
        return try {
            a(context, Intent.parseUri(uri, 0))
        } catch (e: URISyntaxException) {
            false
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun a(category: String, action: String, label: String? = null, priority: Int = Log.ERROR) {
        logger.log(priority, category, "$action:$label", false)
    }

    fun b(action: String, label: String?, value: String?, priority: Int) {
        logger.log(priority, "event", "$action:$label:$value", false)
    }

    fun c(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * True while a watched reward video keeps the ads away.
     */
    fun b(): Boolean = AppState.getRewardTime() > System.currentTimeMillis()

    fun b(pkg: String): PackageInfo? = try {
        InitProvider.context.packageManager.getPackageInfo(pkg, 0)
    } catch (e: Exception) {
        null
    }

    fun c(pkg: String): String? = try {
        val pm = InitProvider.context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    fun d(pkg: String): Int = b(pkg)?.versionCode ?: 0
}
