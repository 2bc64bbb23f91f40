/*
 * One stored calculation, keyed by its epoch-millisecond timestamp, so two entries saved in the
 * same millisecond collide.
 */
package com.gartarex.gartarex.mini_calculator.histories

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calhistory")
data class CalHistory (
    val expression: String,
    val result: String,
    @PrimaryKey
    val timeMillis: Long
)
