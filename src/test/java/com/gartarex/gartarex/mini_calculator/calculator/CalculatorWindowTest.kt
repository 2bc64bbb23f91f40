/*
 * Drives the floating calculator through FloatingWindow. Each test sets CalSettingPref values
 * before the window opens, presses keys by their labels, and reads the history, symbol and current
 * lines. The tests cover basic-mode chaining, rounding, grouping and errors, and string-mode
 * expressions. They also cover dragging, resizing, fading, vibrating and copying, the settings,
 * close and minimize buttons with their notification, and the 20-entry history that MainActivity
 * lists.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.custom.func.FuncModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel
import com.gartarex.gartarex.mini_calculator.db.AppDatabase
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.ui.MainActivity
import com.gartarex.gartarex.mini_calculator.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A phone-sized screen: on Robolectric's default 320x470dp one the window's result line autosizes
 * down to its smallest text size at once, where it takes no more digits.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CalculatorWindowTest {
    /**
     * Read from the application on each use, so it always follows the application Robolectric set
     * up for the running test.
     */
    private val pref get() = app.calSettingPref

    @Test
    fun basicModeChainsRoundsGroupsAndShowsErrors() {
        pref.apply { commaIsOn = true; digit = 3; round = 1 }   // 3 digits, rounding down
        // A look saved by the customizer: a red AC key.
        Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build().apply {
            // Row id 0 is written to the app's own database file before the window opens, because
            // the window reads its look only when it starts.
            runBlocking { customUiDataDao().insertCU(CustomUiData(0, UiDataModel(
                funcModel = FuncModel("AC"), letterModel = LetterModel(Color.RED)))) }
        }.close()
        val w = FloatingWindow()
        // keys[0] is btn0, the AC key, so the stored row for id 0 styles it.
        assertEquals(Color.RED, w.keys[0].currentTextColor)
        assertEquals(listOf("AC", "←", "%", "÷", "7", "8", "9", "×", "4", "5", "6", "－",
            "1", "2", "3", "＋", "±", "0", ".", "="), w.keys.map { it.text.toString() })
        // commaIsOn groups the thousands: 1234 shows as 1,234.
        w.typeAndSee("1 2 3 4", "1,234")
        w.type("＋ 6 ×")
        // Pressing × evaluates the pending addition, 1234 + 6 = 1240, moves it to the history line
        // and makes × the pending operator.
        assertEquals("1,240" to "×", w.history to w.symbol)
        // 1240 × 2 = 2480, still grouped.
        w.typeAndSee("2 =", "2,480")
        // 2 ÷ 3 = 0.6666…, cut to three digits and rounded down to 0.666.
        w.typeAndSee("2 ÷ 3 =", "0.666")
        // In basic mode % takes that share of the first operand: 10% of 200 is 20.
        w.typeAndSee("AC 2 0 0 － 1 0 %", "20")
        // 200 − 20 = 180.
        w.typeAndSee("=", "180")
        w.typeAndSee("AC 1 . 5 ±", "-1.5")
        // ← drops the 5 from -1.5, and ± then turns -1. into 1.
        w.typeAndSee("← ±", "1.")
        // Division by zero shows Infinity with an ERR mark, and the next digit starts a fresh
        // number.
        w.typeAndSee("AC 7 ÷ 0 =", "Infinity ERR")
        w.typeAndSee("9", "9")
        // With 0 as the first operand, 50% shows as 0.5, which is 50 / 100, not a share of 0.
        w.typeAndSee("AC 0 ＋ 5 0 %", "0.5")
    }

    @Test
    fun basicModeBackOnOneDigitNegativeWithCommasLeavesTheSign() {
        pref.commaIsOn = true
        val w = FloatingWindow()
        // 5, ± gives -5, and ← removes only the digit, leaving the bare sign.
        w.typeAndSee("5 ± ←", "-")
        // The 3 joins the sign: -3 + 1 = -2.
        w.typeAndSee("3 ＋ 1 =", "-2")
    }

    @Test
    fun basicModePercentRoundsTheShareNotTheRate() {
        pref.digit = 2
        val w = FloatingWindow()
        // 12.5% of 200 is 25.
        w.typeAndSee("2 0 0 ＋ 1 2 . 5 %", "25")
        // With no first operand, 12.345% is 0.12345, shown with two digits as 0.12.
        w.typeAndSee("AC 1 2 . 3 4 5 %", "0.12")
    }

    @Test
    fun stringModeEvaluatesTheTypedExpression() {
        // Mode 1 swaps the top row to AC ( ) ÷ and evaluates the whole typed expression on =.
        pref.mode = 1
        val w = FloatingWindow()
        assertEquals(listOf("AC", "(", ")", "÷"), w.keys.take(4).map { it.text.toString() })
        w.typeAndSee("( 1 ＋ 2 ) × 3 =", "9")
        assertEquals("(1＋2)×3", w.history)
        // With digit left unset, 1 ÷ 3 shows four decimals.
        w.typeAndSee("AC 1 ÷ 3 =", "0.3333")
        // Unlike basic mode, string mode reads 10% as 0.1 on its own, so 50 + 10% = 50.1.
        w.typeAndSee("AC 5 0 ＋ 1 0 % =", "50.1")
        w.type("AC 1 ÷ 0 =")
        // A division by zero is reported on the history line.
        assertEquals("Calculate ERR", w.history)
    }

    @Test
    fun stringModePercentAfterABracket() {
        pref.mode = 1
        // (5%) is 0.05, and × 2 gives 0.1.
        FloatingWindow().typeAndSee("( 5 % ) × 2 =", "0.1")
    }

    /**
     * Down and event times are both 0; the event goes through the view's own touch dispatch, so
     * its listeners handle it.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun windowDragsResizesFadesVibratesCopiesAndSavesOnClose() {
        pref.apply { copyIsOn = true; x = 40; y = 60; height = 900 }
        val w = FloatingWindow()
        val lp = w.root.layoutParams as WindowManager.LayoutParams
        // Starting geometry, kept to compare with the values after the drag and resize.
        val (x0, y0, w0, h0) = listOf(lp.x, lp.y, lp.width, lp.height)
        assertEquals(listOf(40, 60, 431, 900), listOf(x0, y0, w0, h0))   // the default width, 35% of 1233 px
        val topbar = w.root.findViewById<View>(R.id.topbarView)
        touch(topbar, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(topbar, MotionEvent.ACTION_MOVE, 130f, 150f)
        touch(topbar, MotionEvent.ACTION_UP, 130f, 150f)
        // A drag on the top bar of 30 right and 50 down moves the window by the same amount.
        assertEquals(listOf(x0 + 30, y0 + 50), listOf(lp.x, lp.y))

        val vibrator = app.getSystemService(Vibrator::class.java)
        // filter keeps key order, so the pair unpacks as the 7 key, then the 9 key.
        val (k7, k9) = w.keys.filter { it.text == "7" || it.text == "9" }
        touch(k7, MotionEvent.ACTION_DOWN, 100f, 100f)
        assertTrue(shadowOf(vibrator).isVibrating)
        touch(k9, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(k9, MotionEvent.ACTION_MOVE, 260f, 300f)
        // A drag starting on the 9 key grows the window by its distance: 60 px wider and 100 px
        // taller.
        assertEquals(listOf(w0 + 60, h0 + 100), listOf(lp.width, lp.height))

        // At the default width the alpha bar still has a track: a touch in its middle takes step 5.
        val alphaBar = w.root.findViewById<SeekBar>(R.id.alphaSeekBar)
        touch(alphaBar, MotionEvent.ACTION_DOWN, alphaBar.width / 2f, alphaBar.height / 2f)
        touch(alphaBar, MotionEvent.ACTION_UP, alphaBar.width / 2f, alphaBar.height / 2f)
        // Step 5 reaches the window as alpha 0.7.
        assertEquals(0.7f, lp.alpha, 0.001f)

        // With copyIsOn, tapping the current line copies its text, here 42.
        w.type("4 2").root.findViewById<TextView>(R.id.currentText).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("42", clip.getItemAt(0).text.toString())

        w.root.findViewById<View>(R.id.closeImageButton).performClick()
        w.stoppedAndDestroyed()
        // Closing writes the moved position, the resized size and alpha step 5 back to the
        // preferences.
        assertEquals(listOf(x0 + 30, y0 + 50, w0 + 60, h0 + 100, 5),
            listOf(pref.x, pref.y, pref.width, pref.height, pref.alphaProgress))
        assertFalse(overlayViews().contains(w.root))
    }

    @Test
    fun settingsCloseAndMinimizeButtons() {
        var w = FloatingWindow()
        w.root.findViewById<View>(R.id.settingImageButton).performClick()
        // The settings button opens MainActivity, and stoppedAndDestroyed then checks that it also
        // stopped the service.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        w.stoppedAndDestroyed()

        w = FloatingWindow()
        w.root.findViewById<View>(R.id.closeImageButton).performClick()
        w.stoppedAndDestroyed()
        assertFalse(overlayViews().contains(w.root))

        // A pending 12 ＋ 3 is left on screen so that the restored window can be checked.
        w = FloatingWindow().type("1 2 ＋ 3")
        w.root.findViewById<View>(R.id.minimizeImageButton).performClick()
        // The ended service takes its foreground notification with it; the minimized one stays.
        w.stoppedAndDestroyed()
        val noti = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.noti_minimize), shadowOf(noti).contentText)
        // Ongoing, so the user cannot swipe the minimized notification away.
        assertTrue(noti.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Tapping the notification reopens the app through SplashActivity.
        noti.contentIntent.send(); idle()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, tapped.component!!.className)
        val back = FloatingWindow(tapped)
        // The new window restores history, symbol and current from the minimized state.
        assertEquals(listOf("12", "＋", "3"), listOf(back.history, back.symbol, back.current))
    }

    @Test
    fun historyKeepsTheNewest20AndMainScreenListsThem() {
        val w = FloatingWindow()
        for (i in 1..21) {
            // The digits of i are spaced into key labels, so 21 becomes "2 1".
            w.type("${i.toString().toCharArray().joinToString(" ")} × 2 =")
            // Advancing the clock a second between entries gives each one a distinct, later
            // timestamp, so the sort below matches entry order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val kept = pref.calHistories.sortedByDescending { it.timeMillis }
        // 21 results were made, but only 20 are kept: 1×2 is dropped, so the newest is 21×2 = 42
        // and the oldest left is 2×2.
        assertEquals(20, kept.size)
        assertEquals("21×2" to "42", kept.first().expression to kept.first().result)
        assertEquals("2×2", kept.last().expression)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.historiesRecyclerView)
        assertEquals(20, list.adapter!!.itemCount)
        // Measuring and laying out the list makes it bind rows; without this,
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is the newest entry, with its result shown after "= ".
        assertEquals("= 42", first.findViewById<TextView>(R.id.resultText).text.toString())
    }
}
