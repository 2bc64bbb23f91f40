/*
 * Pairs each calculator key label with its plain ASCII operator character.
 */
package com.gartarex.gartarex.mini_calculator.calculator

enum class CalExp(val fore: String, val back: String) {

    plus("＋", "+"),
    minus("－", "-"),
    mul("×", "*"),
    sub("÷", "/"),
    percent("%", "%"),
    dot(".", "."),
    leftBracket("(", "("),
    rightBracket(")", ")")

}
