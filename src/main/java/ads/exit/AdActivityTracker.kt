/*
 * Attaches an AdActivityView to each AdMob AdActivity. The view is created when the activity is
 * created, moved onto its decor view and made focusable on every start, made focusable again on
 * resume, and dropped on destroy.
 */
package ads.exit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.AdActivity

class AdActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Holds the view for the latest AdActivity; a second AdActivity created before the first is
     * destroyed replaces it, and destroying either one clears it.
     */
    var presenter: AdActivityView? = null

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activity is AdActivity) {
            presenter = AdActivityView(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (activity is AdActivity) {
            presenter = null
        }
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
        if (activity is AdActivity) {
            presenter?.makeFocusable()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity is AdActivity) {
            // The decor view is cast to FrameLayout; any other type throws ClassCastException
            // here.
            val window: FrameLayout = activity.window.decorView as FrameLayout
            // The view is detached from any earlier parent first, because addView throws if the
            // child already has a parent.
            AppHelper.removeFromParent(presenter)
            window.addView(presenter)
            presenter?.makeFocusable()
        }
    }

    override fun onActivityStopped(activity: Activity?) {
    }
}
