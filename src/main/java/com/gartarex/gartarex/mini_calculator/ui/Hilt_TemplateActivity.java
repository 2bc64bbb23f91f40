/*
 * Connects TemplateActivity to Hilt injection. A listener registered in the constructor calls
 * inject when the context becomes available, and inject uses the component from
 * GeneratedComponentManagerHolder to pass the activity to TemplateActivity_GeneratedInjector.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TemplateActivity extends BaseActicity {
  /**
   * Set once injection has started, so the component is asked only once.
   */
  private boolean injected = false;

  Hilt_TemplateActivity() {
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
    // Checking and setting this flag before the cast chain makes every call after the first one do
    // nothing.
    if (!injected) {
      injected = true;
      ((com.gartarex.gartarex.mini_calculator.ui.TemplateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTemplateActivity((com.gartarex.gartarex.mini_calculator.ui.TemplateActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
