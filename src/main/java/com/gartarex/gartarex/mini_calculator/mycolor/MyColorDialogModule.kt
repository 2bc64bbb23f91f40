/*
 * Hilt module in the activity component that builds a MyColorDialog for the current Activity; the
 * binding is unscoped, so each injection creates a new instance.
 */
package com.gartarex.gartarex.mini_calculator.mycolor

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object MyColorDialogModule {

    @Provides
    fun provideTemplateDialog(activity: Activity): MyColorDialog = MyColorDialog(activity = activity)
}
