/*
 * Supplies NotificationMaker objects to Dagger by reading a Context from the held provider at each
 * get call and handing it to the constructor through newInstance.
 */
package com.gartarex.gartarex.mini_calculator.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationMaker_Factory implements Factory<NotificationMaker> {
  private final Provider<Context> contextProvider;

  public NotificationMaker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationMaker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider; the Context is requested later, once per get call.
   */
  public static NotificationMaker_Factory create(Provider<Context> contextProvider) {
    return new NotificationMaker_Factory(contextProvider);
  }

  public static NotificationMaker newInstance(Context context) {
    return new NotificationMaker(context);
  }
}
