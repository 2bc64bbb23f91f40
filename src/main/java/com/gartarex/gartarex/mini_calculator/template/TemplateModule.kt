/*
 * Hilt module that builds the template screen's two adapters inside the activity component, so the
 * Activity can be injected. Both adapters start with empty data and are filled later by their
 * callers.
 */
package com.gartarex.gartarex.mini_calculator.template

import android.app.Activity

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TemplateModule {

    /**
     * With no scope annotation, each injection point gets its own adapter. The color-pick callback
     * does nothing until updateOperator replaces it.
     */
    @Provides
    fun provideTemplateAdapter(activity: Activity) : TemplateAdapter {
        return TemplateAdapter(
            activity,
            mutableListOf(),
            mutableListOf(),
            mutableSetOf(),
            { _, _, _ -> }  // colorPick 기능
            )
    }

    /**
     * The preferences, progress bar maker and dialog come from the graph, and the list and set
     * start empty.
     */
    @Provides
    fun provideColorSelectAdapter(
        activity: Activity,
        calSettingPref: CalSettingPref,
        progressBarMaker: ProgressBarMaker,
        basicDialog: BasicDialog
    ) : ColorSelectAdapter {
        return ColorSelectAdapter(
            activity,
            mutableListOf(),
            mutableSetOf(),
            calSettingPref,
            progressBarMaker,
           basicDialog
            )
    }
}
