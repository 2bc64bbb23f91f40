/*
 * Gives typed access to the views of the setting_header layout, whose root must be a
 * CollapsibleToolbar. inflate builds the tree and hands it to bind. bind finds each required child
 * by id, casts the root, and passes all of them to a constructor that only stores them. A missing
 * child stops binding with a NullPointerException that names its id.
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
import com.gartarex.gartarex.mini_calculator.util.view.CollapsibleToolbar;

public final class SettingHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ConstraintLayout coffeeCountLayout;

  @NonNull
  public final TextView coffeeText;

  @NonNull
  public final ImageButton leftMenuButton;

  @NonNull
  public final View marginView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final ImageButton rightMenuButton;

  @NonNull
  public final ConstraintLayout topbarLayout;

  private SettingHeaderBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull TextView appNameTextView, @NonNull ConstraintLayout coffeeCountLayout,
      @NonNull TextView coffeeText, @NonNull ImageButton leftMenuButton,
      @NonNull View marginView, @NonNull CollapsibleToolbar motionLayout,
      @NonNull ImageButton rightMenuButton, @NonNull ConstraintLayout topbarLayout) {
    this.rootView = rootView;
    this.appNameTextView = appNameTextView;
    this.coffeeCountLayout = coffeeCountLayout;
    this.coffeeText = coffeeText;
    this.leftMenuButton = leftMenuButton;
    this.marginView = marginView;
    this.motionLayout = motionLayout;
    this.rightMenuButton = rightMenuButton;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null ends the labelled block. A
   * child found with the right id but the wrong class fails its assignment with ClassCastException
   * instead.
   */
  @NonNull
  public static SettingHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.coffeeCountLayout;
      ConstraintLayout coffeeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (coffeeCountLayout == null) {
        break missingId;
      }

      id = R.id.coffeeText;
      TextView coffeeText = ViewBindings.findChildViewById(rootView, id);
      if (coffeeText == null) {
        break missingId;
      }

      id = R.id.leftMenuButton;
      ImageButton leftMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuButton == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // A root that is not a CollapsibleToolbar throws ClassCastException here, and only once
      // appNameTextView through marginView have been found.
      CollapsibleToolbar motionLayout = (CollapsibleToolbar) rootView;

      id = R.id.rightMenuButton;
      ImageButton rightMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuButton == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      ConstraintLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      // rootView and motionLayout both receive the same cast root, so getRoot() and motionLayout
      // are one instance.
      return new SettingHeaderBinding((CollapsibleToolbar) rootView, appNameTextView, coffeeCountLayout, coffeeText, leftMenuButton, marginView, motionLayout, rightMenuButton, topbarLayout);
    }
    // id still holds the id that failed, for example R.id.coffeeText when only that view is
    // absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
