/*
 * Checks the launch paths under Robolectric. SplashActivity either hands on to InitActivity or
 * starts MiniCalculaterService, depending on the overlay and notification permissions.
 * InitActivity pages through its examples and then asks for the overlay permission. The floating
 * window is expected to stop when an app screen comes to the front. FCMService turns a push
 * message into a notification. Most checks read what the shadow application recorded.
 * nextStartedActivity and nextStartedService each remove the entry they return, so a second call
 * sees the next start or null, while peekNextStartedActivity leaves it in place.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.FCMService
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.FloatingWindow
import com.gartarex.gartarex.mini_calculator.calculator.MiniCalculaterService
import com.gartarex.gartarex.mini_calculator.calculator.app
import com.gartarex.gartarex.mini_calculator.calculator.idle
import com.gartarex.gartarex.mini_calculator.calculator.overlayViews
import com.gartarex.gartarex.mini_calculator.initial.ExampleAdapter
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class LaunchTest {
    /**
     * The package's launcher intent; the !! fails if the manifest declares no launcher activity.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    /**
     * Class name of the next recorded activity start, or null when none is left; the entry is
     * consumed.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun splashWithoutOverlayPermissionHandsOnToInit() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // The splash motion advances as frames are drawn, by the real clock (800 ms).
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // The loop waits for the first recorded start or for 10 s of real time. Since it only
        // peeks, nextStarted below still finds that start.
        val end = System.nanoTime() + 10_000_000_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.nanoTime() < end) {
            Thread.sleep(16); idle(); splash.window.decorView.draw(canvas)
        }
        assertEquals(InitActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
        // Without the overlay permission no service is started at all.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun splashWithPermissionsStartsTheServiceInForegroundWithTheTexts() {
        // The three extras travel through the splash into the window's history, symbol and current
        // texts, e.g. 8, × and 5.
        val w = FloatingWindow(Intent(launcher).putExtra("history", "8").putExtra("symbol", "×").putExtra("current", "5"))
        assertTrue(w.splash.isFinishing)
        assertEquals(listOf("8", "×", "5"), listOf(w.history, w.symbol, w.current))
        // The service must have gone to the foreground with the service notification's id.
        assertEquals(NotificationMaker.SERVICE_NOTI_ID, shadowOf(w.service.get()).lastForegroundNotificationId)
    }

    @Test
    fun splashStartsTheServiceOnceTheNotificationPermissionIsAnswered() {
        // The overlay is allowed but the notification permission is not yet granted, so the splash
        // first asks for it and does not finish.
        ShadowSettings.setCanDrawOverlays(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(splash.isFinishing)
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.action)
        // The answer is a denial, yet the service is started: the splash goes on once the request
        // is answered, whatever the answer.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        assertEquals(MiniCalculaterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The first nextStartedService call consumed the one start, so null here means the service
        // was started exactly once.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun initPagesThroughTheExamplesThenAsksForOverlayAndStartsTheService() {
        // Granting notifications first leaves the overlay as the only permission InitActivity has
        // to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        val button = init.findViewById<View>(R.id.goPermissionButton)
        val dots = listOf(R.id.dotImageView1, R.id.dotImageView2, R.id.dotImageView3, R.id.dotImageView4)
            .map { init.findViewById<ImageView>(it) }
        // The active dot is the one tinted with dot_active in SRC_ATOP; -1 if none matches.
        fun activeDot() = dots.indexOfFirst { it.colorFilter ==
            PorterDuffColorFilter(init.getColor(R.color.dot_active), PorterDuff.Mode.SRC_ATOP) }
        for (page in 1..3) {
            // Before the last example page, the permission button only toasts move_page.
            button.performClick()
            assertEquals(init.getString(R.string.move_page), ShadowToast.getTextOfLatestToast())
            init.findViewById<View>(R.id.nextImageView).performClick(); idle()
            assertEquals(page, init.findViewById<ViewPager2>(R.id.exampleViewPager).currentItem)
            assertEquals(page, activeDot())
        }
        assertEquals(View.VISIBLE, init.findViewById<View>(R.id.nextImageView2).visibility)
        // A page view that showed the welcome page gives an example its picture's full size.
        val pages = init.findViewById<ViewPager2>(R.id.exampleViewPager).getChildAt(0) as RecyclerView
        val adapter = pages.adapter as ExampleAdapter
        // Binding position 0 and then position 3 to the same holder mimics a recycled page. A
        // layout value left from position 0 would fail the 1f check.
        val recycled = adapter.createViewHolder(pages, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 3) }
        val picture = recycled.itemView.findViewById<View>(R.id.exampleImageView)
        assertEquals(1f, (picture.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth)

        button.performClick()
        var settings = shadowOf(init).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        // A cancelled settings screen with the permission still missing gives the not-approved
        // toast and no service.
        shadowOf(init).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(init.getString(R.string.overlay_notapproved), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)

        button.performClick()
        settings = shadowOf(init).nextStartedActivityForResult
        ShadowSettings.setCanDrawOverlays(true)
        // The result code is again RESULT_CANCELED, but the permission is now granted; the service
        // starts and InitActivity finishes, so the permission decides, not the code.
        shadowOf(init).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MiniCalculaterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(init.isFinishing)
    }

    @Test
    fun anAppScreenComingToTheFrontStopsTheWindow() {
        val w = FloatingWindow()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The window's stoppedAndDestroyed is called after MainActivity comes up; the window's
        // root must then be gone from the overlay views.
        w.stoppedAndDestroyed()
        assertFalse(overlayViews().contains(w.root))
    }

    @Test
    fun pushMessageWithTitleAndBodyShowsANotificationThatOpensMain() {
        val fcm = Robolectric.buildService(FCMService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.notification.title", "No body") }))
        // A message with a title but no body shows no notification.
        assertEquals(0, notifications.size())
        fcm.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "sender"); putString("gcm.notification.title", "New templates")
            putString("gcm.notification.body", "Five colour sets to try"); putString("tab", "3")
        }))
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("New templates" to "Five colour sets to try", shown.contentTitle to shown.contentText)
        // Sending the single notification's content intent must start MainActivity.
        notifications.allNotifications.single().contentIntent.send(); idle()
        assertEquals(MainActivity::class.java.name, nextStarted())
    }
}
