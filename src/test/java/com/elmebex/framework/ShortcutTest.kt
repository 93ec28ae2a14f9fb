/*
 * Checks the pin-shortcut request made on resume. It is scheduled 500 ms after a resume; a pause
 * before then cancels it, and the next resume schedules it again. The pinned shortcut is labelled
 * "Game", opens GameActivity and carries a 128-pixel bitmap icon. A later pause and resume does
 * not pin a second one.
 */
package com.elmebex.framework

import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    @Test
    fun firstResumeAfterAnUpgradeAsksOnceToPinAShortcut() {
        val application = RuntimeEnvironment.getApplication()
        // the host's part: Robolectric's package manager serves an app icon only when told
        shadowOf(application.packageManager).setApplicationIcon(application.packageName, application.getDrawable(app.R.drawable.ic_launcher))
        val game = launch(passSplash = false)
        val shortcuts = game.get().getSystemService(ShortcutManager::class.java)
        // a pause within the 500 ms cancels the request, the next resume asks again
        later(300)
        game.pause()
        later(500)
        assertTrue(shortcuts.pinnedShortcuts.isEmpty())
        game.resume()
        later(500)
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals("Game", shortcut.shortLabel)
        assertEquals(GameActivity::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals(128, shortcut.icon.bitmap.width)
        assertEquals(Icon.TYPE_BITMAP, shortcut.icon.type)

        // A later resume asks no more, so the count stays at one.
        game.pause().resume()
        later(500)
        assertEquals(1, shortcuts.pinnedShortcuts.size)
    }
}
