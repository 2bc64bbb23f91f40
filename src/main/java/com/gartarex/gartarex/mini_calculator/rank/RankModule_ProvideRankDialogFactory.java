/*
 * Supplies a RankDialog through RankModule.INSTANCE.provideRankDialog, while RankDialog_Factory
 * calls the constructor directly. get() resolves an Activity, a MyLocale, a LocaleAdapter and a
 * ProgressBarMaker from their providers on every call and passes them to the module.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.gartarex.gartarex.mini_calculator.rank;

import android.app.Activity;

import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankDialogFactory implements Factory<RankDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<MyLocale> myLocaleProvider;

  private final Provider<LocaleAdapter> localeAdapterProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  public RankModule_ProvideRankDialogFactory(Provider<Activity> activityProvider,
      Provider<MyLocale> myLocaleProvider, Provider<LocaleAdapter> localeAdapterProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    this.activityProvider = activityProvider;
    this.myLocaleProvider = myLocaleProvider;
    this.localeAdapterProvider = localeAdapterProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
  }

  @Override
  public RankDialog get() {
    // All four providers are resolved before the module method runs, so an exception from any of
    // them means no dialog is requested.
    return provideRankDialog(activityProvider.get(), myLocaleProvider.get(), localeAdapterProvider.get(), progressBarMakerProvider.get());
  }

  public static RankModule_ProvideRankDialogFactory create(Provider<Activity> activityProvider,
      Provider<MyLocale> myLocaleProvider, Provider<LocaleAdapter> localeAdapterProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    return new RankModule_ProvideRankDialogFactory(activityProvider, myLocaleProvider, localeAdapterProvider, progressBarMakerProvider);
  }

  public static RankDialog provideRankDialog(Activity activity, MyLocale myLocale,
      LocaleAdapter localeAdapter, ProgressBarMaker progressBarMaker) {
    return Preconditions.checkNotNullFromProvides(RankModule.INSTANCE.provideRankDialog(activity, myLocale, localeAdapter, progressBarMaker));
  }
}
