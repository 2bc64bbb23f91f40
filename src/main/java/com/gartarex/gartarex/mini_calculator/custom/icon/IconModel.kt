/*
 * Holds the resource id of one chosen icon, which defaults to 0.
 */
package com.gartarex.gartarex.mini_calculator.custom.icon

data class IconModel(
    var iconId: Int = 0
)
