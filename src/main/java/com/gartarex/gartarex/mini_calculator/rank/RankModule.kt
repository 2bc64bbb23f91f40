/*
 * Supplies Hilt with the rank screen's adapters, dialog and locale helper for each activity.
 * RankAdapter starts with an empty list that is filled later. RankDialog receives the
 * LocaleAdapter and MyLocale provided here.
 */
package com.gartarex.gartarex.mini_calculator.rank

import android.app.Activity
import android.content.Context
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * These bindings are unscoped, so each injection in an activity gets a new instance.
 */
@Module
@InstallIn(ActivityComponent::class)
object RankModule {

    @Provides
    fun provideRankAdapter(
        myLocale: MyLocale
    ): RankAdapter {
        return RankAdapter(ArrayList(), myLocale)
    }


    @Provides
    fun provideLocaleAdapter(
        myLocale: MyLocale
    ): LocaleAdapter {
        return LocaleAdapter(myLocale)
    }


    @Provides
    fun provideRankDialog(
        activity: Activity,
        myLocale: MyLocale,
        localeAdapter: LocaleAdapter,
        progressBarMaker: ProgressBarMaker
    ): RankDialog {
        return RankDialog(activity, myLocale, localeAdapter, progressBarMaker)
    }


    @Provides
    fun provideLocale(
        @ApplicationContext context: Context
    ): MyLocale {
        // Built from the application Context rather than the activity, so locale reads use the
        // application's resource configuration.
        return MyLocale(context)
    }
}
