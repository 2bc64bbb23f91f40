/*
 * Binds the item_developing layout: a ConstraintLayout root holding one ImageView. The inflate
 * overloads inflate the layout and pass its root to bind. bind maps developingLayout onto the root
 * and resolves the image by id, so a missing image is the only failure that produces a named-id
 * exception.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemDevelopingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout developingLayout;

  @NonNull
  public final ImageView preparingImageView;

  private ItemDevelopingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout developingLayout, @NonNull ImageView preparingImageView) {
    this.rootView = rootView;
    this.developingLayout = developingLayout;
    this.preparingImageView = preparingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is done separately so bind
    // receives the root. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_developing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevelopingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before id is assigned, so a root of the wrong type throws ClassCastException before
      // the image is looked up.
      ConstraintLayout developingLayout = (ConstraintLayout) rootView;

      id = R.id.preparingImageView;
      // The single id lookup; it returns null if no view with this id exists below the root.
      ImageView preparingImageView = ViewBindings.findChildViewById(rootView, id);
      if (preparingImageView == null) {
        break missingId;
      }

      return new ItemDevelopingBinding((ConstraintLayout) rootView, developingLayout,
          preparingImageView);
    }
    // Reached only when preparingImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
