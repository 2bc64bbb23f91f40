package com.gartarex.gartarex.mini_calculator.db.customui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel

/**
 * One row per viewSeq; customuidata holds the UiDataModel as JSON via CustomConverters.
 */
@Entity(tableName = "CustomUiData")
data class CustomUiData(
    @PrimaryKey @ColumnInfo(name = "viewseq") val viewSeq: Int,
    @ColumnInfo(name = "customuidata") val uiDataModel: UiDataModel
)
