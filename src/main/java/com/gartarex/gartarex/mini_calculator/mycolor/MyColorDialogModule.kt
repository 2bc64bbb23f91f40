package com.gartarex.gartarex.mini_calculator.mycolor

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object MyColorDialogModule {

    /**
     * Unscoped, so each injection gets a fresh instance with its own cached dialog.
     */
    @Provides
    fun provideTemplateDialog(activity: Activity): MyColorDialog = MyColorDialog(activity = activity)
}
