/*
 * Binds the item_icon layout: an image, an info text and a radio button held under a LinearLayout
 * root. Both inflate overloads feed the freshly inflated root into bind. bind resolves the three
 * children by id, reuses the root as iconLayout, and returns a binding. If an id cannot be found,
 * it throws a NullPointerException naming the first such id.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemIconBinding implements ViewBinding {
  /**
   * The same object that bind stores in iconLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconInfoText;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RadioButton iconRadioButton;

  private ItemIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull TextView iconInfoText, @NonNull LinearLayout iconLayout,
      @NonNull RadioButton iconRadioButton) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconInfoText = iconInfoText;
    this.iconLayout = iconLayout;
    this.iconRadioButton = iconRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent. The
    // optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconInfoText;
      TextView iconInfoText = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoText == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. So if iconImageView or iconInfoText is
      // missing, the missing-id error is thrown first, and a wrong root type is only reported once
      // both were found.
      LinearLayout iconLayout = (LinearLayout) rootView;

      id = R.id.iconRadioButton;
      RadioButton iconRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (iconRadioButton == null) {
        break missingId;
      }

      return new ItemIconBinding((LinearLayout) rootView, iconImageView, iconInfoText, iconLayout,
          iconRadioButton);
    }
    // id holds the last id tried, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
