/*
 * Inflates or wraps the splash screen layout and exposes its single included item as a nested
 * binding. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and finish in bind. bind either returns a complete instance or throws an exception that
 * names the missing view.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

/**
 * Typed references to the views in R.layout.activity_splash; splashItem is the nested binding
 * for the included item_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSplashBinding splashItem;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSplashBinding splashItem) {
    this.rootView = rootView;
    this.splashItem = splashItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.splashItem;
      View splashItem = ViewBindings.findChildViewById(rootView, id);
      if (splashItem == null) {
        break missingId;
      }
      ItemSplashBinding binding_splashItem = ItemSplashBinding.bind(splashItem);

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_splashItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
