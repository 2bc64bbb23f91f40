/*
 * Creates BasicDialog objects with no dependencies; every get call constructs a new dialog.
 */
package com.gartarex.gartarex.mini_calculator.util.view;

import dagger.internal.Factory;

public final class BasicDialog_Factory implements Factory<BasicDialog> {
  @Override
  public BasicDialog get() {
    return newInstance();
  }

  public static BasicDialog_Factory create() {
    // create returns the single shared factory from InstanceHolder, possible because the factory
    // holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static BasicDialog newInstance() {
    return new BasicDialog();
  }

  private static final class InstanceHolder {
    private static final BasicDialog_Factory INSTANCE = new BasicDialog_Factory();
  }
}
