/*
 * Supplies a MyColorDialog built from an Activity. get() takes the Activity from its provider and
 * passes it to MyColorDialogModule.INSTANCE.provideTemplateDialog. checkNotNullFromProvides throws
 * a NullPointerException if the module returns null, and nothing is cached here, so each get()
 * calls the module again.
 */
package com.gartarex.gartarex.mini_calculator.mycolor;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyColorDialogModule_ProvideTemplateDialogFactory implements Factory<MyColorDialog> {
  private final Provider<Activity> activityProvider;

  public MyColorDialogModule_ProvideTemplateDialogFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyColorDialog get() {
    return provideTemplateDialog(activityProvider.get());
  }

  public static MyColorDialogModule_ProvideTemplateDialogFactory create(
      Provider<Activity> activityProvider) {
    return new MyColorDialogModule_ProvideTemplateDialogFactory(activityProvider);
  }

  public static MyColorDialog provideTemplateDialog(Activity activity) {
    return Preconditions.checkNotNullFromProvides(MyColorDialogModule.INSTANCE.provideTemplateDialog(activity));
  }
}
