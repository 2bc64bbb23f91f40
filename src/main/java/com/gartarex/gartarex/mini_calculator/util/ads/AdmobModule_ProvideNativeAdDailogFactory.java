/*
 * Produces NativeAdDialog instances for Dagger by delegating to the provideNativeAdDailog method
 * of the AdmobModule singleton. get resolves the Activity and the NativeAdsMaker from their
 * providers on each call, then passes both to the module, so the dialog is built from whatever
 * NativeAdsMaker binding the graph supplies.
 */
package com.gartarex.gartarex.mini_calculator.util.ads;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideNativeAdDailogFactory implements Factory<NativeAdDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<NativeAdsMaker> nativeAdsMakerProvider;

  public AdmobModule_ProvideNativeAdDailogFactory(Provider<Activity> activityProvider,
      Provider<NativeAdsMaker> nativeAdsMakerProvider) {
    this.activityProvider = activityProvider;
    this.nativeAdsMakerProvider = nativeAdsMakerProvider;
  }

  @Override
  public NativeAdDialog get() {
    return provideNativeAdDailog(activityProvider.get(), nativeAdsMakerProvider.get());
  }

  public static AdmobModule_ProvideNativeAdDailogFactory create(
      Provider<Activity> activityProvider, Provider<NativeAdsMaker> nativeAdsMakerProvider) {
    return new AdmobModule_ProvideNativeAdDailogFactory(activityProvider, nativeAdsMakerProvider);
  }

  public static NativeAdDialog provideNativeAdDailog(Activity activity,
      NativeAdsMaker nativeAdsMaker) {
    // checkNotNullFromProvides makes a null result from the module fail here with an exception
    // instead of reaching the injection target.
    return Preconditions.checkNotNullFromProvides(AdmobModule.INSTANCE.provideNativeAdDailog(activity, nativeAdsMaker));
  }
}
