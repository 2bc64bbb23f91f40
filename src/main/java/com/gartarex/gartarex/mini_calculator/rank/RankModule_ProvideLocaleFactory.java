/*
 * Turns a Context into a MyLocale through RankModule.INSTANCE.provideLocale. get() resolves the
 * Context from its provider on each call, and checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.gartarex.gartarex.mini_calculator.rank;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideLocaleFactory implements Factory<MyLocale> {
  private final Provider<Context> contextProvider;

  public RankModule_ProvideLocaleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyLocale get() {
    return provideLocale(contextProvider.get());
  }

  public static RankModule_ProvideLocaleFactory create(Provider<Context> contextProvider) {
    return new RankModule_ProvideLocaleFactory(contextProvider);
  }

  public static MyLocale provideLocale(Context context) {
    return Preconditions.checkNotNullFromProvides(RankModule.INSTANCE.provideLocale(context));
  }
}
