/*
 * Binds the dialog_mycolor layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up four required children by id and stores them, with the root, in one holder whose fields
 * never change. The root must be a ConstraintLayout and every child must be present, or no holder
 * is built.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartarex.gartarex.mini_calculator.R;

public final class DialogMycolorBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as its layout
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateEditText;

  @NonNull
  public final TabLayout templateTabLayout;

  @NonNull
  public final TextView templateTitleText;

  @NonNull
  public final ViewPager2 templateViewPager;

  private DialogMycolorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView templateEditText,
      @NonNull TabLayout templateTabLayout, @NonNull TextView templateTitleText,
      @NonNull ViewPager2 templateViewPager) {
    this.rootView = rootView;
    this.templateEditText = templateEditText;
    this.templateTabLayout = templateTabLayout;
    this.templateTitleText = templateTitleText;
    this.templateViewPager = templateViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMycolorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must attach it,
    // for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMycolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is deferred, so the inflater can derive layout params
    // from the parent while bind still receives the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mycolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMycolorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent child
    // in the order checked: edit text, tabs, title, pager.
    missingId: {
      id = R.id.templateEditText;
      TextView templateEditText = ViewBindings.findChildViewById(rootView, id);
      if (templateEditText == null) {
        break missingId;
      }

      id = R.id.templateTabLayout;
      TabLayout templateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTabLayout == null) {
        break missingId;
      }

      id = R.id.templateTitleText;
      TextView templateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (templateTitleText == null) {
        break missingId;
      }

      id = R.id.templateViewPager;
      ViewPager2 templateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (templateViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogMycolorBinding((ConstraintLayout) rootView, templateEditText,
          templateTabLayout, templateTitleText, templateViewPager);
    }
    // Turns the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
