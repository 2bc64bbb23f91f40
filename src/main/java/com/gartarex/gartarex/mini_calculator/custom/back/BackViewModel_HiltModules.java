/*
 * Registers BackViewModel with Hilt's view model lookup as two map entries, each keyed lazily by
 * its class. BindsModule exposes the object as a ViewModel value. KeyModule adds a boolean entry
 * to the key set, which records that a binding exists for that class.
 */
package com.gartarex.gartarex.mini_calculator.custom.back;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackViewModel_HiltModules {
  private BackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
