/*
 * Builds the app's single Room database and supplies its DAOs, and the repositories built on them,
 * through Hilt's singleton component. provideDatabase creates AppDatabase with migrations from
 * version 1 to 2 and from 2 to 3. Each DAO provider takes that database as a parameter, so Dagger
 * builds the database first. The repository providers in turn depend on the DAOs.
 */
package com.gartarex.gartarex.mini_calculator.repository

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gartarex.gartarex.mini_calculator.db.AppDatabase
import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageDao
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiDataDao
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
import com.gartarex.gartarex.mini_calculator.db.template.TemplateDataDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .addMigrations(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE `TemplateData` (`IndexId` INTEGER NOT NULL," +
                                "`ColorName` TEXT NOT NULL, `ColorList` TEXT NOT NULL, PRIMARY KEY(`indexid`))"
                    )

                    database.execSQL(
                        "CREATE TABLE `MyColorData` (`IndexId` INTEGER NOT NULL, " +
                                "`ColorList` TEXT NOT NULL, PRIMARY KEY(`indexid`))"
                    )
                }
            })
            .addMigrations(object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE `NewMyColorData` (`TabNumber` INTEGER NOT NULL, " +
                                "`IndexId` INTEGER NOT NULL, `ColorList` TEXT NOT NULL, PRIMARY KEY(`TabNumber`))"
                    )
                }
            })
            .build()
    }

    @Provides
    @Singleton
    fun provideCustomUiDataDao(database: AppDatabase): CustomUiDataDao = database.customUiDataDao()

    @Provides
    @Singleton
    fun provideCustomImageDao(database: AppDatabase): CustomImageDao = database.customImageDao()

    @Provides
    @Singleton
    fun provideCustomRepository(
        customUiDataDao: CustomUiDataDao,
        customImageDao: CustomImageDao
    ): Repository {
        return CustomRepository(customUiDataDao, customImageDao)
    }

    @Provides
    @Singleton
    fun provideTemplateDataDao(database: AppDatabase): TemplateDataDao =
        database.templateDataDao()

    @Provides
    @Singleton
    fun provideNewMyColorDataDao(database: AppDatabase): NewMyColorDataDao =
        database.newMyColorDataDao()

    /**
     * Unscoped, unlike the other providers, so each injection point gets a new ColorRepository
     * that shares the singleton DAOs.
     */
    @Provides
    fun provideColorRepository(
        templateDataDao: TemplateDataDao,
        newMyColorDataDao: NewMyColorDataDao
    ): Repository {
        return ColorRepository(templateDataDao, newMyColorDataDao)
    }
}
