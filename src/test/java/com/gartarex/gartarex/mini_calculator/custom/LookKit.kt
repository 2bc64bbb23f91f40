package com.gartarex.gartarex.mini_calculator.custom

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.FloatingWindow
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper while Room, Coil and the ad stand-ins finish their work off it, up to 10 s. */
fun settle(until: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 10_000
    for (i in 0..Int.MAX_VALUE) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (i >= 4 && until() || System.currentTimeMillis() > end) break
        Thread.sleep(10)
    }
    assertTrue("waited in vain", until())
}

/** Waits until a, if a CustomActivity, has its stored look loaded and its views take taps. */
fun <T : Activity> ready(a: T): T = a.also { settle { it.findViewById<View>(R.id.btn0)?.hasOnClickListeners() ?: true } }

/** Starts an app screen and waits until it is ready. */
fun <T : Activity> start(type: Class<T>): T = ready(Robolectric.buildActivity(type).setup().get())

fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); settle() }

fun Activity.tabs(id: Int = R.id.customTabLayout): List<String> =
    findViewById<TabLayout>(id).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

fun Activity.tab(pos: Int, id: Int = R.id.customTabLayout) { findViewById<TabLayout>(id).getTabAt(pos)!!.select(); settle() }

/** The row of a list at pos, scrolled into view. */
fun row(rv: RecyclerView, pos: Int): View {
    rv.scrollToPosition(pos); settle()
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The page at pos of the My colours dialog, once it shows. */
fun myColourPage(pos: Int): View {
    settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    val pager = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.templateViewPager)
    pager.setCurrentItem(pos, false); settle()
    return row(pager.getChildAt(0) as RecyclerView, pos)
}

fun View.gradient() = background as GradientDrawable

/** Starts the floating calculator from the launcher and returns its window's view once the saved look is loaded. */
fun floatingCalculator(): View = FloatingWindow().root

/** A finger tap at (x, y) of v. */
fun touch(v: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    settle()
}

/** A finger tap on the centre of target, dispatched from root, so whatever lies on top of target takes it. */
fun press(root: View, target: View) {
    val r = IntArray(2).also { root.getLocationInWindow(it) }
    val t = IntArray(2).also { target.getLocationInWindow(it) }
    touch(root, t[0] - r[0] + target.width / 2f, t[1] - r[1] + target.height / 2f)
}
