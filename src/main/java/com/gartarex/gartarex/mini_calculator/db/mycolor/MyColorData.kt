package com.gartarex.gartarex.mini_calculator.db.mycolor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * mycolor holds the list as a JSON array via ColorListConverters.
 */
@Entity(tableName = "my_color")
data class MyColorData(
    @PrimaryKey val index: Int,
    @ColumnInfo(name = "mycolor") val colorList: List<String>
)
