package com.gartarex.gartarex.mini_calculator.calculator

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

val app get() = RuntimeEnvironment.getApplication() as AppBase
fun idle() = shadowOf(Looper.getMainLooper()).idle()
fun overlayViews(): List<View> =
    Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

/** The 20 keys btn0..btn19 of a calculator layout (the floating window or the customizer's preview). */
fun keysOf(root: View): List<TextView> =
    (0..19).map { root.findViewById(app.resources.getIdentifier("btn$it", "id", app.packageName)) }

/**
 * The floating calculator as a user opens it: the launcher (or [launch], e.g. a notification's
 * intent) starts SplashActivity with both permissions granted, and the service it starts opens
 * its window (the window's look is read from the database on another thread, hence the wait).
 */
class FloatingWindow(launch: Intent? = null) {
    val splash: SplashActivity
    val service: ServiceController<MiniCalculaterService>
    val root: View

    init {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        splash = Robolectric.buildActivity(SplashActivity::class.java,
            launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        service = Robolectric.buildService(MiniCalculaterService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        var window: View? = null
        val end = System.nanoTime() + 10_000_000_000
        while (window == null && System.nanoTime() < end) {
            Thread.sleep(5); idle()
            window = overlayViews().firstOrNull { it.id == R.id.minicalRootLayout }
        }
        root = window!!
    }

    val keys get() = keysOf(root)
    fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
    val history get() = text(R.id.historyText)
    val symbol get() = text(R.id.symbolText)
    val current get() = text(R.id.currentText)

    /** Presses the keys by their labels, separated by spaces. */
    fun type(labels: String) = apply {
        for (label in labels.split(" ")) { keys.single { it.text == label }.performClick(); idle() }
    }

    fun typeAndSee(labels: String, current: String) = assertEquals(current, type(labels).current)

    /** The system ends the service that the window's button stopped. */
    fun stoppedAndDestroyed() {
        assertEquals(MiniCalculaterService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy(); idle()
    }
}
