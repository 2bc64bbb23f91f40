package com.gartarex.gartarex.mini_calculator.histories

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object HistoriesModule {

    @Provides
    fun provideHistoriesAdapter(activity: Activity): HistoriesAdapter =
        HistoriesAdapter(activity, ArrayList())
}
