/*
 * Holds product ID strings; COFFEE_GIFT equals the literal that BillingV7.onResume matches.
 */
package com.gartarex.gartarex.mini_calculator.billing

object Product {

    const val SUB_PRO = "pro_version"
    const val COFFEE_GIFT = "coffee_gift"
}
