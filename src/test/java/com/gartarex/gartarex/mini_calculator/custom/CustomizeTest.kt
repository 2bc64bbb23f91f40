/*
 * Exercises CustomActivity, the key customizer, together with its CustomViewModel. A key or the
 * settings icon is tapped to select it, panels are switched by tab, and edits show on both the
 * preview and the key. A save goes through the Back question, and the floating calculator then
 * shows the stored look. Further tests check that reset reloads a key's stored row and that
 * donators get the plain dialog. Others check that a null entry does not fail the save, and that
 * the editor still works after recreation with an icon stored for another slot.
 */
package com.gartarex.gartarex.mini_calculator.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.custom.back.BackgroundModel
import com.gartarex.gartarex.mini_calculator.custom.func.FuncModel
import com.gartarex.gartarex.mini_calculator.custom.icon.IconModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LettFragment
import com.gartarex.gartarex.mini_calculator.custom.lett.LettViewModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.keysOf
import com.gartarex.gartarex.mini_calculator.ui.CustomActivity
import com.gartarex.gartarex.mini_calculator.ui.CustomViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CustomizeTest {

    /** Two keys and an icon restyled through their panels, saved, then shown by the floating calculator. */
    @Test
    fun restyledKeysAndIconAreSavedAndShownByTheFloatingCalculator() {
        val a = start(CustomActivity::class.java)
        val seven = a.findViewById<TextView>(R.id.btn4)
        // btn4 carries the 7 label, so selecting it puts "7" on the preview.
        a.tap(R.id.btn4)
        val keys = keysOf(a.window.decorView)
        // Each key, the edited one too, holds a line of its label (about 1.2 times the text size).
        assertTrue("a label is cut", keys.all { it.height - it.paddingTop - it.paddingBottom >= 1.2f * it.textSize })
        // A key offers four panels; the settings icon offers two (checked below).
        assertEquals(listOf("Background", "Letter", "Function", "Icon"), a.tabs())
        assertEquals("7", a.findViewById<TextView>(R.id.previewTextView).text)
        a.tap(R.id.gradientModeLayout)
        a.tap(R.id.transparentButton)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, a.findViewById<ImageButton>(R.id.previewImageButton).gradient().orientation)
        // The preview takes a left-to-right gradient, and the selected key gets both gradient
        // colours transparent.
        assertEquals(listOf(Color.TRANSPARENT, Color.TRANSPARENT), seven.gradient().colors!!.toList())
        a.tab(1); a.tap(R.id.letterTemplateButton)
        // The second template on the first colour page gives green letters.
        myColourPage(0).findViewById<View>(R.id.templateImage2).performClick(); settle()
        assertEquals(Color.GREEN, a.findViewById<TextView>(R.id.previewTextView).currentTextColor)
        // Function row 10 relabels the key as ＋.
        a.tab(2); row(a.findViewById(R.id.functionRV), 10).performClick(); settle()
        assertEquals("＋", seven.text)

        a.tap(R.id.btn5)
        // Function row 11 is given to btn5, which the floating calculator later shows as －.
        a.tab(2); row(a.findViewById(R.id.functionRV), 11).performClick(); settle()
        a.tap(R.id.settingImageButton)
        assertEquals(listOf("Background", "Icon"), a.tabs())
        // Icon row 2 is later seen as set_icon_2 on the floating calculator's settings button.
        a.tab(1); row(a.findViewById(R.id.iconRV), 2).performClick(); settle()

        a.onBackPressed(); settle()
        a.onBackPressed(); settle()
        // The save question appears only after the second Back. For a user who is not a donator it
        // is the dialog with positiveTextView, whose positive text saves.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTextView).performClick()
        settle { a.isFinishing }
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast())

        val window = floatingCalculator()
        val plus = window.findViewById<TextView>(R.id.btn4)
        assertEquals("＋", plus.text)
        assertEquals("－", window.findViewById<TextView>(R.id.btn5).text)
        // Letter colour, function and background all reached the floating calculator from the
        // saved rows.
        assertEquals(Color.GREEN, plus.currentTextColor)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, plus.gradient().orientation)
        assertEquals(listOf(Color.TRANSPARENT, Color.TRANSPARENT), plus.gradient().colors!!.toList())
        assertEquals(R.drawable.set_icon_2, shadowOf(window.findViewById<ImageButton>(R.id.settingImageButton).drawable).createdFromResId)
    }

    /**
     * Asking the activity's own provider returns the view model instance the activity already
     * holds.
     */
    private fun viewModel(a: CustomActivity) = ViewModelProvider(a)[CustomViewModel::class.java]

    /** Reset puts back the stored row of the key being edited, on the preview and on the key. */
    @Test
    fun resetReloadsTheStoredRow() {
        // Slot 4 is stored with a × function, a blue background and red letters.
        val stored = UiDataModel(0, FuncModel("×"), null, BackgroundModel(Color.BLUE, Color.BLUE, 0), null, LetterModel(Color.RED))
        // The row is written through a first activity, so the second one loads it when it starts.
        runBlocking { viewModel(start(CustomActivity::class.java)).repository.insertCustomUiData(CustomUiData(4, stored)) }
        val a = start(CustomActivity::class.java)
        val key = a.findViewById<TextView>(R.id.btn4)
        assertEquals("×", key.text)
        a.tap(R.id.btn4)
        a.tab(2); row(a.findViewById(R.id.functionRV), 13).performClick(); settle()
        a.tab(1); a.tap(R.id.letterTemplateButton)
        myColourPage(0).findViewById<View>(R.id.templateImage2).performClick(); settle()
        // Row 13 turned the key into ÷ before the reset.
        assertEquals("÷", key.text)
        a.tap(R.id.previewResetButton)
        // Reset is awaited until the key shows × again; the red letters then return on both the
        // preview and the key.
        settle { key.text == "×" }
        assertEquals(Color.RED, a.findViewById<TextView>(R.id.previewTextView).currentTextColor)
        assertEquals(Color.RED, key.currentTextColor)
    }

    /** Donators are asked by BasicDialog; declining leaves unsaved. Without edits Back asks nothing. */
    @Test
    fun backAsksDonatorsWithBasicDialogOnlyAfterEdits() {
        val plain = start(CustomActivity::class.java)
        plain.onBackPressed(); settle()
        // With no edits, one Back finishes the activity without any dialog.
        assertTrue(plain.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
        // isDonator is a shared static flag, so finally sets it back for the tests that follow.
        AppBase.isDonator = true
        try {
            val a = start(CustomActivity::class.java)
            a.tap(R.id.btn0)
            a.onBackPressed(); settle()
            a.onBackPressed(); settle()
            val ask = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Save your changes?", ask.findViewById<TextView>(android.R.id.message)!!.text)
            ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); settle()
            assertTrue(a.isFinishing)
            // Declining finishes the activity with nothing stored.
            assertTrue(runBlocking { viewModel(a).repository.getAllCustomUiData() }.isEmpty())
        } finally { AppBase.isDonator = false }
    }

    /** A null entry is skipped by the save, so it must not turn the save into a failure. */
    @Test
    fun skippedNullEntryDoesNotFailTheSave() {
        val vm = viewModel(start(CustomActivity::class.java))
        // Slot 5 maps to null beside a real entry for slot 4.
        vm.insertCustomUiData(mutableMapOf(4 to UiDataModel(funcModel = FuncModel("×")), 5 to null))
        settle { vm.insertUpdateCuOk.value != null }
        assertTrue(vm.insertUpdateCuOk.value!!)
        // Only slot 4 was written.
        assertEquals(listOf(4), runBlocking { vm.repository.getAllCustomUiData() }.map { it!!.viewSeq })
    }

    /** The editor pages come back after a rotation and still reach the preview; a stored icon of another slot opens too. */
    @Test
    fun editorWorksAfterRotationAndWithAnIconOfAnotherSlot() {
        val icon = UiDataModel(1, iconModel = IconModel(R.drawable.close_icon_0))
        // The icon row is stored at id 20, past the 20 key ids btn0 to btn19.
        runBlocking { viewModel(start(CustomActivity::class.java)).repository.insertCustomUiData(CustomUiData(20, icon)) }
        val c = Robolectric.buildActivity(CustomActivity::class.java).setup().also { ready(it.get()) }
        c.get().tap(R.id.btn4)
        // Opening tabs 1 to 3 creates their pages before the activity is rebuilt.
        for (t in 1..3) c.get().tab(t)
        // recreate() destroys the activity and builds it again, as a rotation does.
        c.recreate(); ready(c.get())
        val a = c.get()
        a.tap(R.id.btn4)
        a.tab(1); a.tap(R.id.letterTemplateButton)
        myColourPage(0).findViewById<View>(R.id.templateImage2).performClick(); settle()
        assertEquals(Color.GREEN, a.findViewById<TextView>(R.id.previewTextView).currentTextColor)

        val letters = ViewModelProvider(a.supportFragmentManager.fragments.first { it is LettFragment })[LettViewModel::class.java]
        a.tap(R.id.settingImageButton)
        // Switching to the settings icon detaches the letter page's observers from its colour
        // data.
        assertFalse(letters.getAllNewMyColorDataLD.hasObservers())
        a.tab(1)
    }
}
