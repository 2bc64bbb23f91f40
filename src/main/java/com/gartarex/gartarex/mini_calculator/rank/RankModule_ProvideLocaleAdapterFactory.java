/*
 * Supplies a LocaleAdapter built from a MyLocale by delegating to
 * RankModule.INSTANCE.provideLocaleAdapter. get() resolves the MyLocale from its provider on each
 * call, and checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.gartarex.gartarex.mini_calculator.rank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideLocaleAdapterFactory implements Factory<LocaleAdapter> {
  private final Provider<MyLocale> myLocaleProvider;

  public RankModule_ProvideLocaleAdapterFactory(Provider<MyLocale> myLocaleProvider) {
    this.myLocaleProvider = myLocaleProvider;
  }

  @Override
  public LocaleAdapter get() {
    return provideLocaleAdapter(myLocaleProvider.get());
  }

  public static RankModule_ProvideLocaleAdapterFactory create(
      Provider<MyLocale> myLocaleProvider) {
    return new RankModule_ProvideLocaleAdapterFactory(myLocaleProvider);
  }

  public static LocaleAdapter provideLocaleAdapter(MyLocale myLocale) {
    return Preconditions.checkNotNullFromProvides(RankModule.INSTANCE.provideLocaleAdapter(myLocale));
  }
}
