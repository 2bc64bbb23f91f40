/*
 * Supplies a HistoriesAdapter built from an Activity. get() takes the Activity from its provider
 * and passes it to HistoriesModule.INSTANCE.provideHistoriesAdapter. checkNotNullFromProvides
 * throws a NullPointerException if the module returns null, and nothing is cached here, so each
 * get() calls the module again.
 */
package com.gartarex.gartarex.mini_calculator.histories;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoriesModule_ProvideHistoriesAdapterFactory implements Factory<HistoriesAdapter> {
  private final Provider<Activity> activityProvider;

  public HistoriesModule_ProvideHistoriesAdapterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HistoriesAdapter get() {
    return provideHistoriesAdapter(activityProvider.get());
  }

  public static HistoriesModule_ProvideHistoriesAdapterFactory create(
      Provider<Activity> activityProvider) {
    return new HistoriesModule_ProvideHistoriesAdapterFactory(activityProvider);
  }

  public static HistoriesAdapter provideHistoriesAdapter(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HistoriesModule.INSTANCE.provideHistoriesAdapter(activity));
  }
}
