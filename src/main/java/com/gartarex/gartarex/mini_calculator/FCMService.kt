package com.gartarex.gartarex.mini_calculator

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.gartarex.gartarex.mini_calculator.ui.MainActivity
import com.gartarex.gartarex.mini_calculator.util.KLog

class FCMService : FirebaseMessagingService() {

    private val TAG = this.javaClass.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        KLog.d(TAG+"_onMessageReceived", "From: ${remoteMessage.from}")

        // 메시지가 데이터 페이로드를 포함했는지 여부를 확인합니다.
        if (remoteMessage.data.isNotEmpty()) {
            KLog.d(TAG+"_onMessageReceived", "CollapseKey: " + remoteMessage.collapseKey)
            KLog.d(TAG+"_onMessageReceived", "Data: " + remoteMessage.data)
            KLog.d(TAG+"_onMessageReceived", "Notification: " + remoteMessage.notification)
            KLog.d(TAG+"_onMessageReceived", "SentTime(Millis): " + remoteMessage.sentTime)
        }

        // 해당 부분을 통해 노티피케이션을 뿌리는 작업을 함
        remoteMessage.notification?.let {
            KLog.d(TAG+"_onMessageReceived", "Message Notification Body: ${it.body}")
            if (it.title != null && it.body != null) {
                sendNotification(it.title!!, it.body!!)
            }
        }
    }

    /**
     * There are two scenarios when onNewToken is called:
     * 1) When a new token is generated on initial app startup
     * 2) Whenever an existing token is changed
     * Under #2, there are three scenarios when the existing token is changed:
     * A) App is restored to a new device
     * B) User uninstalls/reinstalls the app
     * C) User clears app data
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        KLog.d(TAG+"_onNewToken", "Refreshed token: $token")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private fun sendNotification(title: String, messageBody: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK // 기존 태스크를 비움
        }

        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = "MiniCalculator_FCM"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_represent)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "FCM Massage",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "This is MiniCalculator FCM"
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    companion object {
        val NOTIFICATION_ID = 6231
    }
}
