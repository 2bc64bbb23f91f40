/*
 * Binds the dialog_native_ad layout to typed references for an ad container, a title, content text
 * and two button texts. The inflate overloads inflate the layout and hand its root to bind. bind
 * checks six children by id and maps a seventh field, nativeAdBackLayout, onto the root itself.
 * Either all seven fields are set or an exception is thrown.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class DialogNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView contentTextView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout nativeAdBackLayout;

  /**
   * A nested ConstraintLayout found by id below the root, distinct from nativeAdBackLayout.
   */
  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView contentTextView, @NonNull ConstraintLayout nativeAdBackLayout,
      @NonNull ConstraintLayout nativeAdLayout, @NonNull TextView negativeTextView,
      @NonNull TextView positiveTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.contentTextView = contentTextView;
    this.nativeAdBackLayout = nativeAdBackLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; passing a parent through the other overload lets the root take
    // layout params from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root the parent's layout params but keeps
    // bind working on the root itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in field order, so if both ad_frame and titleTextView are absent the
    // exception names ad_frame, the first one tried.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. A root that is not a ConstraintLayout
      // fails with ClassCastException before the later children are checked.
      ConstraintLayout nativeAdBackLayout = (ConstraintLayout) rootView;

      id = R.id.nativeAdLayout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.negativeTextView;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogNativeAdBinding((ConstraintLayout) rootView, adFrame, contentTextView,
          nativeAdBackLayout, nativeAdLayout, negativeTextView, positiveTextView, titleTextView);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
