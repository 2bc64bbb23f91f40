/*
 * Gives typed access to the views of the item_preview layout, whose root is a ConstraintLayout.
 * The inflate overloads build that layout and hand its root to bind. bind checks for four child
 * views in order, then either constructs the binding or throws a NullPointerException naming the
 * first one absent. The root itself fills customPreviewLayout, so no lookup is needed for it.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind stores the cast root in both.
   */
  @NonNull
  public final ConstraintLayout customPreviewLayout;

  @NonNull
  public final ImageButton previewImageButton;

  @NonNull
  public final TextView previewResetButton;

  @NonNull
  public final TextView previewTextView;

  @NonNull
  public final TextView previewTitleText;

  /**
   * Private, so every instance comes from bind with the four looked-up views already checked for
   * null.
   */
  private ItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customPreviewLayout, @NonNull ImageButton previewImageButton,
      @NonNull TextView previewResetButton, @NonNull TextView previewTextView,
      @NonNull TextView previewTitleText) {
    this.rootView = rootView;
    this.customPreviewLayout = customPreviewLayout;
    this.previewImageButton = previewImageButton;
    this.previewResetButton = previewResetButton;
    this.previewTextView = previewTextView;
    this.previewTitleText = previewTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout customPreviewLayout = (ConstraintLayout) rootView;

      id = R.id.previewImageButton;
      ImageButton previewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (previewImageButton == null) {
        break missingId;
      }

      id = R.id.previewResetButton;
      TextView previewResetButton = ViewBindings.findChildViewById(rootView, id);
      if (previewResetButton == null) {
        break missingId;
      }

      id = R.id.previewTextView;
      TextView previewTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTextView == null) {
        break missingId;
      }

      // If only previewTitleText is missing, id still holds R.id.previewTitleText when the break
      // runs, and the message ends with id/previewTitleText.
      id = R.id.previewTitleText;
      TextView previewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleText == null) {
        break missingId;
      }

      return new ItemPreviewBinding((ConstraintLayout) rootView, customPreviewLayout,
          previewImageButton, previewResetButton, previewTextView, previewTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
