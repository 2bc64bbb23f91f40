/*
 * Supplies the ad helpers to activity-level injection. Both are built from the current Activity:
 * NativeAdsMaker also takes a ProgressBarMaker, and NativeAdDialog gets a NativeAdsMaker that Hilt
 * builds through the first provider.
 */
package com.gartarex.gartarex.mini_calculator.util.ads

import android.app.Activity

import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Unscoped, so each injection gets its own maker and dialog for that activity.
 */
@Module
@InstallIn(ActivityComponent::class)
object AdmobModule {

    @Provides
    fun provideNativeAdsMaker(activity: Activity, progressBarMaker: ProgressBarMaker): NativeAdsMaker =
        NativeAdsMaker(activity, progressBarMaker)

    @Provides
    fun provideNativeAdDailog(activity: Activity, nativeAdsMaker: NativeAdsMaker): NativeAdDialog =
        NativeAdDialog(activity, nativeAdsMaker)
}
