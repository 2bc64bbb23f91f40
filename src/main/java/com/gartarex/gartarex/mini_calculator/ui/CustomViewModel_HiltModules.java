/*
 * Registers CustomViewModel with Hilt's view model map through two modules. BindsModule maps the
 * class key to the view model instance, and KeyModule adds the same class key to the key set.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomViewModel_HiltModules {
  private CustomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the instance into the Hilt view model map under CustomViewModel's class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what counts is that the class key is present in the key set.
      return true;
    }
  }
}
