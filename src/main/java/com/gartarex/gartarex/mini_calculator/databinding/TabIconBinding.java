/*
 * Gives typed access to the tab_icon layout: a ConstraintLayout root holding a RecyclerView and an
 * included item, which is wrapped in its own ItemDevelopingBinding. inflate builds the tree and
 * delegates to bind. bind resolves the children in field order and stops at the first one it
 * cannot find.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class TabIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDevelopingBinding iconDevelopItem;

  @NonNull
  public final RecyclerView iconRV;

  private TabIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDevelopingBinding iconDevelopItem, @NonNull RecyclerView iconRV) {
    this.rootView = rootView;
    this.iconDevelopItem = iconDevelopItem;
    this.iconRV = iconRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View iconDevelopItem = ViewBindings.findChildViewById(rootView, R.id.iconDevelopItem);
      if (iconDevelopItem == null) {
        id = R.id.iconDevelopItem;
        break missingId;
      }
      // The included item is bound through its own binding class before iconRV is looked up, so
      // that bind call runs even if iconRV turns out to be missing.
      ItemDevelopingBinding binding_iconDevelopItem = ItemDevelopingBinding.bind(iconDevelopItem);
      RecyclerView iconRV = ViewBindings.findChildViewById(rootView, R.id.iconRV);
      if (iconRV == null) {
        id = R.id.iconRV;
        break missingId;
      }

      return new TabIconBinding((ConstraintLayout) rootView, binding_iconDevelopItem, iconRV);
    }
    // Only the first missing ID reaches this point. If both views were absent, the message names
    // iconDevelopItem because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
