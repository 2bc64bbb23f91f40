/*
 * Registers TemplateViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by its class, and KeyModule adds the same key to a separate key set.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules for binding TemplateViewModel into the ViewModel map.
 */
public final class TemplateViewModel_HiltModules {
  private TemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key is used here, and the value true just marks that the class is present in the
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
