/*
 * Holds typed references to the views of the item_func layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.item_func and hands
 * its root to bind. bind resolves each required child by id and throws if one is absent. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView functionInfoText;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final RadioButton functionRadioButton;

  @NonNull
  public final TextView functionText;

  private ItemFuncBinding(@NonNull LinearLayout rootView, @NonNull TextView functionInfoText,
      @NonNull LinearLayout functionLayout, @NonNull RadioButton functionRadioButton,
      @NonNull TextView functionText) {
    this.rootView = rootView;
    this.functionInfoText = functionInfoText;
    this.functionLayout = functionLayout;
    this.functionRadioButton = functionRadioButton;
    this.functionText = functionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. With attachToRoot
    // false, the inflater returns the layout's own root rather than the parent, which is what bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.functionInfoText;
      TextView functionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (functionInfoText == null) {
        break missingId;
      }

      // The root itself serves as functionLayout, so both fields hold one object. The cast throws
      // ClassCastException if bind gets a view that is not a LinearLayout.
      LinearLayout functionLayout = (LinearLayout) rootView;

      id = R.id.functionRadioButton;
      RadioButton functionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (functionRadioButton == null) {
        break missingId;
      }

      id = R.id.functionText;
      TextView functionText = ViewBindings.findChildViewById(rootView, id);
      if (functionText == null) {
        break missingId;
      }

      return new ItemFuncBinding((LinearLayout) rootView, functionInfoText, functionLayout,
          functionRadioButton, functionText);
    }
    // id still holds the last id tried, so the message names the first child not found. For
    // example, if functionInfoText is found but functionRadioButton is not, the message names
    // functionRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
