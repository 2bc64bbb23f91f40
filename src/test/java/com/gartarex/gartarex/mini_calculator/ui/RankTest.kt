/*
 * Robolectric tests of donating and of the donator ranking, run against the Firebase Realtime
 * Database node rank and the billing stub's testOnlyPaid switch. The node is emptied before each
 * test and the switch is reset after it, so every test starts unpaid with no ranks. buy presses a
 * donate button, confirms the first dialog and waits for the name dialog that a paid purchase
 * brings. ok fills in that dialog, and stored reads one entry back by name. One test covers
 * RankDialog's checks and counting; the other covers RankActivity's list and its own donate
 * button.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.app.Dialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.rank.Rank
import com.gartarex.gartarex.mini_calculator.ui.Drive.app
import com.gartarex.gartarex.mini_calculator.ui.Drive.click
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class RankTest {
    /**
     * A getter, so each use asks FirebaseDatabase for a fresh reference to the same rank node.
     */
    private val ranks get() = FirebaseDatabase.getInstance().reference.child("rank")

    @Before
    fun noRanks() { ranks.setValue(null); Drive.idle() }

    @After
    fun unpaid() { BillingClient.testOnlyPaid = false }

    /**
     * Reads rank/name once, and Drive.idle lets the listener run before the value is returned. An
     * absent entry gives null, and a stored value that is not a map fails the cast.
     */
    private fun stored(name: String): Map<*, *>? {
        var value: Any? = null
        ranks.child(name).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        Drive.idle()
        return value as Map<*, *>?
    }

    /** Buys a coffee (paid) from the given screen's donate button; returns the rank dialog that follows. */
    private fun buy(root: View, donate: Int): Dialog {
        click(root, donate)
        Drive.answer(BUTTON_POSITIVE)
        // Waits until the shown dialog has the name field, which means the rank dialog has
        // replaced the confirmation.
        Drive.waitFor { Drive.dialog()?.findViewById<View>(R.id.nameEditText) != null }
        return Drive.dialog()!!.also { Drive.frame() }
    }

    /**
     * Types the name into the rank dialog and presses its positive text.
     */
    private fun Dialog.ok(name: String) {
        findViewById<EditText>(R.id.nameEditText).setText(name)
        click(window!!.decorView, R.id.positiveTextView)
    }

    /** RankDialog after a purchase: an empty name is refused, a new name counts 1, an existing one counts on after the notice. */
    @Test
    fun rankDialogWritesNewNamesAndCountsExistingOnes() {
        BillingClient.testOnlyPaid = true
        val root = Drive.startMain().window.decorView
        var dialog = buy(root, R.id.giveCoffeeTextView)
        // A name of spaces only is refused, and the warning shows the rank_warning text.
        dialog.ok("  ")
        val warning = dialog.findViewById<TextView>(R.id.warningTextView)
        assertEquals(View.VISIBLE to app.getString(R.string.rank_warning), warning.visibility to warning.text.toString())
        val countries = dialog.findViewById<RecyclerView>(R.id.countrySelectRV)
        val chosen = dialog.findViewById<TextView>(R.id.countrySelectedTextView)
        val preselected = chosen.text.toString()
        // Picking the last country row must change the chosen label, so the saved isoCode is not
        // just the preselected one.
        countries.getChildAt(countries.childCount - 1).performClick()
        assertNotEquals(preselected, chosen.text.toString())
        dialog.ok("Mina")
        assertFalse(dialog.isShowing)
        val first = stored("Mina")!!
        // The isoCode is cut from the label between the first ( and the last character; a label
        // such as Brazil (BR) would give BR.
        assertEquals(listOf("Mina", 1L, chosen.text.toString().substringAfter("(").dropLast(1)), listOf(first["name"], first["count"], first["isoCode"]))

        dialog = buy(root, R.id.giveCoffeeTextView)
        // Entering the same name again keeps the dialog open and shows the notice that the name
        // exists, and nothing is written yet.
        dialog.ok("Mina")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.existTextView).visibility)
        assertEquals(1L, stored("Mina")!!["count"])
        // Only the second press of the positive text raises the count to 2, and the first isoCode
        // is kept.
        click(dialog.window!!.decorView, R.id.positiveTextView)
        assertEquals(app.getString(R.string.donators_complete), Drive.toast())
        val second = stored("Mina")!!
        assertEquals(2L, second["count"])
        assertEquals(first["isoCode"], second["isoCode"])
        // orderIdBuf grows: the stored value must be the earlier one, then @, then a new order id
        // starting with GPA., which is the form the billing stub makes.
        assertTrue("${second["orderIdBuf"]}".matches(Regex("${Regex.escape("${first["orderIdBuf"]}")}@GPA\\..+")))

        // Closing the rank dialog with its negative text gives the donators_cancel toast.
        click(buy(root, R.id.giveCoffeeTextView).window!!.decorView, R.id.negativeTextView)
        assertEquals(app.getString(R.string.donators_cancel), Drive.toast())
    }

    /** RankActivity from the main screen's header: none yet, then the ranks by count with countries after a refresh; donating. */
    @Test
    fun rankActivityListsDonatorsByCount() {
        val main = Drive.startMain()
        click(main.window.decorView, R.id.rightMenuButton)
        // The header's right button starts RankActivity, which is built from that intent so the
        // test holds the instance.
        val rank = Robolectric.buildActivity(RankActivity::class.java, Drive.nextStarted()).setup().get()
        val root = rank.window.decorView
        Drive.frame()
        // With the node empty, the loading text says that no one has donated.
        assertEquals(app.getString(R.string.donators_noone), root.findViewById<TextView>(R.id.loadingTextView).text)

        ranks.child("Ana").setValue(Rank("Ana", "FR", 2, "a"))
        ranks.child("Bo").setValue(Rank("Bo", "JP", 5, "b"))
        ranks.child("Cy").setValue(Rank("Cy", "BR", 1, "c"))
        // The entries are written after the screen has loaded, so only the refresh shows them.
        click(root, R.id.refreshButton)
        Drive.frame()
        val list = root.findViewById<RecyclerView>(R.id.rankRV)
        val rows = (0 until list.childCount).map { i -> listOf(R.id.rankingTextView, R.id.countryTextView, R.id.nameTextView, R.id.countTextView).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
        // Rows come sorted by count (5, 2, 1) and numbered from 1, with each ISO code shown as its
        // country's name.
        assertEquals(listOf(listOf("1", "Japan", "Bo", "5"), listOf("2", "France", "Ana", "2"), listOf("3", "Brazil", "Cy", "1")), rows)
        // loadingLayout is hidden once rows are shown.
        assertEquals(View.GONE, root.findViewById<View>(R.id.loadingLayout).visibility)

        click(root, R.id.donateButton)
        Drive.answer(BUTTON_POSITIVE)
        // Unpaid, the billing stub answers USER_CANCELED, and the screen shows billing_pur_cancel.
        assertEquals(app.getString(R.string.billing_pur_cancel), Drive.toast())
        // isSending must be false again after that cancel.
        assertFalse("the progress is gone after the cancel", rank.isSending)

        BillingClient.testOnlyPaid = true
        // Paid, the rank screen's own donate button leads to the same rank dialog: Eve is written
        // with count 1, and the header then reads Coffee Donator.
        buy(root, R.id.donateButton).ok("Eve")
        assertEquals(1L, stored("Eve")!!["count"])
        assertEquals("Coffee Donator", root.findViewById<TextView>(R.id.proNoAdTextView).text)
    }
}
