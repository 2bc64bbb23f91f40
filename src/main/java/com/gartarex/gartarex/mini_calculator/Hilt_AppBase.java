package com.gartarex.gartarex.mini_calculator;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppBase extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The singleton component is built on first use; DaggerAppBase_HiltComponents_SingletonC is
   * generated from AppBase_HiltComponents.SingletonC.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppBase_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AppBase.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Fields are injected before AppBase.onCreate() body runs, so calSettingPref is ready there.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The cast is safe only because AppBase extends Hilt_AppBase.
      ((AppBase_GeneratedInjector) generatedComponent()).injectAppBase(UnsafeCasts.<AppBase>unsafeCast(this));
    }
  }
}
