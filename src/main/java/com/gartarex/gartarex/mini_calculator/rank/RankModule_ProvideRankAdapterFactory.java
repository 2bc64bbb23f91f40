/*
 * Supplies a RankAdapter built from a MyLocale through RankModule.INSTANCE.provideRankAdapter.
 * get() resolves the MyLocale from its provider on each call, and checkNotNullFromProvides throws
 * a NullPointerException if the module returns null.
 */
package com.gartarex.gartarex.mini_calculator.rank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankAdapterFactory implements Factory<RankAdapter> {
  private final Provider<MyLocale> myLocaleProvider;

  public RankModule_ProvideRankAdapterFactory(Provider<MyLocale> myLocaleProvider) {
    this.myLocaleProvider = myLocaleProvider;
  }

  @Override
  public RankAdapter get() {
    return provideRankAdapter(myLocaleProvider.get());
  }

  public static RankModule_ProvideRankAdapterFactory create(Provider<MyLocale> myLocaleProvider) {
    return new RankModule_ProvideRankAdapterFactory(myLocaleProvider);
  }

  public static RankAdapter provideRankAdapter(MyLocale myLocale) {
    return Preconditions.checkNotNullFromProvides(RankModule.INSTANCE.provideRankAdapter(myLocale));
  }
}
