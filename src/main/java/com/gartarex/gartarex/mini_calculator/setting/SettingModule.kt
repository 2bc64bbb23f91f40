/*
 * Registers Hilt providers in the singleton component, so the app gets one SettingBaseData and one
 * CalSettingPref, both built on the application context.
 */
package com.gartarex.gartarex.mini_calculator.setting

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SettingModule {
    @Singleton
    @Provides
    fun provideSettingBaseData(@ApplicationContext context: Context): SettingBaseData {
        return SettingBaseData(context)
    }

    @Singleton
    @Provides
    fun provideCalSettingPref(
        @ApplicationContext context: Context,
        sbd: SettingBaseData,
    ): CalSettingPref {
        // Hilt injects the single SettingBaseData from provideSettingBaseData, so CalSettingPref
        // shares that instance.
        return CalSettingPref(context, sbd)
    }
}
