/*
 * Produces NativeAdsMaker instances for Dagger through the provideNativeAdsMaker method of the
 * AdmobModule singleton, fed with an Activity and a ProgressBarMaker. NativeAdsMaker is in turn
 * one of the two inputs the NativeAdDialog factory in this package passes to the same module.
 */
package com.gartarex.gartarex.mini_calculator.util.ads;

import android.app.Activity;

import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideNativeAdsMakerFactory implements Factory<NativeAdsMaker> {
  private final Provider<Activity> activityProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  public AdmobModule_ProvideNativeAdsMakerFactory(Provider<Activity> activityProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    this.activityProvider = activityProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
  }

  @Override
  public NativeAdsMaker get() {
    // The Activity is read first, then the ProgressBarMaker, and both providers are queried on
    // every call rather than once at construction.
    return provideNativeAdsMaker(activityProvider.get(), progressBarMakerProvider.get());
  }

  public static AdmobModule_ProvideNativeAdsMakerFactory create(Provider<Activity> activityProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider) {
    return new AdmobModule_ProvideNativeAdsMakerFactory(activityProvider, progressBarMakerProvider);
  }

  public static NativeAdsMaker provideNativeAdsMaker(Activity activity,
      ProgressBarMaker progressBarMaker) {
    // A null return from the module raises an exception through checkNotNullFromProvides, so
    // callers never receive a null NativeAdsMaker.
    return Preconditions.checkNotNullFromProvides(AdmobModule.INSTANCE.provideNativeAdsMaker(activity, progressBarMaker));
  }
}
