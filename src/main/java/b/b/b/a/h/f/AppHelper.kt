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
object AppHelper {
    private val logger = LevelLogger()

    /**
     * Hides the status and navigation bars, as the splash overlay does.
     */
    fun hideSystemBars(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Asks for a rating; the result goes to RatingResultHandler.
     */
    fun showRateDialog(context: Context) {
        RateDialog(context, RatingResultHandler()).show()
    }

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    fun getString(resId: Int): String = InitProvider.context.getString(resId)

    /**
     * Shares the app's store page through a chooser.
     */
    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + InitProvider.context.packageName)
        startActivity(InitProvider.context, Intent.createChooser(intent, null))
    }

    /**
     * False when no activity handles the intent.
     */
    fun startActivity(context: Context, intent: Intent): Boolean = AppUtils.startActivity(context, intent)

    /**
     * Starts an intent given as an intent URI; false when it is null, malformed or unhandled.
     */
    fun startIntentUri(context: Context, uri: String?): Boolean {
        if (uri == null) return false
        return try {
            startActivity(context, Intent.parseUri(uri, 0))
        } catch (e: URISyntaxException) {
            false
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun logEvent(category: String, action: String, label: String? = null, priority: Int = Log.ERROR) {
        logger.log(priority, category, "$action:$label", false)
    }

    fun logAction(action: String, label: String?, value: String?, priority: Int) {
        logger.log(priority, "event", "$action:$label:$value", false)
    }

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * True while a watched reward video keeps the ads away.
     */
    fun isAdsRemoved(): Boolean = AppState.getRewardTime() > System.currentTimeMillis()

    fun getPackageInfo(pkg: String): PackageInfo? = try {
        InitProvider.context.packageManager.getPackageInfo(pkg, 0)
    } catch (e: Exception) {
        null
    }

    fun getAppLabel(pkg: String): String? = try {
        val pm = InitProvider.context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    fun getVersionCode(pkg: String): Int = getPackageInfo(pkg)?.versionCode ?: 0
}
