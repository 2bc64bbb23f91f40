/*
 * Defines the app's Room database, which holds five entity tables at schema version 3 and hands
 * out one DAO per table. The registered converters turn List<String> colour columns and
 * UiDataModel columns into JSON text on write and back on read, so the DAOs deal only in Kotlin
 * objects. Every DAO method is a suspend function, so callers run them from coroutines.
 */
package com.gartarex.gartarex.mini_calculator.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.gartarex.gartarex.mini_calculator.db.converters.ColorListConverters
import com.gartarex.gartarex.mini_calculator.db.converters.CustomConverters
import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageDao
import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageData
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiDataDao
import com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorData
import com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorDataDao
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
import com.gartarex.gartarex.mini_calculator.db.template.TemplateData
import com.gartarex.gartarex.mini_calculator.db.template.TemplateDataDao

/**
 * Room compares the on-disk schema with these entities when it opens the file, so any change to
 * them comes with a new version number.
 */
@Database(
    entities = [TemplateData::class,
        MyColorData::class,
        CustomUiData::class,
        CustomImageData::class,
        NewMyColorData::class],
    version = 3
)
/**
 * Declared on the database, both converter classes apply to every entity and DAO listed here.
 */
@TypeConverters(ColorListConverters::class, CustomConverters::class)
abstract class AppDatabase: RoomDatabase() {
    companion object{
        const val DATABASE_NAME = "minicalculator.db"
    }
    abstract fun templateDataDao(): TemplateDataDao
    abstract fun myColorDataDao(): MyColorDataDao
    abstract fun customUiDataDao(): CustomUiDataDao
    abstract fun customImageDao(): CustomImageDao
    abstract fun newMyColorDataDao(): NewMyColorDataDao

}
