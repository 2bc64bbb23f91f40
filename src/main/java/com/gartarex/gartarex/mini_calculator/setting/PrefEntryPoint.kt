package com.gartarex.gartarex.mini_calculator.setting

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject fetch CalSettingPref from the application's SingletonComponent.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PrefEntryPoint {
    fun getCalSettingPref(): CalSettingPref
}
