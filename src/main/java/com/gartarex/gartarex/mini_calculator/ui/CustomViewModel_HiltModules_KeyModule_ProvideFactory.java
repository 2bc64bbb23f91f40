/*
 * Serves the Boolean marker from KeyModule.provide, which is always true, for CustomViewModel's
 * key set entry.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import dagger.internal.Factory;

public final class CustomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, which is safe to share because the factory
    // holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the instance until create is first called, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final CustomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
