/*
 * Reads screen metrics through the application context that InitProvider stores, so these calls
 * work only after that provider has started.
 */
package app.game.ads.mainthread

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.elmebex.framework.InitProvider

object ScreenUtils {
    fun navBarHeight(): Int {
        val res = InitProvider.context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the platform defines no such dimension, and the height is
        // then reported as 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @Suppress("DEPRECATION")
    fun screenSize(): Point {
        val size = Point()
        val wm = InitProvider.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize counts the system bars as part of the screen.
        wm.defaultDisplay.getRealSize(size)
        return size
    }
}
