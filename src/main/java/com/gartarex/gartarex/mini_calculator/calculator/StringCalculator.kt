/*
 * Calculator variant that keeps the whole expression as text and evaluates it with a script engine
 * when "=" is pressed. The listener first clears a leftover overflow or infinity error, then
 * routes each button by its label. "=" evaluates, "AC" clears, "←" drops the last character, "±"
 * is refused with a toast, and any other label is appended. Evaluation replaces each CalExp fore
 * text with its back text, turns percent terms into decimals, evaluates the result and rounds it
 * through digitDecimal. It then records the expression and result in history.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast

import java.math.BigDecimal

import javax.script.ScriptEngine
import javax.script.ScriptEngineFactory
import javax.script.ScriptEngineManager

class StringCalculator (
    context: Context,
    digitVal: Int,
    roundModeVal: Int,
    commaIsOn: Boolean
): Calculator(context, digitVal, roundModeVal, commaIsOn) {
    private val engine: ScriptEngine? = engineJS()

    override fun btnListener(historyTV: TextView, currentTV: TextView, symbolTV: TextView): View.OnClickListener {
        return View.OnClickListener { v ->
            if(currentTV.text.toString() == TMN_ERROR || currentTV.text.toString() == INF_ERROR){
                acBtn(historyTV, currentTV, symbolTV)
            }
            if (v is TextView) {
                when(v.text.toString()){
                    "=" -> equalBtn(historyTV, currentTV)
                    "AC" -> acBtn(historyTV, currentTV, symbolTV)
                    "←" -> backBtn(currentTV)
                    "±" -> {    //음수 사용불가
                        val message = context.getString(R.string.cant_use_button)
                        KToast.makeAndShow(context, message, Toast.LENGTH_SHORT)
                    }
                    else -> stringBtn(currentTV, v.text.toString())
                }
            }
        }
    }

    private fun backBtn(mainTV: TextView){
        // Empty text stays empty.
        val str = mainTV.text.toString()
        val newStr =
            if(str.length == 0) ""
            else str.substring(0, str.length - 1)
        mainTV.text = newStr
    }

    private fun stringBtn(mainTV: TextView, str: String){
        val newStr = mainTV.text.toString() + str
        mainTV.text = newStr
    }

    private fun equalBtn(reserveTV: TextView, mainTV: TextView ) {
        if(mainTV.text.isEmpty()) return  //빈 값에서 계산 버튼 누를 경우 cancel
        val str = mainTV.text.toString()
        val replacedStr = str.replace(CalExp.plus.fore, CalExp.plus.back)
            .replace(CalExp.minus.fore, CalExp.minus.back)
            .replace(CalExp.mul.fore, CalExp.mul.back)
            .replace(CalExp.sub.fore, CalExp.sub.back)
        try{
            val strWithPercent = transAllPercent(replacedStr)
            // If engine is null, the safe call gives null and toString gives "null". BigDecimal
            // then throws and the catch shows ERROR; a non-numeric result such as Infinity or NaN
            // ends the same way.
            val result = engine?.eval(strWithPercent).toString()
            val decimalFormated = digitDecimal(BigDecimal(result))

            mainTV.text = decimalFormated
            // The history line keeps the entered expression while the main line shows the rounded
            // result.
            reserveTV.text = str
            storeHistory(str, decimalFormated)
        }catch (e: Exception){
            // The main text is left untouched, so the user can correct the expression.
            reserveTV.text = ERROR
            KLog.e(this, e.toString())
        }
    }

    private fun engineJS(): ScriptEngine? {
        val mgr = ScriptEngineManager()
        // The fallback runs only when the lookup throws; a lookup that finds no engine returns
        // null.
        return try {    // try to get JavaScript
            mgr.getEngineByName("javascript")
        } catch (e: Exception) {    // if not available, get the first one
            val factory: List<ScriptEngineFactory> = mgr.engineFactories
            if (factory.isNotEmpty()) mgr.getEngineByName(factory[0].names.first())
            else null
        }
    }

    /**
     * Each pass replaces the number before the first "%" with a hundredth of it and removes that
     * "%". For example, "50+10%" becomes "50+0.10", and the loop ends once no "%" is left.
     */
    private fun transAllPercent(str: String): String {
        var str = str
        while (true) {
            val percentIndex = str.indexOf("%")
            if (percentIndex == -1) break
            val subStr = str.substring(0, percentIndex)
            val rangeIndex = findRange(subStr)
            // A "%" with no digits before it leaves an empty string here; BigDecimal throws, and
            // equalBtn shows ERROR.
            val numStrOfPercent = subStr.substring(rangeIndex, subStr.length)
            val percent = BigDecimal(numStrOfPercent).multiply(BigDecimal("0.01"))
            val percentStr = percent.toPlainString()
            // % 바로 앞의 숫자를 변환값으로 바꾸고 %는 제거
            str = subStr.substring(0, rangeIndex) + percentStr + str.substring(percentIndex + 1)
        }
        return str
    }

    /**
     * Scans backward for the first character that is not a digit or a dot and returns the index
     * after it. In "3*12.5" the scan stops at "*" at index 1 and returns 2, so the number is
     * "12.5".
     */
    private fun findRange(str: String): Int {
        val nums = arrayListOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "."
        )
        var rangeIndex = 0
        // If nothing stops the scan, the whole string is taken as the number.
        for (i in str.length-1 downTo 0) {
            if (!nums.contains(str[i].toString())) {
                rangeIndex = i+1
                break
            }
        }
        return rangeIndex
    }

}
