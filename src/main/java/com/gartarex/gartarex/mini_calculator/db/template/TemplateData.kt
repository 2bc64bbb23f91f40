package com.gartarex.gartarex.mini_calculator.db.template

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns index on insert when it is passed as 0.
 */
@Entity(tableName = "TemplateData")
data class TemplateData (

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "IndexId") val index: Int,
    @ColumnInfo(name = "ColorName") val name: String,
    @ColumnInfo(name = "ColorList") val colorList: MutableList<String>
)
