/*
 * Hilt module in the activity component; each injection of HistoriesAdapter builds a new unscoped
 * adapter for that Activity with an empty list.
 */
package com.gartarex.gartarex.mini_calculator.histories

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object HistoriesModule {

    @Provides
    fun provideHistoriesAdapter(activity: Activity): HistoriesAdapter =
        HistoriesAdapter(activity, ArrayList())
}
