/*
 * Supplies KeyModule's constant true to Dagger as a boxed Boolean through a single shared factory.
 * create() returns the one instance held in InstanceHolder. The JVM builds that instance the first
 * time the nested class is used, so no locking is needed.
 */
package com.gartarex.gartarex.mini_calculator.custom.back;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
