/*
 * Inflates the exit_window_layout view and wires an outside-touch listener and four button
 * listeners. Each listener holds this window, so it can call dismiss or reach the activity.
 * dismiss detaches the view from the activity's window manager only while isShowing is true.
 * Because it clears the flag first, a second call does nothing.
 */
package ads.exit

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.R

class ExitWindow(
    val activity: Activity
) {

    val view: View

    /**
     * 是否正在显示
     */
    var isShowing: Boolean = false

    init {
        this.view = LayoutInflater.from(activity).inflate(R.layout.exit_window_layout, null)
        view.setOnTouchListener(ads.exit.ExitTouchListener(this))
        view.findViewById<View>(R.id.exit).setOnClickListener(ads.exit.ExitClickListener(this))
        view.findViewById<View>(R.id.star).setOnClickListener(
            ads.exit.StarClickListener(
            this
        )
        )
        view.findViewById<View>(R.id.remove_ads)
            .setOnClickListener(ExitWindowRemoveAdsClickListener(this))
        view.findViewById<View>(R.id.share).setOnClickListener(ExitWindowShareClickListener(this))
    }

    /**
     * 关闭view
     */
    fun dismiss() {
        if (isShowing) {
            isShowing = false
            activity.windowManager.removeViewImmediate(view)
        }
    }

}
