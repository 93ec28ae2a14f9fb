package app.promo.ui

import android.view.View

/**
 * Tells the callback when the view starts or stops being seen: enabled (attached), shown, and not
 * paused by a click.
 */
class VisibilityTracker(private val view: View, private val callback: (Boolean) -> Unit) {
    var enabled = false
    private var visible = false

    fun updateVisibility(clicked: Boolean) {
        val now = enabled && !clicked && view.isShown
        if (now != visible) {
            visible = now
            callback(now)
        }
    }
}
