/*
 * Supplies a TemplateAdapter on demand by reading the Activity from its single provider and
 * passing it to TemplateModule.INSTANCE.provideTemplateAdapter, with no caching between calls.
 */
package com.gartarex.gartarex.mini_calculator.template;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateModule_ProvideTemplateAdapterFactory implements Factory<TemplateAdapter> {
  private final Provider<Activity> activityProvider;

  public TemplateModule_ProvideTemplateAdapterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TemplateAdapter get() {
    return provideTemplateAdapter(activityProvider.get());
  }

  public static TemplateModule_ProvideTemplateAdapterFactory create(
      Provider<Activity> activityProvider) {
    return new TemplateModule_ProvideTemplateAdapterFactory(activityProvider);
  }

  public static TemplateAdapter provideTemplateAdapter(Activity activity) {
    // If the module method returns null, a NullPointerException is thrown instead of a null result
    // being returned.
    return Preconditions.checkNotNullFromProvides(TemplateModule.INSTANCE.provideTemplateAdapter(activity));
  }
}
