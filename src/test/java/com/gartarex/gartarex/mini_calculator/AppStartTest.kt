/*
 * Checks a cold start the way the launcher makes it. The test application must be the injected
 * AppBase with its settings preference present, and the package's launch intent must name
 * SplashActivity. That class, loaded by name, must then run through setup() with the intent and
 * end up with a window.
 */
package com.gartarex.gartarex.mini_calculator

import android.app.Activity
import com.gartarex.gartarex.mini_calculator.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class AppStartTest {
    /** Starts the manifest's launcher activity inside the injected application, as Android does. */
    @Test
    fun launcherStartsInsideInjectedAppBase() {
        val app = RuntimeEnvironment.getApplication() as AppBase
        assertNotNull(app.calSettingPref)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup() drives create, start, resume and making the activity visible.
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        assertNotNull(splash.window.decorView)
    }
}
