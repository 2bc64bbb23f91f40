package com.gartarex.gartarex.mini_calculator.db.newmycolor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is index alone; tab_num is not part of it, so equal indexes in different tabs collide.
 */
@Entity(tableName = "new_my_color")
data class NewMyColorData(
    @ColumnInfo(name = "tab_num") val tabNumber: Int,
    @PrimaryKey val index: Int,
    @ColumnInfo(name = "my_color") val colorList: List<String>
)
