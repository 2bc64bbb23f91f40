/*
 * Builds ProgressBarMaker objects for Dagger by pulling a Context from the stored provider on each
 * get call and passing it to the constructor via newInstance.
 */
package com.gartarex.gartarex.mini_calculator.util.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressBarMaker_Factory implements Factory<ProgressBarMaker> {
  private final Provider<Context> contextProvider;

  public ProgressBarMaker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressBarMaker get() {
    return newInstance(contextProvider.get());
  }

  public static ProgressBarMaker_Factory create(Provider<Context> contextProvider) {
    return new ProgressBarMaker_Factory(contextProvider);
  }

  /**
   * newInstance bypasses the provider, letting callers that already hold a Context construct a
   * ProgressBarMaker directly.
   */
  public static ProgressBarMaker newInstance(Context context) {
    return new ProgressBarMaker(context);
  }
}
