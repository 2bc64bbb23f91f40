package com.gartarex.gartarex.mini_calculator.db.mycolor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ColorList holds the list as a JSON array via ColorListConverters.
 */
@Entity(tableName = "MyColorData")
data class MyColorData(
    @PrimaryKey @ColumnInfo(name = "IndexId") val index: Int,
    @ColumnInfo(name = "ColorList") val colorList: List<String>
)
