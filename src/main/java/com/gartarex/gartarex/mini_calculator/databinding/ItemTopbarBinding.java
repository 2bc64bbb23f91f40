/*
 * Builds the item_topbar view tree: a ConstraintLayout root, exposed both through getRoot() and as
 * topbarLayout, holding a back ImageButton and a title TextView. inflate builds the tree and hands
 * it to bind. bind finds the two children and throws a NullPointerException naming the first one
 * absent.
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

public final class ItemTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView topBarTextView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout topbarLayout;

  private ItemTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView topBarTextView, @NonNull ConstraintLayout topbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.topBarTextView = topBarTextView;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.item_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.topBarTextView;
      TextView topBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (topBarTextView == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      ConstraintLayout topbarLayout = (ConstraintLayout) rootView;

      return new ItemTopbarBinding((ConstraintLayout) rootView, backButton, topBarTextView,
          topbarLayout);
    }
    // id still holds whichever of the two lookups returned null, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
