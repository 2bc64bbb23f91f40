/*
 * Carries the text of one chosen function, empty by default.
 */
package com.gartarex.gartarex.mini_calculator.custom.func

data class FuncModel(
    var funcText: String = ""
)
