package com.gartarex.gartarex.mini_calculator.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.FloatingWindow
import com.gartarex.gartarex.mini_calculator.calculator.keysOf
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Drives the app's screens as a user would, for the screen tests. */
internal object Drive {
    val app get() = RuntimeEnvironment.getApplication() as AppBase

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the next frame come, which lays out what changed (lists, dialogs). */
    fun frame(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until cond holds; background work (Room, coroutines) may need a moment. */
    fun waitFor(cond: () -> Boolean): Boolean {
        repeat(500) { idle(); if (cond()) return true; Thread.sleep(10) }
        return false
    }

    /** Frames with drawing, which moves the drawer's slide (Robolectric draws nothing by itself). */
    fun settle(v: View) = repeat(30) { frame(16); v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }

    /** MainActivity as the floating window's settings button opens it. */
    fun startMain(): MainActivity {
        val intent = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { frame() }
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); idle() }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Presses a button of the showing BasicDialog (an AlertDialog) and returns its message. */
    fun answer(which: Int): String {
        val d = dialog() as AlertDialog
        val msg = d.findViewById<TextView>(android.R.id.message)!!.text.toString()
        d.getButton(which).performClick(); idle()
        return msg
    }

    /** Opens the floating calculator from MainActivity's open button, through SplashActivity, with the overlay permission; returns its window. */
    fun openCalculator(main: MainActivity): View {
        click(main.window.decorView, R.id.calOpenButton)
        return FloatingWindow(nextStarted()).root.also { frame() }
    }

    /** Presses the calculator's keys by their labels; returns the current text. */
    fun press(window: View, keys: String): String {
        val labels = keysOf(window)
        for (k in keys) labels.first { it.text == k.toString() }.performClick()
        return window.findViewById<TextView>(R.id.currentText).text.toString()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
