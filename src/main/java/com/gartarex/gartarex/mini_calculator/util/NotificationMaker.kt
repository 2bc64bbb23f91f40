/*
 * Builds the app's notifications on one high-importance channel, which the constructor creates
 * before any notification is built. foregroundBuilder only returns its notification for a caller
 * to post. minimizeNotiShow posts an ongoing notification itself. Each one opens SplashActivity in
 * a fresh task through a PendingIntent whose request code equals its notification ID. The minimize
 * notification also carries history, symbol and current as extras.
 */
package com.gartarex.gartarex.mini_calculator.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.ui.SplashActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class NotificationMaker @Inject constructor(@ApplicationContext val context: Context) {

    private var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        /**
         * Also the request code of the foreground notification's PendingIntent, which keeps it
         * apart from the minimize one.
         */
        val SERVICE_NOTI_ID = 7512
        /**
         * Used like SERVICE_NOTI_ID, for the minimize notification. It must differ: when the stopped
         * service ends, the notification under its foreground ID is cancelled.
         */
        val MINIMIZE_NOTI_ID = 7513
        val FOREGROUND_CHANNEL_ID = "MiniCalculator_sHong"
    }

    /**
     * Runs at construction, so the channel exists before any notification from this class is
     * posted; recreating an existing channel ID does not change its importance.
     */
    init {
        createNotificationChannel()
    }

    fun foregroundBuilder(): Notification {

        val intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards the app's existing task, so a tap
            // restarts from SplashActivity instead of resuming an earlier screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val launcherPendingIntent = makePending(intent, SERVICE_NOTI_ID)

        // On Android O and later, the channel's importance, lights and vibration govern the alert,
        // not the priority and defaults set here.
        val builder = NotificationCompat.Builder(context, FOREGROUND_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_represent)
                .setContentTitle(context.getString(R.string.noti_title))
                .setContentText(context.getString(R.string.noti_content))
                .setSubText(context.getString(R.string.noti_subtext))
                .setContentIntent(launcherPendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)

        return builder.build()
    }

    fun minimizeNotiShow(history: String, symbol: String, current: String) {
        // Posting under the same ID replaces the previous minimize notification instead of adding
        // a second one.
        notificationManager.notify(MINIMIZE_NOTI_ID, minimizeBuilder(history, symbol, current))
    }

    private fun minimizeBuilder(history: String, symbol: String, current: String): Notification {

        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // These extras reach SplashActivity when the notification is tapped.
            putExtra("history", history)
            putExtra("symbol", symbol)
            putExtra("current", current)
        }

        // Intents differing only in extras match the same PendingIntent, so with
        // FLAG_UPDATE_CURRENT each new minimize notification overwrites the earlier extras.
        val launcherPendingIntent = makePending(intent, MINIMIZE_NOTI_ID)

        // Differs from the foreground notification only in its text and setOngoing, which stops a
        // swipe from dismissing it while AutoCancel still removes it on tap.
        val builder = NotificationCompat.Builder(context, FOREGROUND_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_represent)
            .setContentTitle(context.getString(R.string.noti_title))
            .setContentText(context.getString(R.string.noti_minimize))
            .setSubText(context.getString(R.string.noti_subtext))
            .setContentIntent(launcherPendingIntent)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setOngoing(true)

        return builder.build()
    }

    /**
     * 노티피케이션 PendingIntent 만들기 때문에 중복해서 사용
     * @param intent 펜딩인텐트로 선언해 줄 인텐트.
     * @param requestId 펜딩인텐트 구분하기 위해서 같이 생성해둔다. (NotificationID와 동일하게 사용해준다.)
     * @return PendingIntent 생성
     */
    private fun makePending(intent: Intent, requestId: Int): PendingIntent {
        // FLAG_IMMUTABLE is required for apps targeting Android 12 or later; FLAG_UPDATE_CURRENT
        // keeps the existing PendingIntent but refreshes its extras.
        return PendingIntent.getActivity(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 1. 안드로이드 O 버전 이상부터는 NotificationChannel을 생성해야 함.
     * 생성하지 않으면 노티가 표출되지 않음에 주의해야 함
     */
    private fun createNotificationChannel() {

        // Channels exist only from API 26; below that level, the builder's priority and defaults
        // take effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(FOREGROUND_CHANNEL_ID, "MiniCalculator service", NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(true)
                lightColor = context.getColor(R.color.colorLeaves)
                enableVibration(true)
                description = "This is MiniCalculator Notification"
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
