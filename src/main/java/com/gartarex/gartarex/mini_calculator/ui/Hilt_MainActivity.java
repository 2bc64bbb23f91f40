/*
 * Connects MainActivity to Hilt injection. The constructor registers a context-available listener
 * that calls inject. inject casts the activity to GeneratedComponentManagerHolder, gets its
 * component, and asks MainActivity_GeneratedInjector to fill the activity's fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActicity {
  /**
   * Stays true once injection has started for this instance.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Because the flag is set first, repeated or reentrant calls do not inject a second time.
    if (!injected) {
      injected = true;
      ((com.gartarex.gartarex.mini_calculator.ui.MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((com.gartarex.gartarex.mini_calculator.ui.MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
