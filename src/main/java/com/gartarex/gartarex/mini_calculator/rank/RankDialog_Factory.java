/*
 * Builds a RankDialog by calling its constructor with an Activity, a MyLocale, a LocaleAdapter and
 * a ProgressBarMaker, each taken from its own provider. create only stores the four providers. get
 * resolves all of them on every call and forwards them to newInstance, so each call makes a new
 * dialog, though the providers may hand out shared parts.
 */
package com.gartarex.gartarex.mini_calculator.rank;

import android.app.Activity;

import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankDialog_Factory implements Factory<RankDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<MyLocale> myLocaleProvider;

  private final Provider<LocaleAdapter> localeAdapterProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  public RankDialog_Factory(Provider<Activity> activityProvider,
      Provider<MyLocale> myLocaleProvider, Provider<LocaleAdapter> localeAdapterProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    this.activityProvider = activityProvider;
    this.myLocaleProvider = myLocaleProvider;
    this.localeAdapterProvider = localeAdapterProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
  }

  @Override
  public RankDialog get() {
    // Providers are resolved in the same order as the constructor parameters; an exception from
    // any of them stops creation before the dialog is built.
    return newInstance(activityProvider.get(), myLocaleProvider.get(), localeAdapterProvider.get(), progressBarMakerProvider.get());
  }

  public static RankDialog_Factory create(Provider<Activity> activityProvider,
      Provider<MyLocale> myLocaleProvider, Provider<LocaleAdapter> localeAdapterProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    return new RankDialog_Factory(activityProvider, myLocaleProvider, localeAdapterProvider, progressBarMakerProvider);
  }

  public static RankDialog newInstance(Activity activity, MyLocale myLocale,
      LocaleAdapter localeAdapter, ProgressBarMaker progressBarMaker) {
    // No null check is needed on this path, because a constructor call cannot yield null.
    return new RankDialog(activity, myLocale, localeAdapter, progressBarMaker);
  }
}
