/*
 * Connects SettingActivity to Hilt injection. The constructor adds a context-available listener
 * that calls inject, and inject casts the activity to GeneratedComponentManagerHolder, takes its
 * component, and asks SettingActivity_GeneratedInjector to fill the activity's fields.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingActivity extends BaseActicity {
  /**
   * Ensures the activity is injected at most once over its lifetime.
   */
  private boolean injected = false;

  Hilt_SettingActivity() {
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
    // The flag flips before injection, so a second call, even during injection, returns without
    // doing anything.
    if (!injected) {
      injected = true;
      ((com.gartarex.gartarex.mini_calculator.ui.SettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingActivity((com.gartarex.gartarex.mini_calculator.ui.SettingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
