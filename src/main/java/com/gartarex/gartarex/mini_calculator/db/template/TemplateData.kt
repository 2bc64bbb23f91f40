package com.gartarex.gartarex.mini_calculator.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns index on insert when it is passed as 0.
 */
@Entity(tableName = "templatedatastable")
data class TemplateData (

    @PrimaryKey(autoGenerate = true)
    val index: Int,
    val name: String,
    val colorList: MutableList<String>
)
