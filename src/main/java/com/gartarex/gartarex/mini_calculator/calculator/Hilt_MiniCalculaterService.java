/*
 * Lazily builds one ServiceComponentManager per service, asks it for the generated component, and
 * uses that component's injector to fill the subclass's fields once, from onCreate.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniCalculaterService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MiniCalculaterService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection runs before MiniCalculaterService.onCreate() body reads its injected fields.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later onCreate or inject calls skip injection.
      injected = true;
      ((MiniCalculaterService_GeneratedInjector) this.generatedComponent()).injectMiniCalculaterService(UnsafeCasts.<MiniCalculaterService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
