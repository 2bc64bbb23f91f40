/*
 * Groups two Dagger modules keyed by the LettViewModel class. KeyModule adds an entry to the map
 * qualified by HiltViewModelMap.KeySet, and BindsModule exposes LettViewModel as a ViewModel in
 * the HiltViewModelMap map.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LettViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only holds the nested modules.
   */
  private LettViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LettViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry matters for its LettViewModel key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LettViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LettViewModel vm);
  }
}
