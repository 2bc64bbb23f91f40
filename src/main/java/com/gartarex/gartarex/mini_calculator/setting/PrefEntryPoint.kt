package com.gartarex.gartarex.mini_calculator.setting

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * Lets code in a Service fetch CalSettingPref from Hilt's ServiceComponent.
 */
@EntryPoint
@InstallIn(ServiceComponent::class)
interface PrefEntryPoint {
    fun getCalSettingPref(): CalSettingPref
}
