/*
 * Shared base for the calculator variants: a subclass supplies the button listener, and this class
 * gives it display and history helpers. Results go through digitDecimal to cap their fraction
 * digits. formatComma and removeComma convert between grouped display text and raw numeric text.
 * storeHistory appends to the history list read through the Hilt entry point, and the three error
 * strings let subclasses detect an error display.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.content.Context
import android.view.View
import android.widget.TextView

import com.gartarex.gartarex.mini_calculator.histories.CalHistory
import com.gartarex.gartarex.mini_calculator.setting.PrefEntryPoint

import dagger.hilt.EntryPoints

import java.math.BigDecimal
import java.text.DecimalFormat

abstract class Calculator (val context: Context, val digit: Int, var roundMode: Int, val commaIsOn: Boolean){
    val TMN_ERROR = "Too Many Num ERR"
    val INF_ERROR = "Infinity ERR"
    val ERROR = "Calculate ERR"
    abstract fun btnListener(historyTV: TextView, currentTV: TextView, symbolTV: TextView): View.OnClickListener
    /**
     * Groups integer digits in threes and keeps up to thirteen fraction digits, using the default
     * locale's symbols, so 1234567.5 formats as 1,234,567.5.
     */
    private val commaFormatter = DecimalFormat("###,###.#############")

    private val calSettingPref =
        EntryPoints
            .get(context, PrefEntryPoint::class.java)
            .getCalSettingPref()

    val maxHistories = 20   //이력 최대 저장 20개

    /**
     * 설정된 소숫점 자리만큼만 소수 표시
     */
    fun digitDecimal(num: BigDecimal): String {
        var decimalFormated: String =
            num.stripTrailingZeros().toPlainString()
        val decimalIndex: Int = decimalFormated.indexOf(".")
        if (decimalIndex > 0) {
            // The substring keeps the dot, so with digit 2, 3.14159 gives ".14159" of length 6,
            // and the result is rescaled to 3.14 under roundMode.
            val decimalPart: String = decimalFormated.substring(decimalIndex, decimalFormated.length)
            if (decimalPart.length > digit) {
                decimalFormated = num.divide(BigDecimal(1), digit, roundMode).toPlainString()
            }
        }
        return decimalFormated
    }

    open fun acBtn(reserveTV: TextView, mainTV: TextView, symbolTV: TextView){
        reserveTV.text = ""
        mainTV.text = ""
        symbolTV.text = ""
    }

    fun String.formatComma(): String {
        var result = this
        // A lone sign (left by ← on a one-digit negative number) has nothing to group.
        if(commaIsOn && this != "-"){
            // BigDecimal rejects text that is not a plain number.
            result = commaFormatter.format(BigDecimal(this))
        }
        return result
    }

    fun String.removeComma(): String {
        return this.replace(",","")
    }

    fun storeHistory(expression: String, result: String) {
        val history = CalHistory(
            expression = expression,
            result = result,
            timeMillis = System.currentTimeMillis()
        )
        val histories = calSettingPref.calHistories.toMutableList()
        histories.add(history)
        // Caps the list at maxHistories; with 20 stored plus the new entry, 21 are sorted newest
        // first and the oldest is sliced off.
        val resultHistoriesSize =
            if(maxHistories > histories.size){
                histories.size
            } else {
                maxHistories
            }
        val result =
            histories
                .sortedWith(compareBy { it.timeMillis })
                .reversed()
                .slice(0..resultHistoriesSize-1)
        calSettingPref.calHistories = result
    }
}
