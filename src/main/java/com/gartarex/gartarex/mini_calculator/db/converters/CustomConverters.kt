/*
 * Saves a UiDataModel as JSON text via Gson and rebuilds it on read.
 */
package com.gartarex.gartarex.mini_calculator.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel

class CustomConverters{
    companion object {
        @TypeConverter
        @JvmStatic
        fun uiDataModelToJson(value: UiDataModel) = Gson().toJson(value)

        /**
         * Gson fills the object reflectively, so the stored JSON depends on UiDataModel's fields.
         */
        @TypeConverter
        @JvmStatic
        fun jsonToUiDataModel(value: String) = Gson().fromJson(value, UiDataModel::class.java)
    }
}
