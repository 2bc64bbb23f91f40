/*
 * Drives CustomActivity and TemplateActivity under Robolectric to check the colour templates. The
 * My colours dialog sets the preview gradient's two colours, with pages 3 to 5 locked unless
 * AppBase.isDonator holds. TemplateActivity lets a swatch be edited with a colour picker and a
 * server template be downloaded, after the rewarded ad or at once for donators. An applied
 * template then shows up in the My colours dialog. The custom package helpers (start, tap, settle,
 * row, myColourPage, press, touch) idle the main looper after each step so that Room and view work
 * is done before the asserts. AppBase.isDonator is a static flag, so every test that sets it
 * resets it in finally and later tests see it false.
 */
package com.gartarex.gartarex.mini_calculator.template

import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flask.colorpicker.ColorPickerView
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.custom.back.BackFragment
import com.gartarex.gartarex.mini_calculator.custom.back.BackViewModel
import com.gartarex.gartarex.mini_calculator.custom.gradient
import com.gartarex.gartarex.mini_calculator.custom.myColourPage
import com.gartarex.gartarex.mini_calculator.custom.press
import com.gartarex.gartarex.mini_calculator.custom.row
import com.gartarex.gartarex.mini_calculator.custom.settle
import com.gartarex.gartarex.mini_calculator.custom.start
import com.gartarex.gartarex.mini_calculator.custom.tab
import com.gartarex.gartarex.mini_calculator.custom.tabs
import com.gartarex.gartarex.mini_calculator.custom.tap
import com.gartarex.gartarex.mini_calculator.custom.touch
import com.gartarex.gartarex.mini_calculator.ui.CustomActivity
import com.gartarex.gartarex.mini_calculator.ui.TemplateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ColoursTest {
    /**
     * The ten colours expected on the page that the Teal template fills, in swatch order, compared
     * one by one once it is taken.
     */
    private val teal = listOf("#e0f2f1", "#b2dfdb", "#80cbc4", "#4db6ac", "#26a69a", "#009688", "#00897b", "#00796b", "#00695c", "#004d40")

    /**
     * Maps a swatch index 0..9 to its image id in a template row; any other index throws from the
     * list lookup.
     */
    private fun View.swatch(i: Int) = findViewById<ImageView>(listOf(R.id.templateImage0, R.id.templateImage1, R.id.templateImage2,
        R.id.templateImage3, R.id.templateImage4, R.id.templateImage5, R.id.templateImage6, R.id.templateImage7,
        R.id.templateImage8, R.id.templateImage9)[i])

    /**
     * A swatch carries its colour as a PorterDuffColorFilter tint; any other filter fails the
     * cast.
     */
    private fun ImageView.colour() = (colorFilter as PorterDuffColorFilter).color

    /**
     * Index 0 of the preview gradient is the side startTemplateButton sets and index 1 the side
     * endTemplateButton sets, as the picks below show.
     */
    private fun CustomActivity.preview() = findViewById<View>(R.id.previewImageButton).gradient().colors!!

    /** A first start fills the 6 default pages; a pick fills the side that asked; pages 3-5 stay locked for others; Edit opens templates. */
    @Test
    fun myColoursApplyPicksKeepDonatorPagesLockedAndEditOpensTemplates() {
        val a = start(CustomActivity::class.java)
        a.tap(R.id.btn4)
        a.tap(R.id.endTemplateButton)
        // The pick comes from the dialog opened by the end button, so it lands in preview()[1] and
        // closes the dialog.
        myColourPage(1).swatch(5).performClick(); settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("My", "1", "2", "3", "4", "5"), tabsOf(dialog.findViewById(R.id.templateTabLayout)))
        assertEquals(Color.parseColor("#f44336"), a.preview()[1])
        assertFalse(dialog.isShowing)
        a.tap(R.id.startTemplateButton)
        myColourPage(0).swatch(4).performClick(); settle()
        assertEquals(Color.BLUE, a.preview()[0])
        // The repository is reached through the BackFragment's view model to read the stored My
        // colour rows directly.
        val stored = ViewModelProvider(a.supportFragmentManager.fragments.first { it is BackFragment })[BackViewModel::class.java].repository
        // Room writes off the main looper, so settle polls until the first colour of each of the
        // six stored rows matches the expected list.
        settle { runBlocking { stored.getAllMyColorData() }.map { it.colorList[0] } == listOf("#ff0000", "#ffebee", "#fffde7", "#e8f5e9", "#e3f2fd", "#f3e5f5") }

        a.tap(R.id.startTemplateButton)
        val locked = myColourPage(3)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.proLockLayout).visibility)
        // press dispatches from the page's root, so the lock layer lying over swatch 0 takes the
        // tap instead of the swatch: the dialog stays and the preview keeps its blue.
        press(locked, locked.swatch(0))
        assertTrue(dialog.isShowing)
        assertEquals(Color.BLUE, a.preview()[0])
        dialog.findViewById<View>(R.id.templateEditText).performClick(); settle()
        assertFalse(dialog.isShowing)
        // nextStartedActivity consumes the recorded start, so this checks the activity the Edit
        // entry launched.
        assertEquals(TemplateActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        AppBase.isDonator = true
        try {
            a.tap(R.id.startTemplateButton)
            val open = myColourPage(3)
            assertEquals(View.GONE, open.findViewById<View>(R.id.proLockLayout).visibility)
            // With the flag set, page 3's lock is gone and swatch 9 applies like any other page.
            open.swatch(9).performClick(); settle()
            assertEquals(Color.parseColor("#1b5e20"), a.preview()[0])
        } finally { AppBase.isDonator = false }
    }

    /** Edit a My swatch with the picker, download a server template after the reward, take it on tab 2, apply; My colours then shows both. */
    @Test
    fun templatesEditDownloadAndApplyThenMyColoursShowsThem() {
        val t = start(TemplateActivity::class.java)
        val pager = t.findViewById<ViewPager2>(R.id.templateViewPager)
        // The pager fills asynchronously; the test waits until all six pages are present before
        // reading page 0.
        settle { pager.adapter!!.itemCount == 6 }
        val my = row(pager.getChildAt(0) as RecyclerView, 0)
        my.swatch(3).performClick(); settle()
        assertEquals("#ff00ffff", t.findViewById<TextView>(R.id.myColorTextView).text)
        val picker = t.findViewById<ColorPickerView>(R.id.myColorPickerView)
        // The touch at 80% of the width and 10% of the height selects whatever colour lies there.
        // The test then expects that colour in swatch 3 and in the text, written as "#" +
        // Integer.toHexString. For an opaque colour that gives eight digits with alpha first, as
        // in "#ff00ffff".
        touch(picker, picker.width * 0.8f, picker.height * 0.1f)
        val picked = picker.selectedColor
        assertEquals(picked, my.swatch(3).colour())
        assertEquals("#" + Integer.toHexString(picked), t.findViewById<TextView>(R.id.myColorTextView).text)

        t.tab(2, R.id.templateTabLayout)
        // Eight templates are listed and five of them count as downloaded before this test
        // downloads one.
        assertEquals("Total : 8", t.findViewById<TextView>(R.id.totalTextView).text)
        assertEquals("Downloaded : 5", t.findViewById<TextView>(R.id.downloadedTextView).text)
        val list = t.findViewById<RecyclerView>(R.id.templatePickRV)
        val tealRow = row(list, 6)
        assertEquals("Teal", tealRow.findViewById<TextView>(R.id.colorNamgeText).text)
        // A tap on a template that is not downloaded only shows a toast.
        tealRow.performClick(); settle()
        assertEquals("This template is not downloaded yet.", ShadowToast.getTextOfLatestToast())
        tealRow.findViewById<View>(R.id.downLoadImageView).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The download runs after the dialog's positive button; the count text turns to 6 only
        // once it is done, hence the wait.
        settle { t.findViewById<TextView>(R.id.downloadedTextView).text == "Downloaded : 6" }
        assertEquals("[Teal] Template downloaded. Thanks for watching!", ShadowToast.getTextOfLatestToast())
        // The download is also recorded in the settings preference's hasTemplate, which now
        // contains "7".
        assertTrue("7" in (RuntimeEnvironment.getApplication() as AppBase).calSettingPref.hasTemplate)
        row(list, 6).performClick(); settle()
        // Tapping the downloaded row loads its ten colours into page 2 of the pager, matched
        // against teal swatch by swatch.
        assertEquals(teal.map(Color::parseColor), (0..9).map { row(pager.getChildAt(0) as RecyclerView, 2).swatch(it).colour() })

        t.tap(R.id.applyButton)
        // Apply finishes TemplateActivity; the toast is read only after it finishes.
        settle { t.isFinishing }
        assertEquals("Template applied.", ShadowToast.getTextOfLatestToast())
        val a = start(CustomActivity::class.java)
        a.tap(R.id.btn4)
        a.tap(R.id.startTemplateButton)
        myColourPage(0).swatch(3).performClick(); settle()
        // Swatch 3 of the My page now carries the colour picked in the editor, so the edit was
        // stored and not only shown.
        assertEquals(picked, a.preview()[0])
        a.tap(R.id.endTemplateButton)
        myColourPage(2).swatch(9).performClick(); settle()
        // Page 2 of the dialog holds the applied Teal template: its swatch 9 sets the end colour
        // to teal[9].
        assertEquals(Color.parseColor(teal[9]), a.preview()[1])
    }

    /** Donators download at once, without the rewarded ad. */
    @Test
    fun donatorsDownloadWithoutTheAd() {
        AppBase.isDonator = true
        try {
            val t = start(TemplateActivity::class.java)
            t.tab(1, R.id.templateTabLayout)
            row(t.findViewById(R.id.templatePickRV), 7).findViewById<View>(R.id.downLoadImageView).performClick(); settle()
            // For a donator, the toast has no thanks for watching and the count rises at once,
            // with no dialog in between.
            assertEquals("[Grey] Template downloaded.", ShadowToast.getTextOfLatestToast())
            assertEquals("Downloaded : 6", t.findViewById<TextView>(R.id.downloadedTextView).text)
        } finally { AppBase.isDonator = false }
    }

    /**
     * Same as the tabs helper, but for a TabLayout taken from a dialog rather than an activity.
     */
    private fun tabsOf(t: com.google.android.material.tabs.TabLayout) = (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() }
}
