/*
 * Binds the item_leftmenu layout, whose root is a DrawerContent, exposing its back button, text
 * views and row layouts as typed fields. inflate builds the tree and delegates to bind. bind looks
 * up eleven children by id in a fixed order and uses the root itself as leftMenuLayout. It either
 * returns a binding whose child fields were each checked non-null, or throws naming the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;
import com.gartarex.gartarex.mini_calculator.util.view.DrawerContent;

public final class ItemLeftmenuBinding implements ViewBinding {
  /**
   * getRoot returns this typed as DrawerContent; bind passes the same object as leftMenuLayout.
   */
  @NonNull
  private final DrawerContent rootView;

  @NonNull
  public final LinearLayout anotherAppsLayout;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout coffeeLayout;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final ConstraintLayout leftMenuBackLayout;

  @NonNull
  public final DrawerContent leftMenuLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView subscriptionTextView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout versionCheckLayout;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Private, so outside this class instances come from bind, which checks each looked-up child
   * before calling it.
   */
  private ItemLeftmenuBinding(@NonNull DrawerContent rootView,
      @NonNull LinearLayout anotherAppsLayout, @NonNull TextView appVersionTextView,
      @NonNull ImageView backButton, @NonNull LinearLayout coffeeLayout,
      @NonNull LinearLayout customLayout, @NonNull ConstraintLayout leftMenuBackLayout,
      @NonNull DrawerContent leftMenuLayout, @NonNull LinearLayout settingLayout,
      @NonNull TextView subscriptionTextView, @NonNull LinearLayout templateLayout,
      @NonNull LinearLayout versionCheckLayout, @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.anotherAppsLayout = anotherAppsLayout;
    this.appVersionTextView = appVersionTextView;
    this.backButton = backButton;
    this.coffeeLayout = coffeeLayout;
    this.customLayout = customLayout;
    this.leftMenuBackLayout = leftMenuBackLayout;
    this.leftMenuLayout = leftMenuLayout;
    this.settingLayout = settingLayout;
    this.subscriptionTextView = subscriptionTextView;
    this.templateLayout = templateLayout;
    this.versionCheckLayout = versionCheckLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public DrawerContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; with attachToRoot false the returned view is the
    // layout's own root, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_leftmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftmenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest.
      // For example, if both anotherAppsLayout and backButton are missing, anotherAppsLayout is
      // reported.
      id = R.id.anotherAppsLayout;
      LinearLayout anotherAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (anotherAppsLayout == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coffeeLayout;
      LinearLayout coffeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLayout == null) {
        break missingId;
      }

      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.leftMenuBackLayout;
      // findChildViewById is generic, so the assignment to ConstraintLayout casts implicitly. A
      // view of another type under this id throws ClassCastException here instead of the
      // missing-id error.
      ConstraintLayout leftMenuBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuBackLayout == null) {
        break missingId;
      }

      // The root is reused as leftMenuLayout. This cast is unguarded, so a root that is not a
      // DrawerContent throws ClassCastException rather than the missing-id exception.
      DrawerContent leftMenuLayout = (DrawerContent) rootView;

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      TextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      LinearLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.versionCheckLayout;
      LinearLayout versionCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionCheckLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the LinearLayout
      // type, so a swap would still compile but put the wrong rows in the fields.
      return new ItemLeftmenuBinding((DrawerContent) rootView, anotherAppsLayout, appVersionTextView,
          backButton, coffeeLayout, customLayout, leftMenuBackLayout, leftMenuLayout, settingLayout,
          subscriptionTextView, templateLayout, versionCheckLayout, versionLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
