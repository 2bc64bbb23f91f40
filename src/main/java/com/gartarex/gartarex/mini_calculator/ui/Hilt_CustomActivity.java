/*
 * Connects CustomActivity to Hilt injection. The constructor registers a listener that calls
 * inject once the activity's context becomes available. inject then casts the activity to
 * GeneratedComponentManagerHolder, takes its component, and has CustomActivity_GeneratedInjector
 * fill the activity's fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomActivity extends BaseActicity {
  /**
   * Records whether injection has already happened for this instance.
   */
  private boolean injected = false;

  Hilt_CustomActivity() {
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
    // The flag is set before the component call, so any later call, including one made while
    // injection is still running, does nothing.
    if (!injected) {
      injected = true;
      ((com.gartarex.gartarex.mini_calculator.ui.CustomActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomActivity((com.gartarex.gartarex.mini_calculator.ui.CustomActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
