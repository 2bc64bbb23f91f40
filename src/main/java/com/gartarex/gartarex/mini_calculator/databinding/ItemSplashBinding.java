/*
 * Holds typed references to the views of the item_splash layout, whose root is a MotionLayout.
 * Either inflate overload builds the tree and passes it to bind. bind checks four child ids in
 * turn and casts the root, throwing on the first absent child. A successful bind yields an
 * instance whose public fields are all non-null, with motionLayout and getRoot returning the same
 * view.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemSplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView copyrightTextView;

  @NonNull
  public final TextView loadingInfoTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * This field is the root itself, cast in bind, and not a separate child found by id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout titleTextViewLayout;

  private ItemSplashBinding(@NonNull MotionLayout rootView, @NonNull TextView copyrightTextView,
      @NonNull TextView loadingInfoTextView, @NonNull ImageView logoImageView,
      @NonNull MotionLayout motionLayout, @NonNull LinearLayout titleTextViewLayout) {
    this.rootView = rootView;
    this.copyrightTextView = copyrightTextView;
    this.loadingInfoTextView = loadingInfoTextView;
    this.logoImageView = logoImageView;
    this.motionLayout = motionLayout;
    this.titleTextViewLayout = titleTextViewLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens on the next line, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.copyrightTextView;
      TextView copyrightTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTextView == null) {
        break missingId;
      }

      id = R.id.loadingInfoTextView;
      TextView loadingInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast sits between the id lookups. A root that is not a MotionLayout throws
      // ClassCastException here, before titleTextViewLayout is checked, even if that view is
      // missing.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.titleTextViewLayout;
      LinearLayout titleTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewLayout == null) {
        break missingId;
      }

      return new ItemSplashBinding((MotionLayout) rootView, copyrightTextView, loadingInfoTextView,
          logoImageView, motionLayout, titleTextViewLayout);
    }
    // id names the first failed lookup. If only titleTextViewLayout is absent, id is
    // R.id.titleTextViewLayout and its "package:id/name" form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
