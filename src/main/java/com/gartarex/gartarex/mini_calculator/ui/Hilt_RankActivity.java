/*
 * Connects RankActivity to Hilt injection. A listener added in the constructor calls inject when
 * the context becomes available, and inject gets the component through
 * GeneratedComponentManagerHolder and passes the activity to RankActivity_GeneratedInjector.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankActivity extends BaseActicity {
  /**
   * Marks that this instance has already asked its component for injection.
   */
  private boolean injected = false;

  Hilt_RankActivity() {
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
    // Setting the flag before the component call means only the first call, and never a later one,
    // reaches the injector.
    if (!injected) {
      injected = true;
      ((com.gartarex.gartarex.mini_calculator.ui.RankActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRankActivity((com.gartarex.gartarex.mini_calculator.ui.RankActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
