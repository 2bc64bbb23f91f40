/*
 * Gives typed access to the tab_template layout: a ConstraintLayout root holding ten ImageViews,
 * templateImage0 to templateImage9. inflate builds the tree and passes it to bind. bind looks up
 * the ten IDs in numeric order and returns a holder only when all ten are found. TabMycolorBinding
 * carries the same ten IDs, but here the root is exposed only through getRoot and no lock views
 * are resolved.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

/**
 * Instances come only from bind via the private constructor, so every field is non-null and never
 * reassigned.
 */
public final class TabTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are named by index 0 to 9, matching the order bind checks them in.
   */
  @NonNull
  public final ImageView templateImage0;

  @NonNull
  public final ImageView templateImage1;

  @NonNull
  public final ImageView templateImage2;

  @NonNull
  public final ImageView templateImage3;

  @NonNull
  public final ImageView templateImage4;

  @NonNull
  public final ImageView templateImage5;

  @NonNull
  public final ImageView templateImage6;

  @NonNull
  public final ImageView templateImage7;

  @NonNull
  public final ImageView templateImage8;

  @NonNull
  public final ImageView templateImage9;

  private TabTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView templateImage0,
      @NonNull ImageView templateImage1, @NonNull ImageView templateImage2,
      @NonNull ImageView templateImage3, @NonNull ImageView templateImage4,
      @NonNull ImageView templateImage5, @NonNull ImageView templateImage6,
      @NonNull ImageView templateImage7, @NonNull ImageView templateImage8,
      @NonNull ImageView templateImage9) {
    this.rootView = rootView;
    this.templateImage0 = templateImage0;
    this.templateImage1 = templateImage1;
    this.templateImage2 = templateImage2;
    this.templateImage3 = templateImage3;
    this.templateImage4 = templateImage4;
    this.templateImage5 = templateImage5;
    this.templateImage6 = templateImage6;
    this.templateImage7 = templateImage7;
    this.templateImage8 = templateImage8;
    this.templateImage9 = templateImage9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // with addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the exception,
    // carrying the failing ID in id.
    missingId: {
      // The search covers descendants of rootView, not rootView itself, so a root that carried one
      // of these IDs would not satisfy the check.
      ImageView templateImage0 = ViewBindings.findChildViewById(rootView, R.id.templateImage0);
      if (templateImage0 == null) {
        id = R.id.templateImage0;
        break missingId;
      }
      ImageView templateImage1 = ViewBindings.findChildViewById(rootView, R.id.templateImage1);
      if (templateImage1 == null) {
        id = R.id.templateImage1;
        break missingId;
      }
      ImageView templateImage2 = ViewBindings.findChildViewById(rootView, R.id.templateImage2);
      if (templateImage2 == null) {
        id = R.id.templateImage2;
        break missingId;
      }
      ImageView templateImage3 = ViewBindings.findChildViewById(rootView, R.id.templateImage3);
      if (templateImage3 == null) {
        id = R.id.templateImage3;
        break missingId;
      }
      ImageView templateImage4 = ViewBindings.findChildViewById(rootView, R.id.templateImage4);
      if (templateImage4 == null) {
        id = R.id.templateImage4;
        break missingId;
      }
      ImageView templateImage5 = ViewBindings.findChildViewById(rootView, R.id.templateImage5);
      if (templateImage5 == null) {
        id = R.id.templateImage5;
        break missingId;
      }
      ImageView templateImage6 = ViewBindings.findChildViewById(rootView, R.id.templateImage6);
      if (templateImage6 == null) {
        id = R.id.templateImage6;
        break missingId;
      }
      ImageView templateImage7 = ViewBindings.findChildViewById(rootView, R.id.templateImage7);
      if (templateImage7 == null) {
        id = R.id.templateImage7;
        break missingId;
      }
      ImageView templateImage8 = ViewBindings.findChildViewById(rootView, R.id.templateImage8);
      if (templateImage8 == null) {
        id = R.id.templateImage8;
        break missingId;
      }
      ImageView templateImage9 = ViewBindings.findChildViewById(rootView, R.id.templateImage9);
      if (templateImage9 == null) {
        id = R.id.templateImage9;
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TabTemplateBinding((ConstraintLayout) rootView, templateImage0, templateImage1,
          templateImage2, templateImage3, templateImage4, templateImage5, templateImage6,
          templateImage7, templateImage8, templateImage9);
    }
    // With templateImage5 missing, for instance, templateImage0 to templateImage4 have been found,
    // 6 to 9 are never searched, and the exception names templateImage5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
