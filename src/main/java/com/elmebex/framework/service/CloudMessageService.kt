/*
 * Turns incoming Firebase Cloud Messaging pushes into local notifications that open GameActivity.
 * onMessageReceived copies the push's data map into the launch intent and posts the notification
 * on the "default" channel, creating that channel first on Android 8 and later. onNewToken only
 * shows the new token as a toast through DebugHelper.
 */
package com.elmebex.framework.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.R
import app.ads.DrawableRes
import app.prefs.DebugHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elmebex.framework.GameActivity
import com.elmebex.framework.InitProvider

/**
 * 消息
 */

class CloudMessageService :FirebaseMessagingService(){
    override fun onNewToken(token: String?) {
        DebugHelper.showToast(token ?: "")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage == null) return

        // Data-only messages have no notification part, so they post nothing here.
        remoteMessage.notification?.let {notification ->
            val title: String? = notification.title
            val body: String? = notification.body
            val data: Map<String?, String> = remoteMessage.data

            var intent = Intent(this, GameActivity::class.java)
            intent.setPackage(packageName)

            // Each data pair becomes a string extra, e.g. key "level" with value "3" reaches
            // GameActivity as extra "level" = "3".
            data.forEach { (key, value) ->
                intent.putExtra(key,value)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push, so
            // its extras are replaced by the newest message's data.
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "default")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(DrawableRes.ic_info)
                .setColor(InitProvider.context.resources.getColor(android.R.color.holo_red_dark))
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Android 8 drops a notification whose channel was never created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel("default", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            }
            // The fixed ID 0 makes each new push replace the notification already shown rather
            // than adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }
}
