/*
 * Handles key presses for a two-operand calculator whose whole state lives in three TextViews: a
 * pending operand, the number being typed, and an operator view that holds "=" after a result.
 * btnListener dispatches on the pressed key's label. Digit, point, sign and back keys edit the
 * typed number; operator keys fold it into the pending operand, and "=" evaluates into the
 * typed-number view. Arithmetic is done with BigDecimal, and a result that wraps past one line is
 * replaced by TMN_ERROR. When an error is on screen, acBtn runs before the next key is handled.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast

import java.math.BigDecimal

/**
 * Constructor arguments are passed unchanged to Calculator, which supplies digit, roundMode and
 * the helper methods used below.
 */
class BasicCalculator( context: Context,  digitVal: Int, roundModeVal: Int, commaIsOn: Boolean
) : Calculator(context, digitVal, roundModeVal, commaIsOn) {


    /**
     * Adds a point at most once: an empty entry becomes "0." and a lone "-" becomes "-0.". After
     * "=" only the symbol is cleared, so the shown result is extended rather than replaced.
     */
    private fun dotBtn(mainTV:TextView, symbolTV:TextView) {

        if (symbolTV.text.toString() == "=") {
            symbolTV.text = ""
        }

        if (mainTV.text.toString().indexOf(".") != -1) {
            // 이미 .이 존재 할 때
            return

        } else if (mainTV.text.isEmpty()) {
            mainTV.text  = "0."

        } else if (mainTV.text.toString() == "-") {
            mainTV.text  = "-0."

        } else if (mainTV.text.toString().length >= 1){
            val tempNumStr = mainTV.text.toString()
            mainTV.text  = "$tempNumStr."
            // If the point would make the text wrap onto a second line, the append is undone so
            // the entry stays on one line.
            if (mainTV.lineCount > 1) mainTV.text  = tempNumStr
        }
    }

    /**
     * Appends a digit, or any other label routed here, to the typed number. A result shown after
     * "=" is discarded first, so typing starts a new number.
     */
    private fun numberBtn(
        mainTV:TextView,
        symbolTV:TextView,
        num: String
    ) {

        if (symbolTV.text.toString() == "=") {
            mainTV.text = ""
            symbolTV.text = ""
        }

        // On API 26 and above, once auto-size has shrunk the text to its minimum size, further
        // digits are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mainTV.textSize <= mainTV.autoSizeMinTextSize) {
                return
            }
        }

        // Only an entry of exactly "0" matches here, so it is replaced: "0" then "7" gives "7",
        // not "07".
        if (mainTV.text.toString()
                .indexOf("0") == 0 && mainTV.text.length < 2
        ) {
            mainTV.text = num

        } else if (mainTV.text.toString().contains(".")) {
            val tempNumStr = mainTV.text.toString()
            mainTV.text = "$tempNumStr$num"
            if (mainTV.lineCount > 1) mainTV.text = tempNumStr

        } else {
            // Integer entries are rebuilt from the removeComma text and passed through
            // formatComma. If the result wraps, the old value is restored.
            val tempNumStr = mainTV.text.toString().removeComma()
            mainTV.text = ("$tempNumStr$num").formatComma()
            if (mainTV.lineCount > 1) mainTV.text = tempNumStr.formatComma()
        }
    }

    /**
     * Toggles a leading "-" on the shown text. An empty entry is ignored, so a sign cannot be put
     * in front of nothing.
     */
    private fun plusminusBtn(mainTV:TextView, symbolTV:TextView) {
        val numStr = mainTV.text.toString().removeComma()
        if (numStr.isEmpty()) {
            return
        }

        if (symbolTV.text.toString() == "=") {
            symbolTV.text =  "="
        }

        val firstChar = numStr.substring(0, 1)
        if (firstChar == "-") {
            mainTV.text =  mainTV.text.toString().substring(1)
        } else {
            mainTV.text =  "-" + mainTV.text
        }
    }


    /**
     * Deletes the last character, and a one-character entry becomes empty. Text with a point is
     * cut as shown; integer text is cut after removeComma and reformatted, so "12" becomes "1".
     */
    private fun backBtn(mainTV:TextView, symbolTV:TextView) {

        if (symbolTV.text.toString() == "=") {
            symbolTV.text =  ""
        }

        if (mainTV.text.length <= 1) {
            mainTV.text =  ""
        } else if (mainTV.text.toString().contains(".")) {
            mainTV.text =  mainTV.text.toString().substring(0, mainTV.text.toString().length - 1)
        } else {
            val temp = mainTV.text.toString().removeComma()
            val cutStr = temp.substring(0, temp.length - 1)
            if (cutStr.isEmpty()) {
                mainTV.text =  ""
            } else {
                mainTV.text =  temp.substring(0, temp.length - 1).formatComma()
            }
        }
    }

    /**
     * Replaces the typed number with reserve × main / 100, computed through divideWithDigit.
     * Entries that are empty, "-", "0" or "-0" are ignored.
     */
    private fun percentBtn(
        reserveTV: TextView,
        mainTV: TextView,
        symbolTV: TextView
    ) {
        if (mainTV.text.isEmpty() ||  mainTV.text.toString() == "-"  ||  mainTV.text.toString() == "0" || mainTV.text.toString() == "-0") {
            return
        }
        if (symbolTV.text.toString() == "=") {
            symbolTV.text = ""
        }

        // With no pending operand, or a zero one, the base is 1, so 50% gives 0.5. With reserve
        // 200, 10% gives 20.
        var reserve = try {
            // Pending text that does not parse, such as an empty view, throws here and falls back
            // to 1.
            BigDecimal(reserveTV.text.toString().removeComma())
        } catch (e: Exception) {
            BigDecimal(1)
        }

        if (reserve.signum() == 0) {
            reserve = BigDecimal(1)
        }

        val main = BigDecimal(mainTV.text.toString().removeComma())
        val percentValue = BigDecimal(divideWithDigit(reserve.multiply(main), BigDecimal(100)))
        // stripTrailingZeros plus toPlainString gives "20" rather than "20.00", and never exponent
        // notation.
        val percentStr = percentValue.stripTrailingZeros().toPlainString()
        mainTV.text =  percentStr.formatComma()
    }



    /**
     * Operator key. With nothing typed but a pending operand, only the operator is swapped. With
     * no pending operand, the typed number becomes pending. Otherwise the pending operation is
     * evaluated and the result becomes pending under the new operator, so 2 ＋ 3 × leaves 5 pending
     * with ×.
     */
    private fun symbolBtn(
        reserveTV: TextView,
        mainTV: TextView,
        symbolTV: TextView,
        symbol: String
    ) {
        if (reserveTV.text.isEmpty() && mainTV.text.isEmpty()) {
            return
        } else if (mainTV.text.isEmpty() || mainTV.text.toString() == "-" ) {
            if (reserveTV.text.isNotEmpty()) {
                symbolTV.text =  symbol
                return
            }
        }

        if (reserveTV.text.isEmpty()) {
            reserveTV.text =  mainTV.text
            mainTV.text =  ""
            symbolTV.text =  symbol
        } else {
            try {
                val reserve = BigDecimal(reserveTV.text.toString().removeComma())
                val main = BigDecimal(mainTV.text.toString().removeComma())
                // The previous operator is captured before symbolTV is overwritten, because the
                // history entry needs it.
                val originSymbol = symbolTV.text.toString()
                val result: String

                // An operator view holding anything other than the four operators reaches the else
                // branch, which clears all three views and drops the key.
                when (symbolTV.text.toString()) {
                    "＋" -> {
                        val dRst = reserve.add(main)
                        result = digitDecimal(dRst)
                    }
                    "－" -> {
                        val dRst = reserve.subtract(main)
                        result = digitDecimal(dRst)
                    }
                    "×" -> {
                        val dRst = reserve.multiply(main)
                        result = digitDecimal(dRst)
                    }
                    "÷" -> {
                        //0으로 나누기
                        result = if (main.equals(0)) {
                            "0"

                        } else {
                            // Division goes through divideWithDigit so the fraction length is
                            // limited by digit.
                            divideWithDigit(reserve, main)

                        }
                    }
                    else -> {
                        reserveTV.text =  ""
                        symbolTV.text =  ""
                        mainTV.text =  ""
                        return
                    }
                }
                reserveTV.text =  result.formatComma()
                symbolTV.text =  symbol
                mainTV.text =  ""

                // A pending result that wraps onto a second line is shown as TMN_ERROR, and no
                // history entry is stored.
                if (reserveTV.lineCount > 1) {
                    reserveTV.text =  ""
                    symbolTV.text =  ""
                    mainTV.text =  TMN_ERROR
                } else {
                    // The history expression uses the parsed operands' toString, not the formatted
                    // display text.
                    storeHistory(reserve.toString() + originSymbol + main, result.formatComma())
                }

            } catch (e: Exception) {
                // Any failure clears the pending operand and the operator but leaves the typed
                // number. Only an exception message containing "by zero", as from BigDecimal
                // division by zero, shows INF_ERROR.
                KLog.e(this, "[symbolBtn] $e")
                reserveTV.text =  ""
                symbolTV.text =  ""

                if (e.localizedMessage.toString().contains("by zero")) {
                    reserveTV.text =  ""
                    symbolTV.text =  ""
                    mainTV.text =  INF_ERROR
                }
            }
        }
    }


    /**
     * Needs both a typed number and a pending operand. The result goes into the typed-number view
     * and the operator view is set to "=", which the other keys treat as a finished result: for
     * example, 7 － 2 gives "5" with "=".
     */
    private fun equalBtn(
        reserveTV: TextView,
        mainTV: TextView,
        symbolTV: TextView
    ) {

        if (mainTV.text.isEmpty() || mainTV.text.toString() == "-") {
            return
        } else if (reserveTV.text.isEmpty()) {
            return
        }

        try {
            val reserve = BigDecimal(reserveTV.text.toString().removeComma())
            val main = BigDecimal(mainTV.text.toString().removeComma())
            val originSymbol = symbolTV.text.toString()
            val result: String

            when (symbolTV.text.toString()) {
                "＋" -> {
                    val dRst = reserve.add(main)
                    result = digitDecimal(dRst)
                }
                "－" -> {
                    val dRst = reserve.subtract(main)
                    result = digitDecimal(dRst)
                }
                "×" -> {
                    val dRst = reserve.multiply(main)
                    result = digitDecimal(dRst)
                }
                "÷" -> {
                    result = if (main.equals(0)) {
                        "0"

                    } else {
                        divideWithDigit(reserve, main)

                    }
                }
                else -> {
                    reserveTV.text =  ""
                    symbolTV.text =  ""
                    mainTV.text =  ""
                    return
                }
            }

            reserveTV.text =  ""
            symbolTV.text =  "="
            mainTV.text =  result.formatComma()

            if (mainTV.lineCount > 1) {
                reserveTV.text =  ""
                symbolTV.text =  ""
                mainTV.text =  TMN_ERROR

            } else {
                storeHistory(reserve.toString() + originSymbol + main, result.formatComma())
            }

        } catch (e: Exception) {
            // Unlike symbolBtn, a failure here shows "0" with "=" instead of keeping the typed
            // number.
            KLog.e(this, "[equalBtn] $e")
            reserveTV.text =  ""
            symbolTV.text =  "="
            mainTV.text =  "0"
            if (e.localizedMessage.toString().contains("by zero")) {
                reserveTV.text =  ""
                symbolTV.text =  ""
                mainTV.text =  INF_ERROR
            }
        }
    }


    /**
     * First tries exact division and keeps the result if the fraction text, point included, has at
     * most digit characters. Otherwise it redivides at scale digit with roundMode. With digit 3,
     * 1/4 gives ".25" (3 characters) and is kept, while 1/8 gives ".125" (4 characters) and is
     * rescaled. A non-terminating quotient such as 1/3 throws in exact division and lands in the
     * catch.
     */
    private fun divideWithDigit(num1: BigDecimal, num2: BigDecimal): String {
        return try {
            val result = num1.stripTrailingZeros().divide(num2).toPlainString()

            val dotIdx = result.indexOf(".")
            if (dotIdx > 0) {
                val decimalStr = result.substring(dotIdx, result.length)
                KLog.d(this, "decimal Str " + decimalStr)
                if (decimalStr.length > digit) {
                    num1.divide(num2, digit, roundMode).toPlainString()
                } else result
            } else result

        } catch (e: Exception) {
            KLog.e(this, "[divideWithDigit] $e")
            num1.divide(num2, digit, roundMode).toPlainString()
        }
    }


    /**
     * Returns one listener shared by all keys. historyTV is used as the pending operand and
     * currentTV as the typed number.
     */
    override fun btnListener(
        historyTV:TextView,
        currentTV:TextView,
        symbolTV:TextView
    ): View.OnClickListener {

        return View.OnClickListener { v ->

            if (currentTV.text.toString() == TMN_ERROR || currentTV.text.toString() == INF_ERROR ) {
                acBtn(historyTV, currentTV, symbolTV)
            }

            if (v is TextView) {
                when (v.text.toString()) {
                    "－" -> {
                        symbolBtn(historyTV, currentTV, symbolTV, "－")
                    }
                    "＋" -> {
                        symbolBtn(historyTV, currentTV, symbolTV, "＋")
                    }
                    "×" -> {
                        symbolBtn(historyTV, currentTV, symbolTV, "×")
                    }
                    "÷" -> {
                        symbolBtn(historyTV, currentTV, symbolTV, "÷")
                    }
                    "AC" -> {
                        acBtn(historyTV, currentTV, symbolTV)
                    }
                    "←" -> {
                        backBtn(currentTV, symbolTV)
                    }
                    "±" -> {
                        plusminusBtn(currentTV, symbolTV)
                    }
                    "." -> {
                        dotBtn(currentTV, symbolTV)
                    }

                    "(" -> {
                        KToast.makeAndShow(context, context.getString(R.string.cant_use_button), Toast.LENGTH_SHORT)
                    }

                    ")" -> {
                        KToast.makeAndShow(context, context.getString(R.string.cant_use_button), Toast.LENGTH_SHORT)
                    }

                    "=" -> {
                        equalBtn(historyTV, currentTV, symbolTV)
                    }

                    "%" -> {
                        percentBtn(historyTV, currentTV, symbolTV)
                    }
                    else -> {
                        numberBtn(currentTV, symbolTV, v.text.toString())
                    }
                }
            }
        }
    }

}
