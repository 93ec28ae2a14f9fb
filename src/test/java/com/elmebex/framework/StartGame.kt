/*
 * Launches GameActivity past the splash and prints the loaded page URL. It then prints the tree of
 * visible views in each window, with id names, text and sizes. Finally it draws the windows into a
 * bitmap saved as target/screen.png. Native graphics mode makes the drawing produce real pixels.
 */
package com.elmebex.framework

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.elmebex.framework.webview.GameWebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches GameActivity under Robolectric, prints what its screen
 * shows and saves a picture of its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartGame {
    @Test
    fun start() {
        val activity = launch().get()
        val webView = activity.findViewById<GameWebView>(app.R.id.webview)
        println("page: " + shadowOf(webView).lastLoadedUrl)
        val roots = activity.windowViews()
        roots.forEach { print(it, "") }
        val decor = activity.window.decorView
        // createBitmap rejects a zero width or height, which a window that was never laid out
        // would have.
        val picture = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        // the activity's window first, then the windows added over it
        decor.draw(canvas)
        // Identity comparison keeps the decor from being drawn twice.
        roots.filter { it !== decor }.forEach { it.draw(canvas) }
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/screen.png")
    }

    private fun print(view: View, indent: String) {
        // An invisible view is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return
        // Only positive ids are looked up as resource names; a view with no id prints none.
        val id = if (view.id > 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text ${view.width}x${view.height}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
