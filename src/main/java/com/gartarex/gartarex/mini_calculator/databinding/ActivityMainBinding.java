/*
 * Binds the activity_main layout, whose root is a DrawerLayout that holds two included layouts.
 * inflate builds the tree and calls bind. bind treats the root itself as the drawer and wraps the
 * leftMenuItem and mainItem children in their own bindings. It throws a NullPointerException
 * naming the first missing ID.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both fields, so
   * drawerLayout adds no separate view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ItemLeftmenuBinding leftMenuItem;

  @NonNull
  public final ItemMainBinding mainItem;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ItemLeftmenuBinding leftMenuItem, @NonNull ItemMainBinding mainItem) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftMenuItem = leftMenuItem;
    this.mainItem = mainItem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException even when both children exist.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.leftMenuItem;
      View leftMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuItem == null) {
        break missingId;
      }
      // The menu layout is bound here, so a problem inside it surfaces before mainItem is looked
      // up.
      ItemLeftmenuBinding binding_leftMenuItem = ItemLeftmenuBinding.bind(leftMenuItem);

      id = R.id.mainItem;
      View mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }
      ItemMainBinding binding_mainItem = ItemMainBinding.bind(mainItem);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_leftMenuItem,
          binding_mainItem);
    }
    // For example, if only mainItem is absent, leftMenuItem binds first and then the message names
    // mainItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
