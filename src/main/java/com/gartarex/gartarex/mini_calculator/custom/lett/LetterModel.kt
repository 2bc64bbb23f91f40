/*
 * Holds a letter color as an ARGB int, defaulting to opaque black.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett

import android.graphics.Color

data class LetterModel(
    var letterColor: Int = Color.parseColor("#000000")
)
