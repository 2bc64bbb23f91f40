/*
 * Binds the item_example layout: a ConstraintLayout root holding an image and two text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the description,
 * image and index views by id and maps exampleLayout onto the root, then builds the holder. If any
 * child is absent it throws, naming the first one missing.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView exampleImageView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout exampleLayout;

  @NonNull
  public final TextView indexTextView;

  private ItemExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView exampleImageView,
      @NonNull ConstraintLayout exampleLayout, @NonNull TextView indexTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.exampleImageView = exampleImageView;
    this.exampleLayout = exampleLayout;
    this.indexTextView = indexTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while deferring attachment lets the root take the parent's layout params
    // and still hands bind the root itself. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in order description, image, index. With the image and index both absent, the
    // message names exampleImageView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.exampleImageView;
      ImageView exampleImageView = ViewBindings.findChildViewById(rootView, id);
      if (exampleImageView == null) {
        break missingId;
      }

      // Cast after two successful lookups; a root of another type throws ClassCastException before
      // indexTextView is checked.
      ConstraintLayout exampleLayout = (ConstraintLayout) rootView;

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      return new ItemExampleBinding((ConstraintLayout) rootView, descriptionTextView,
          exampleImageView, exampleLayout, indexTextView);
    }
    // Converts the id of the first missing child into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
