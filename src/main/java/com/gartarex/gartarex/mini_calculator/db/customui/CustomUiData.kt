package com.gartarex.gartarex.mini_calculator.db.customui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel

/**
 * One row per viewSeq; ui_data holds the UiDataModel as JSON via CustomConverters.
 */
@Entity(tableName = "custom_ui")
data class CustomUiData(
    @PrimaryKey val viewSeq: Int,
    @ColumnInfo(name = "ui_data") val uiDataModel: UiDataModel
)
