/*
 * Robolectric tests of SettingActivity, which openSettings opens from MainActivity's drawer. The
 * tests change each control and check what lands in app.calSettingPref. Two of them then open the
 * floating calculator through Drive and type keys, to see the stored digits, rounding, mode,
 * commas, copy and vibration at work. The third checks both reset buttons, including a reset
 * question asked across a recreation, and checks that the design reset empties CustomUiData
 * through the activity's view model repository.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.content.ClipboardManager
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.SystemClock
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.ui.Drive.app
import com.gartarex.gartarex.mini_calculator.ui.Drive.click
import com.gartarex.gartarex.mini_calculator.ui.Drive.nextStarted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
class SettingsTest {
    private val pref get() = app.calSettingPref

    /** SettingActivity as MainActivity's drawer opens it. */
    private fun openSettings(main: MainActivity = Drive.startMain()): SettingActivity {
        click(main.window.decorView, R.id.settingLayout)
        return Robolectric.buildActivity(SettingActivity::class.java, nextStarted()).setup().get()
    }

    /**
     * Each control lands in CalSettingPref and the floating calculator then uses it. Run at
     * xhdpi: at mdpi Robolectric's fixed font metrics (a 41 px line) never fit the 40dp result line,
     * so its auto-size stays at the minimum and Basic mode takes no digits.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun settingsAreStoredAndUsedByTheFloatingCalculator() {
        val main = Drive.startMain()
        val root = openSettings(main).window.decorView
        // Setting the seek bar to 2 is what later gives two decimal places.
        root.findViewById<SeekBar>(R.id.digitSeekBar).progress = 2
        // Three presses leave the rounding on the R.string.down label, which is stored as round 1.
        repeat(3) { click(root, R.id.digitButton) }
        assertEquals(app.getString(R.string.down), root.findViewById<TextView>(R.id.roundText).text)
        // String mode is stored as mode 1.
        click(root, R.id.stringModeRadio)
        assertEquals(1, pref.mode)
        click(root, R.id.commaLayout)
        // In String mode the comma row asks first; accepting turns commas on and, as the check
        // below shows, sets mode back to 0.
        assertEquals(app.getString(R.string.comma_desctiption), Drive.answer(BUTTON_POSITIVE))
        click(root, R.id.vibrateLayout)
        // Each row toggles one flag, and the check below expects vibration off and copy on.
        click(root, R.id.copyLayout)
        pref.run { assertEquals(listOf(2, 1, 0, true, false, true), listOf(digit, round, mode, commaIsOn, vibrateIsOn, copyIsOn)) }

        val window = Drive.openCalculator(main)
        // 20000÷3 is 6666.666…, two digits rounded down give 6666.66, and commas group it as
        // 6,666.66.
        assertEquals("6,666.66", Drive.press(window, "20000÷3="))
        window.findViewById<View>(R.id.currentText).performClick()
        // With copy on, a click on the result puts its shown text on the clipboard.
        assertEquals("6,666.66", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        val t = SystemClock.uptimeMillis()
        window.findViewById<View>(R.id.btn4).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // With vibration off, pressing a key leaves the default vibrator still.
        assertFalse(shadowOf(app.getSystemService(VibratorManager::class.java).defaultVibrator).isVibrating)
    }

    /** Commas only in Basic mode: String mode turns them off, and the comma's dialog can be declined. */
    @Test
    fun commaAndStringModeExcludeEachOther() {
        val main = Drive.startMain()
        val root = openSettings(main).window.decorView
        click(root, R.id.commaLayout)
        // In Basic mode the comma row turns commas on without a dialog.
        assertTrue("Basic mode takes commas at once", pref.commaIsOn)
        click(root, R.id.stringModeRadio)
        // Switching to String mode shows comma_change_disabled and, as checked below, turns commas
        // off.
        assertEquals(app.getString(R.string.comma_change_disabled), Drive.toast())
        click(root, R.id.commaLayout)
        // Declining this dialog keeps String mode with commas off.
        assertEquals(app.getString(R.string.comma_desctiption), Drive.answer(BUTTON_NEGATIVE))
        pref.run { assertEquals(listOf(1, false), listOf(mode, commaIsOn)) }

        val window = Drive.openCalculator(main)
        // Traced: with precedence, 1＋(2×3) gives 7, whereas applying each key in turn, (1＋2)×3,
        // would give 9.
        assertEquals("String mode takes the whole expression (Basic chains to 9)", "7", Drive.press(window, "1＋2×3="))
    }

    /** Soft reset puts every setting back (after a No leaves them); design reset empties CustomUiData. */
    @Test
    fun softResetRestoresDefaultsAndDesignResetDeletesTheLook() {
        // Non-default values, so that the soft reset below has something to restore.
        pref.apply { digit = 9; round = 0; mode = 1; vibrateIsOn = false; copyIsOn = true; x = 7; alphaProgress = 2 }
        // A rotation while the question shows takes it along; the new screen asks again.
        click(Drive.startMain().window.decorView, R.id.settingLayout)
        val rotated = Robolectric.buildActivity(SettingActivity::class.java, nextStarted()).setup()
        // The reset question is opened and then the activity is recreated, as a rotation would do.
        click(rotated.get().window.decorView, R.id.softResetButton)
        val first = Drive.dialog()
        rotated.recreate()
        val setting = rotated.get()
        val root = setting.window.decorView
        click(root, R.id.softResetButton)
        // The recreated screen must show a new dialog, not the one from before.
        assertNotSame(first, Drive.dialog())
        assertEquals(app.getString(R.string.softresethow), Drive.answer(BUTTON_NEGATIVE))
        // No leaves digit at 9.
        assertEquals(9, pref.digit)
        click(root, R.id.softResetButton)
        Drive.answer(BUTTON_POSITIVE)
        // Yes restores digit 4, round 4, mode 0, vibration on, copy off, commas off, x 0 and
        // alphaProgress 8.
        pref.run { assertEquals(listOf(4, 4, 0, true, false, false, 0, 8), listOf(digit, round, mode, vibrateIsOn, copyIsOn, commaIsOn, x, alphaProgress)) }
        // The screen's own labels follow the reset at once.
        assertEquals("4 ${app.getString(R.string.digit)}", root.findViewById<TextView>(R.id.digitText).text)
        assertTrue(root.findViewById<RadioButton>(R.id.basicModeRadio).isChecked)

        val repository = setting.viewModel.repository
        // A CustomUiData row is inserted directly, so the design reset has something to delete.
        runBlocking { repository.insertCustomUiData(CustomUiData(3, UiDataModel(uiSortation = 0))) }
        click(root, R.id.designResetButton)
        assertEquals(app.getString(R.string.allresethow), Drive.answer(BUTTON_POSITIVE))
        // The test waits until nukeCustomUiDataLD turns true, and only then expects no rows left.
        assertTrue(Drive.waitFor { setting.viewModel.nukeCustomUiDataLD.value == true })
        assertEquals(0, runBlocking { repository.getAllCustomUiData() }.size)
    }
}
