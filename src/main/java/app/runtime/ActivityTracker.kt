/*
 * Lifecycle callbacks that keep a list of activities created and not yet destroyed, and track the
 * resumed one. currentActivity is set on resume and cleared on pause, so it is null whenever no
 * activity is resumed, including between two activities.
 */
package app.runtime

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
