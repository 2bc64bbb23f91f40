/*
 * Supplies the boolean from LettViewModel_HiltModules.KeyModule as a Factory. create hands out one
 * shared instance, and get boxes the result of the static provide.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett;

import dagger.internal.Factory;

public final class LettViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LettViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LettViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, and class initialization runs once, so every
     * create() returns this one object.
     */
    private static final LettViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LettViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
