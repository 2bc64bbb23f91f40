/*
 * Converts List<String> columns to and from a JSON array string with Gson.
 */
package com.gartarex.gartarex.mini_calculator.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ColorListConverters{
    companion object {
        @TypeConverter
        @JvmStatic
        fun listStringToJson(value: List<String>): String = Gson().toJson(value)

        /**
         * The TypeToken keeps the erased element type, so "["a","b"]" reads back as listOf("a",
         * "b").
         */
        @TypeConverter
        @JvmStatic
        fun jsonToListString(value: String): List<String> = Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
