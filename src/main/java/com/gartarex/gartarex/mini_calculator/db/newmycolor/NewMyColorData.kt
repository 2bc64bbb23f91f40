package com.gartarex.gartarex.mini_calculator.db.newmycolor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is the tab number alone; an index may repeat across tabs.
 */
@Entity(tableName = "NewMyColorData")
data class NewMyColorData(
    @PrimaryKey @ColumnInfo(name = "TabNumber") val tabNumber: Int,
    @ColumnInfo(name = "IndexId") val index: Int,
    @ColumnInfo(name = "ColorList") val colorList: List<String>
)
