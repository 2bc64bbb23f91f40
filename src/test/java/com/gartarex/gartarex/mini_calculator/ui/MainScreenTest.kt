/*
 * Robolectric tests of the main screen. Each test seeds app.calSettingPref, starts MainActivity
 * through Drive, reads texts by view id, clicks views and inspects the intents that
 * Drive.nextStarted hands back. The first test checks the settings summary, the history list, the
 * drawer's three screens and links, and the two steps of Back. The second checks that a donator's
 * click starts a screen straight away. The third lowers the installed version code to bring up the
 * update dialogs.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.histories.CalHistory
import com.gartarex.gartarex.mini_calculator.ui.Drive.app
import com.gartarex.gartarex.mini_calculator.ui.Drive.click
import com.gartarex.gartarex.mini_calculator.ui.Drive.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class MainScreenTest {
    /**
     * Reads the current text of the TextView with this id under v; an id that v does not contain
     * fails the test with a null dereference.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The summary and history of the stored settings, the drawer's screens through the interstitial, the links. */
    @Test
    fun mainScreenShowsSettingsAndHistoryAndOpensScreens() {
        app.calSettingPref.apply {
            mode = 1; digit = 3; round = 1; commaIsOn = true; vibrateIsOn = false; copyIsOn = true
            width = 300; height = 400; x = 12; y = 34; alphaProgress = 5
            // The 6÷4 entry carries the later timestamp (2000 against 1000), and the list below
            // must show it at index 0, so the history is expected newest first.
            calHistories = listOf(CalHistory("1＋2", "3", 1000L), CalHistory("6÷4", "1.5", 2000L))
        }
        val main = Drive.startMain()
        val root = main.window.decorView
        // Height and width come straight from the seeded 400 and 300, while alphaProgress 5 must
        // read as 70%.
        assertEquals("H: 400  W: 300  A: 70%", text(root, R.id.sizeTextView))
        assertEquals("X: 12  Y: 34", text(root, R.id.coordinateTextView))
        assertEquals("String mode", text(root, R.id.modeTextView))
        // digit 3 and round 1 give this single line, with round 1 shown as Round down.
        assertEquals("3 digits Round down", text(root, R.id.decimalTextView))
        // The rows are read in the order vibrate, comma, copy, so the seeded false, true, true
        // must read Off, On, On.
        assertEquals(listOf("Off", "On", "On"), listOf(R.id.vibrateTextView, R.id.commaTextView, R.id.copyTextView).map { text(root, it) })
        val histories = root.findViewById<RecyclerView>(R.id.historiesRecyclerView)
        assertEquals(2, histories.adapter!!.itemCount)
        assertEquals("= 1.5", text(histories.getChildAt(0), R.id.resultText))
        assertEquals("= 3", text(histories.getChildAt(1), R.id.resultText))

        click(root, R.id.leftMenuButton)
        Drive.settle(root)
        assertTrue(root.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))
        for ((item, screen) in listOf(R.id.templateLayout to TemplateActivity::class, R.id.customLayout to CustomActivity::class, R.id.settingLayout to SettingActivity::class)) {
            root.findViewById<View>(item).performClick()
            // Right after the click no screen has started yet, and only after Drive.idle does the
            // chosen screen's intent appear; this is how the interstitial's turn shows in the
            // test.
            assertNull("the interstitial ad comes first", nextStarted())
            Drive.idle()
            assertEquals(screen.java.name, nextStarted()!!.component!!.className)
        }
        click(root, R.id.anotherAppsLayout)
        // The other-apps row opens a VIEW intent on a Play Store developer page.
        nextStarted()!!.apply { assertEquals(Intent.ACTION_VIEW, action); assertTrue("$data".startsWith("https://play.google.com/store/apps/developer")) }
        assertEquals("ver 2.4.7-48", text(root, R.id.appVersionTextView))

        main.onBackPressed()
        Drive.settle(root)
        // The first Back must leave the drawer closed and the activity running; the assertion
        // fails if the drawer is still open or the screen is finishing.
        assertFalse("Back first closes the drawer", root.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START) || main.isFinishing)
        // That first Back must not start anything either.
        assertNull(nextStarted())
        main.onBackPressed()
        // The second Back goes to SplashActivity and finishes the main screen.
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(main.isFinishing)
        val again = Drive.startMain()
        // On a fresh main screen the calculator button also leads to SplashActivity and finishes
        // that screen.
        click(again.window.decorView, R.id.calOpenButton)
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(again.isFinishing)
    }

    /** A donator skips the interstitial: the screen opens at once. */
    @Test
    fun donatorOpensScreensWithoutInterstitial() {
        app.calSettingPref.isDonator = true
        // The donator flag is set both in the stored settings and in AppBase before the screen
        // starts.
        AppBase.isDonator = true
        val root = Drive.startMain().window.decorView
        // The coffee row is hidden for a donator.
        assertEquals(View.GONE, root.findViewById<View>(R.id.giveCoffeeTextView).visibility)
        root.findViewById<View>(R.id.settingLayout).performClick()
        // Unlike the drawer loop in the first test, no Drive.idle comes between the click and the
        // check: the intent is already there after performClick.
        assertEquals(SettingActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** The forced update and the version check compare the app's version code with Remote Config's (48). */
    @Test
    fun versionCodesBelowRemoteConfigAskForUpdate() {
        val current = Drive.startMain()
        // The installed version code equals Remote Config's 48, so no dialog shows at start, and
        // the manual check only toasts that this is the latest version.
        assertNull("48 is not below 48", Drive.dialog())
        click(current.window.decorView, R.id.versionCheckLayout)
        assertEquals(app.getString(R.string.error_lastestversion), Drive.toast())

        // The shadow package manager lowers the installed version code to 47 before the next
        // start, so that start finds it below 48.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 47
        val old = Drive.startMain()
        assertFalse("the forced update cannot be cancelled", shadowOf(Drive.dialog()).isCancelable)
        // Drive.answer's result is compared with the dialog's message, and its positive button
        // must open the store page for this package.
        assertEquals(app.getString(R.string.force_update_msg), Drive.answer(BUTTON_POSITIVE))
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", "${nextStarted()!!.data}")
        // Accepting the forced update finishes the screen.
        assertTrue(old.isFinishing)
        // A manual check on the same outdated screen shows the ordinary update message, with the
        // same store link.
        click(old.window.decorView, R.id.versionCheckLayout)
        assertEquals(app.getString(R.string.update_msg), Drive.answer(BUTTON_POSITIVE))
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", "${nextStarted()!!.data}")

        // A screen that goes while its check runs takes its progress overlay along.
        val gone = Robolectric.buildActivity(MainActivity::class.java).setup()
        gone.get().findViewById<View>(R.id.versionCheckLayout).performClick()
        gone.destroy()
        // Destroying the screen in the middle of the check must leave progressBarMaker not
        // created.
        assertFalse(gone.get().progressBarMaker.isCreated)
    }
}
