/*
 * Covers push messages and the targetActivity extra. A message received by CloudMessageService
 * becomes an auto-cancel notification on the "default" channel, with the message's title and body.
 * Its content intent opens GameActivity and carries the message's data entries as extras. A new
 * token is written to the "toast" log tag. GameActivity getting a new intent with a targetActivity
 * URI starts that target and removes the extra, while a URI that can't be started leaves the extra
 * in place.
 */
package com.elmebex.framework

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elmebex.framework.service.CloudMessageService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun messageBecomesANotificationThatOpensTheGameWithItsData() {
        // The provider is set up first, in the order Android creates the app's parts before a
        // service.
        Robolectric.setupContentProvider(InitProvider::class.java)
        val service = Robolectric.buildService(CloudMessageService::class.java).create().get()
        // The gcm.n. keys form the notification part that RemoteMessage reads. "level" is a data
        // entry, which has to reach the opening intent.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Event")
            putString("gcm.n.body", "Double coins today")
            putString("level", "7")
        }))
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is expected under id 0.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("default", notification.channelId)
        assertTrue(manager.getNotificationChannel("default") != null)
        assertEquals("Event", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Double coins today", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.R.drawable.ic_info, notification.smallIcon.resId)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(GameActivity::class.java.name, opens.component!!.className)
        assertEquals("7", opens.getStringExtra("level"))

        service.onNewToken("token-1")
        assertTrue(ShadowLog.getLogsForTag("toast").any { it.msg == "=:token-1" })
    }

    @Test
    fun targetActivityExtraStartsItsTargetOnceAndAnUnusableOneStays() {
        val game = launch()
        // In Intent.toUri form, S.page is a string extra, so the started target must carry
        // page=shop.
        val target = Intent().putExtra("targetActivity", "intent:#Intent;component=com.elmebex.framework/.GameActivity;S.page=shop;end")
        game.newIntent(target)
        assertEquals("shop", shadowOf(application).nextStartedActivity.getStringExtra("page"))
        // Removing the extra is what makes the target start only once for this intent.
        assertFalse(target.hasExtra("targetActivity"))

        // From here an unresolvable start throws. The action below matches no activity, so the
        // extra has to stay and newIntent must not fail.
        shadowOf(application).checkActivities(true)
        val unusable = Intent().putExtra("targetActivity", "intent:#Intent;action=no.such.ACTION;end")
        game.newIntent(unusable)
        assertTrue(unusable.hasExtra("targetActivity"))
    }
}
