/*
 * Binds the item_custom layout: a ConstraintLayout root holding tabs, a ViewPager2 and a divider
 * view. The inflate overloads inflate the layout and pass its root to bind. bind maps
 * bottomSheetLayout onto the root, then resolves three children by id in a fixed order, and throws
 * naming the first one missing.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartarex.gartarex.mini_calculator.R;

public final class ItemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final ViewPager2 customViewPager;

  /**
   * Typed as plain View, so a child of any view class with this id is accepted.
   */
  @NonNull
  public final View lineView;

  private ItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull TabLayout customTabLayout,
      @NonNull ViewPager2 customViewPager, @NonNull View lineView) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.customTabLayout = customTabLayout;
    this.customViewPager = customViewPager;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind gets the root
    // itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes first, before id is set, so a root of the wrong type throws
      // ClassCastException before any child is checked.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // Checked in order tabs, pager, line; if tabs and line are both absent, the message names
      // customTabLayout.
      id = R.id.customTabLayout;
      TabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.customViewPager;
      ViewPager2 customViewPager = ViewBindings.findChildViewById(rootView, id);
      if (customViewPager == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemCustomBinding((ConstraintLayout) rootView, bottomSheetLayout, customTabLayout,
          customViewPager, lineView);
    }
    // Reached only by a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
