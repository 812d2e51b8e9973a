/*
 * Registers a quiet notification channel on Android O and later: low importance, private on the
 * lock screen, with no badge, lights or vibration.
 */
package com.albenor.platform.android.app.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.annotation.RequiresApi

object ServicesUtils {
    @RequiresApi(Build.VERSION_CODES.O)
    fun registerChannel(context: Context, id: String, name: String, description: String) {
        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // A channel is created only when none with this id exists, so repeated calls leave an
            // existing channel's settings as they are.
            if (getNotificationChannel(id) == null) {
                val notificationChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
                notificationChannel.description = description
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationChannel.setShowBadge(false)
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(false)
                createNotificationChannel(notificationChannel)
            }
        }
    }
}
