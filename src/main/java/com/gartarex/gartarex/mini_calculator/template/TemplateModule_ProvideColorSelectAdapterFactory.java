/*
 * Builds a ColorSelectAdapter on request by taking an Activity, CalSettingPref, ProgressBarMaker
 * and BasicDialog from four providers and passing them to
 * TemplateModule.INSTANCE.provideColorSelectAdapter. The providers are stored at construction, and
 * none of them is read until get is called. Each get call asks every provider again and returns
 * whatever the module method builds, because nothing is cached in this class.
 */
package com.gartarex.gartarex.mini_calculator.template;

import android.app.Activity;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateModule_ProvideColorSelectAdapterFactory implements Factory<ColorSelectAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  public TemplateModule_ProvideColorSelectAdapterFactory(Provider<Activity> activityProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<BasicDialog> basicDialogProvider) {
    this.activityProvider = activityProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
    this.basicDialogProvider = basicDialogProvider;
  }

  @Override
  public ColorSelectAdapter get() {
    // The four providers are resolved in declaration order: activity, settings, progress bar, then
    // dialog.
    return provideColorSelectAdapter(activityProvider.get(), calSettingPrefProvider.get(), progressBarMakerProvider.get(), basicDialogProvider.get());
  }

  /**
   * Does the same as the constructor: it keeps the provider references and resolves none of them.
   */
  public static TemplateModule_ProvideColorSelectAdapterFactory create(
      Provider<Activity> activityProvider, Provider<CalSettingPref> calSettingPrefProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<BasicDialog> basicDialogProvider) {
    return new TemplateModule_ProvideColorSelectAdapterFactory(activityProvider, calSettingPrefProvider, progressBarMakerProvider, basicDialogProvider);
  }

  public static ColorSelectAdapter provideColorSelectAdapter(Activity activity,
      CalSettingPref calSettingPref, ProgressBarMaker progressBarMaker, BasicDialog basicDialog) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null adapter.
    return Preconditions.checkNotNullFromProvides(TemplateModule.INSTANCE.provideColorSelectAdapter(activity, calSettingPref, progressBarMaker, basicDialog));
  }
}
