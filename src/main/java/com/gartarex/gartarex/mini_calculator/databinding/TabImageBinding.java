/*
 * Gives typed access to the tab_image layout, exposing eleven child views of its ConstraintLayout
 * root as final fields: image views, text views, two nested ConstraintLayouts and plain Views.
 * inflate creates the tree from the layout resource and passes it to bind. bind searches the tree
 * for each ID in the order the fields are declared. It either returns a fully populated holder or
 * throws an exception naming the first absent ID.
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

/**
 * Immutable after construction: the private constructor is reached only from bind, so every field
 * is non-null once an instance exists.
 */
public final class TabImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCashingView;

  @NonNull
  public final ConstraintLayout imageInfoLayout;

  @NonNull
  public final TextView imageNameText;

  /**
   * Declared as a plain View, so callers get only View methods here, whatever widget the layout
   * places under this ID.
   */
  @NonNull
  public final View imageNullBack;

  @NonNull
  public final ImageView imageNullImage;

  @NonNull
  public final TextView imageNullText;

  @NonNull
  public final ConstraintLayout imageScaleLayout;

  @NonNull
  public final ImageView scalingDot;

  @NonNull
  public final TextView scalingText;

  @NonNull
  public final TextView scalingTitleText;

  @NonNull
  public final View view1;

  private TabImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCashingView,
      @NonNull ConstraintLayout imageInfoLayout, @NonNull TextView imageNameText,
      @NonNull View imageNullBack, @NonNull ImageView imageNullImage,
      @NonNull TextView imageNullText, @NonNull ConstraintLayout imageScaleLayout,
      @NonNull ImageView scalingDot, @NonNull TextView scalingText,
      @NonNull TextView scalingTitleText, @NonNull View view1) {
    this.rootView = rootView;
    this.imageCashingView = imageCashingView;
    this.imageInfoLayout = imageInfoLayout;
    this.imageNameText = imageNameText;
    this.imageNullBack = imageNullBack;
    this.imageNullImage = imageNullImage;
    this.imageNullText = imageNullText;
    this.imageScaleLayout = imageScaleLayout;
    this.scalingDot = scalingDot;
    this.scalingText = scalingText;
    this.scalingTitleText = scalingTitleText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by hand afterwards, so the same bind
    // path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.tab_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup is followed by its own null check. The first failing check records the ID and
      // leaves the labelled block, skipping every later lookup.
      ImageView imageCashingView = ViewBindings.findChildViewById(rootView, R.id.imageCashingView);
      if (imageCashingView == null) {
        id = R.id.imageCashingView;
        break missingId;
      }
      ConstraintLayout imageInfoLayout = ViewBindings.findChildViewById(rootView, R.id.imageInfoLayout);
      if (imageInfoLayout == null) {
        id = R.id.imageInfoLayout;
        break missingId;
      }
      TextView imageNameText = ViewBindings.findChildViewById(rootView, R.id.imageNameText);
      if (imageNameText == null) {
        id = R.id.imageNameText;
        break missingId;
      }
      View imageNullBack = ViewBindings.findChildViewById(rootView, R.id.imageNullBack);
      if (imageNullBack == null) {
        id = R.id.imageNullBack;
        break missingId;
      }
      ImageView imageNullImage = ViewBindings.findChildViewById(rootView, R.id.imageNullImage);
      if (imageNullImage == null) {
        id = R.id.imageNullImage;
        break missingId;
      }
      TextView imageNullText = ViewBindings.findChildViewById(rootView, R.id.imageNullText);
      if (imageNullText == null) {
        id = R.id.imageNullText;
        break missingId;
      }
      // Lookups reach any descendant below the root, so views nested inside imageInfoLayout or
      // imageScaleLayout would resolve the same way as direct children.
      ConstraintLayout imageScaleLayout = ViewBindings.findChildViewById(rootView, R.id.imageScaleLayout);
      if (imageScaleLayout == null) {
        id = R.id.imageScaleLayout;
        break missingId;
      }
      ImageView scalingDot = ViewBindings.findChildViewById(rootView, R.id.scalingDot);
      if (scalingDot == null) {
        id = R.id.scalingDot;
        break missingId;
      }
      TextView scalingText = ViewBindings.findChildViewById(rootView, R.id.scalingText);
      if (scalingText == null) {
        id = R.id.scalingText;
        break missingId;
      }
      TextView scalingTitleText = ViewBindings.findChildViewById(rootView, R.id.scalingTitleText);
      if (scalingTitleText == null) {
        id = R.id.scalingTitleText;
        break missingId;
      }
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed to bind does not start with a
      // ConstraintLayout.
      return new TabImageBinding((ConstraintLayout) rootView, imageCashingView, imageInfoLayout,
          imageNameText, imageNullBack, imageNullImage, imageNullText, imageScaleLayout, scalingDot,
          scalingText, scalingTitleText, view1);
    }
    // Example: if imageNameText and view1 were both absent, the checks stop at imageNameText. The
    // message then names only that ID, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
