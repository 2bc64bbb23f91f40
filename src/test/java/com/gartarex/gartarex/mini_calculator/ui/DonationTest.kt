package com.gartarex.gartarex.mini_calculator.ui

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.ui.Drive.app
import com.gartarex.gartarex.mini_calculator.ui.Drive.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class DonationTest {
    @After
    fun unpaid() { BillingClient.testOnlyPaid = false }

    /** What the main screen shows of the donator status: coffee text, drawer label, coffee button, banner, no-ad label. */
    private fun donatorViews(root: View) = listOf(R.id.coffeeText, R.id.subscriptionTextView).map { root.findViewById<TextView>(it).text.toString() } +
        listOf(R.id.giveCoffeeTextView, R.id.bannerAdView, R.id.proNoAdTextView).map { root.findViewById<View>(it).visibility }

    /** A donation as the billing stand-in answers it: unpaid, the purchase is cancelled and nothing changes. */
    @Test
    fun unpaidPurchaseEndsInTheCancelToast() {
        val main = Drive.startMain()
        val root = main.window.decorView
        val before = donatorViews(root)
        click(root, R.id.giveCoffeeTextView)
        assertEquals(app.getString(R.string.donate_coffee), Drive.answer(BUTTON_POSITIVE))
        assertEquals(app.getString(R.string.billing_pur_cancel), Drive.toast())
        assertFalse("the progress is gone", main.isSending)
        assertFalse(AppBase.isDonator || app.calSettingPref.isDonator)
        assertEquals(app.getString(R.string.coffee_gift_no), before[0])
        assertEquals(before, donatorViews(root))
    }

    /** A paid donation, by the test-only switch: a donator without ads, then the rank dialog; the history keeps the status. */
    @Test
    fun paidPurchaseMakesADonatorAndAsksForTheRank() {
        val root = Drive.startMain().window.decorView
        BillingClient.testOnlyPaid = true
        click(root, R.id.coffeeCountLayout)
        Drive.answer(BUTTON_POSITIVE)
        assertTrue(Drive.waitFor { Drive.dialog()?.findViewById<View>(R.id.nameEditText) != null })
        val donator = listOf(app.getString(R.string.coffee_gift_yes), "[ Donator ]", View.GONE, View.INVISIBLE, View.VISIBLE)
        assertEquals(donator, donatorViews(root))
        assertEquals("Coffee Donator", root.findViewById<TextView>(R.id.proNoAdTextView).text)
        assertTrue(AppBase.isDonator && app.calSettingPref.isDonator)

        AppBase.isDonator = false
        app.calSettingPref.isDonator = false
        val next = Drive.startMain().window.decorView
        assertEquals(donator, donatorViews(next))
    }
}
