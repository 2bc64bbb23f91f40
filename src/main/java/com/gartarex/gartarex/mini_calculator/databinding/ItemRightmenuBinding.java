/*
 * Holds typed references to the views of the item_rightmenu layout, whose root is a DrawerContent.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by id and calls the private constructor only after every lookup succeeds, so all public fields
 * of an instance are non-null. bind can also be called alone on a tree that was inflated
 * elsewhere, as long as the root is a DrawerContent.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;
import com.gartarex.gartarex.mini_calculator.util.view.DrawerContent;

public final class ItemRightmenuBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as rightMenuLayout, because bind casts the one
   * root view into both fields.
   */
  @NonNull
  private final DrawerContent rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rightLayout1;

  @NonNull
  public final LinearLayout rightLayout2;

  @NonNull
  public final LinearLayout rightLayout3;

  @NonNull
  public final LinearLayout rightMenuBackLayout;

  /**
   * This is not found by id like the other fields, so no missing-view check guards it; it exists
   * whenever the root cast succeeds.
   */
  @NonNull
  public final DrawerContent rightMenuLayout;

  private ItemRightmenuBinding(@NonNull DrawerContent rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout rightLayout1, @NonNull LinearLayout rightLayout2,
      @NonNull LinearLayout rightLayout3, @NonNull LinearLayout rightMenuBackLayout,
      @NonNull DrawerContent rightMenuLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightLayout1 = rightLayout1;
    this.rightLayout2 = rightLayout2;
    this.rightLayout3 = rightLayout3;
    this.rightMenuBackLayout = rightMenuBackLayout;
    this.rightMenuLayout = rightMenuLayout;
  }

  @Override
  @NonNull
  public DrawerContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached tree, so the root's layout parameters are
    // not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters can be derived from it.
    // Attaching is always left to the next lines. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_rightmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightmenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      // Each lookup stores its id first, so a break leaves behind the id that was not found.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rightLayout1;
      LinearLayout rightLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout1 == null) {
        break missingId;
      }

      id = R.id.rightLayout2;
      LinearLayout rightLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout2 == null) {
        break missingId;
      }

      id = R.id.rightLayout3;
      LinearLayout rightLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout3 == null) {
        break missingId;
      }

      id = R.id.rightMenuBackLayout;
      LinearLayout rightMenuBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuBackLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here instead of the missing-view exception below.
      DrawerContent rightMenuLayout = (DrawerContent) rootView;

      return new ItemRightmenuBinding((DrawerContent) rootView, backButton, rightLayout1,
          rightLayout2, rightLayout3, rightMenuBackLayout, rightMenuLayout);
    }
    // Here id holds the first failed lookup. For example, if backButton and rightLayout1 were
    // found but rightLayout2 was not, id is R.id.rightLayout2 and the message ends with its full
    // resource name in the "package:type/entry" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
