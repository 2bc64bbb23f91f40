/*
 * Wraps a Context to read the device's primary locale and to build one Locale per ISO country
 * code. getAllLocale pairs the given language with each code from Locale.getISOCountries() and
 * keeps that order.
 */
package com.gartarex.gartarex.mini_calculator.rank

import android.content.Context
import java.util.ArrayList
import java.util.Locale

class MyLocale (
    val context: Context
) {
    val TAG = javaClass.simpleName + "_sHong"

    fun getSystemLocale(): Locale {
        return context.resources.configuration.locales[0]
    }

    fun getAllLocale(language: String): List<Locale> {
        val localeList = ArrayList<Locale>()
        val countryIso = Locale.getISOCountries()
        for (i in countryIso.indices) {
            localeList.add(Locale(language, countryIso[i]))
        }
        return localeList
    }
}
