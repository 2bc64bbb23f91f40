/*
 * One ranking entry; RankAdapter turns isoCode into a localized country name.
 */
package com.gartarex.gartarex.mini_calculator.rank

data class Rank(
    val name: String,
    val isoCode: String,
    val count: Int,
    val orderIdBuf: String
)
