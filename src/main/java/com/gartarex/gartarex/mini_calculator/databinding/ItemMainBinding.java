/*
 * Wraps the views of the item_main layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind, and bind can also be called on a view that already holds this layout.
 * bind looks up every required child by ID in a fixed order and builds the header's own binding
 * from its view. Only after that does it call the private constructor, so any returned instance
 * has every field set. If a child is absent, no instance is made and bind throws a
 * NullPointerException naming that view's resource.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.gartarex.gartarex.mini_calculator.R;
import com.gartarex.gartarex.mini_calculator.util.view.DrawerContent;

/**
 * Holds one reference per required view; all fields are final and set only by the private
 * constructor, so a binding never changes after bind returns.
 */
public final class ItemMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as DrawerContent because bind casts the root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final DrawerContent rootView;

  /**
   * A child found by R.id.backgroundLayout, separate from the DrawerContent root.
   */
  @NonNull
  public final CoordinatorLayout backgroundLayout;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final TextView calOpenButton;

  @NonNull
  public final TextView commaTextView;

  @NonNull
  public final ImageView commaTitleImageView;

  @NonNull
  public final TextView commaTitleTextView;

  @NonNull
  public final ImageView coorTitleImageView;

  @NonNull
  public final TextView coordinateTextView;

  @NonNull
  public final TextView coordinateTitleTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final ImageView copyTitleImageView;

  @NonNull
  public final TextView copyTitleTextView;

  @NonNull
  public final TextView decimalTextView;

  @NonNull
  public final ImageView decimalTitleImageView;

  @NonNull
  public final TextView decimalTitleTextView;

  @NonNull
  public final TextView giveCoffeeTextView;

  @NonNull
  public final TextView goCustomTextView;

  @NonNull
  public final TextView goSettingTextView;

  /**
   * Not a raw view but the binding that SettingHeaderBinding.bind builds from the child with
   * R.id.header, so the header's own views are reached through this object.
   */
  @NonNull
  public final SettingHeaderBinding header;

  @NonNull
  public final ConstraintLayout historiesLayout;

  @NonNull
  public final RecyclerView historiesRecyclerView;

  @NonNull
  public final ImageView historiesTitleImageView;

  @NonNull
  public final TextView historiesTitleTextView;

  @NonNull
  public final ConstraintLayout mainInfoLayout;

  @NonNull
  public final TextView modeTextView;

  @NonNull
  public final ImageView modeTitleImageView;

  @NonNull
  public final TextView modeTitleTextView;

  @NonNull
  public final TextView myCalTextView;

  @NonNull
  public final ImageView myCalTitleImageView;

  @NonNull
  public final TextView proNoAdTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final ImageView sizeTitleImageView;

  @NonNull
  public final TextView sizeTitleTextView;

  @NonNull
  public final TextView vibrateTextView;

  @NonNull
  public final ImageView vibrateTitleImageView;

  @NonNull
  public final TextView vibrateTitleTextView;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks nothing, because bind passes only views it has already tested for null.
   */
  private ItemMainBinding(@NonNull DrawerContent rootView,
      @NonNull CoordinatorLayout backgroundLayout, @NonNull AdView bannerAdView,
      @NonNull TextView calOpenButton, @NonNull TextView commaTextView,
      @NonNull ImageView commaTitleImageView, @NonNull TextView commaTitleTextView,
      @NonNull ImageView coorTitleImageView, @NonNull TextView coordinateTextView,
      @NonNull TextView coordinateTitleTextView, @NonNull TextView copyTextView,
      @NonNull ImageView copyTitleImageView, @NonNull TextView copyTitleTextView,
      @NonNull TextView decimalTextView, @NonNull ImageView decimalTitleImageView,
      @NonNull TextView decimalTitleTextView, @NonNull TextView giveCoffeeTextView,
      @NonNull TextView goCustomTextView, @NonNull TextView goSettingTextView,
      @NonNull SettingHeaderBinding header, @NonNull ConstraintLayout historiesLayout,
      @NonNull RecyclerView historiesRecyclerView, @NonNull ImageView historiesTitleImageView,
      @NonNull TextView historiesTitleTextView, @NonNull ConstraintLayout mainInfoLayout,
      @NonNull TextView modeTextView, @NonNull ImageView modeTitleImageView,
      @NonNull TextView modeTitleTextView, @NonNull TextView myCalTextView,
      @NonNull ImageView myCalTitleImageView, @NonNull TextView proNoAdTextView,
      @NonNull TextView sizeTextView, @NonNull ImageView sizeTitleImageView,
      @NonNull TextView sizeTitleTextView, @NonNull TextView vibrateTextView,
      @NonNull ImageView vibrateTitleImageView, @NonNull TextView vibrateTitleTextView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.bannerAdView = bannerAdView;
    this.calOpenButton = calOpenButton;
    this.commaTextView = commaTextView;
    this.commaTitleImageView = commaTitleImageView;
    this.commaTitleTextView = commaTitleTextView;
    this.coorTitleImageView = coorTitleImageView;
    this.coordinateTextView = coordinateTextView;
    this.coordinateTitleTextView = coordinateTitleTextView;
    this.copyTextView = copyTextView;
    this.copyTitleImageView = copyTitleImageView;
    this.copyTitleTextView = copyTitleTextView;
    this.decimalTextView = decimalTextView;
    this.decimalTitleImageView = decimalTitleImageView;
    this.decimalTitleTextView = decimalTitleTextView;
    this.giveCoffeeTextView = giveCoffeeTextView;
    this.goCustomTextView = goCustomTextView;
    this.goSettingTextView = goSettingTextView;
    this.header = header;
    this.historiesLayout = historiesLayout;
    this.historiesRecyclerView = historiesRecyclerView;
    this.historiesTitleImageView = historiesTitleImageView;
    this.historiesTitleTextView = historiesTitleTextView;
    this.mainInfoLayout = mainInfoLayout;
    this.modeTextView = modeTextView;
    this.modeTitleImageView = modeTitleImageView;
    this.modeTitleTextView = modeTitleTextView;
    this.myCalTextView = myCalTextView;
    this.myCalTitleImageView = myCalTitleImageView;
    this.proNoAdTextView = proNoAdTextView;
    this.sizeTextView = sizeTextView;
    this.sizeTitleImageView = sizeTitleImageView;
    this.sizeTitleTextView = sizeTitleTextView;
    this.vibrateTextView = vibrateTextView;
    this.vibrateTitleImageView = vibrateTitleImageView;
    this.vibrateTitleTextView = vibrateTitleTextView;
  }

  /**
   * Returns the same object bind received, already typed as DrawerContent; this is the view to
   * place in a parent or window.
   */
  @Override
  @NonNull
  public DrawerContent getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container against which to resolve the
   * root's layout_* attributes.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout params for that container, while
   * attachToRoot stays false so inflate returns the layout's own root rather than parent.
   */
  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked by bind exactly as any other view would be.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from item_main, including one inflated elsewhere; the
   * root must also be a DrawerContent or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The labeled block ends either in a return with a full binding or in a break that leaves id
    // set to the ID just tried; id is declared outside the block so it is still in scope
    // afterwards.
    missingId: {
      // findChildViewById returns null rather than throwing when no view has the ID, which is why
      // each result is tested before the next step.
      id = R.id.backgroundLayout;
      CoordinatorLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.calOpenButton;
      TextView calOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (calOpenButton == null) {
        break missingId;
      }

      id = R.id.commaTextView;
      TextView commaTextView = ViewBindings.findChildViewById(rootView, id);
      if (commaTextView == null) {
        break missingId;
      }

      // Because id is assigned before each lookup, the break reports the right view: if the first
      // four views are found and commaTitleImageView is not, id holds R.id.commaTitleImageView
      // when control leaves the block.
      id = R.id.commaTitleImageView;
      ImageView commaTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (commaTitleImageView == null) {
        break missingId;
      }

      id = R.id.commaTitleTextView;
      TextView commaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commaTitleTextView == null) {
        break missingId;
      }

      id = R.id.coorTitleImageView;
      ImageView coorTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (coorTitleImageView == null) {
        break missingId;
      }

      id = R.id.coordinateTextView;
      TextView coordinateTextView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTextView == null) {
        break missingId;
      }

      id = R.id.coordinateTitleTextView;
      TextView coordinateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTitleTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.copyTitleImageView;
      ImageView copyTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleImageView == null) {
        break missingId;
      }

      id = R.id.copyTitleTextView;
      TextView copyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleTextView == null) {
        break missingId;
      }

      id = R.id.decimalTextView;
      TextView decimalTextView = ViewBindings.findChildViewById(rootView, id);
      if (decimalTextView == null) {
        break missingId;
      }

      id = R.id.decimalTitleImageView;
      ImageView decimalTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (decimalTitleImageView == null) {
        break missingId;
      }

      id = R.id.decimalTitleTextView;
      TextView decimalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (decimalTitleTextView == null) {
        break missingId;
      }

      id = R.id.giveCoffeeTextView;
      TextView giveCoffeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (giveCoffeeTextView == null) {
        break missingId;
      }

      id = R.id.goCustomTextView;
      TextView goCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (goCustomTextView == null) {
        break missingId;
      }

      id = R.id.goSettingTextView;
      TextView goSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (goSettingTextView == null) {
        break missingId;
      }

      // The header is fetched as a plain View because it is handed whole to
      // SettingHeaderBinding.bind rather than stored directly.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This block checks only that the header view exists; the call runs before the remaining
      // lookups, so it runs even when a later view turns out to be missing.
      SettingHeaderBinding binding_header = SettingHeaderBinding.bind(header);

      id = R.id.historiesLayout;
      ConstraintLayout historiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (historiesLayout == null) {
        break missingId;
      }

      id = R.id.historiesRecyclerView;
      RecyclerView historiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.historiesTitleImageView;
      ImageView historiesTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (historiesTitleImageView == null) {
        break missingId;
      }

      id = R.id.historiesTitleTextView;
      TextView historiesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historiesTitleTextView == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      ConstraintLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.modeTextView;
      TextView modeTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeTextView == null) {
        break missingId;
      }

      id = R.id.modeTitleImageView;
      ImageView modeTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleImageView == null) {
        break missingId;
      }

      id = R.id.modeTitleTextView;
      TextView modeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleTextView == null) {
        break missingId;
      }

      id = R.id.myCalTextView;
      TextView myCalTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCalTextView == null) {
        break missingId;
      }

      id = R.id.myCalTitleImageView;
      ImageView myCalTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (myCalTitleImageView == null) {
        break missingId;
      }

      id = R.id.proNoAdTextView;
      TextView proNoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (proNoAdTextView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.sizeTitleImageView;
      ImageView sizeTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitleImageView == null) {
        break missingId;
      }

      id = R.id.sizeTitleTextView;
      TextView sizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitleTextView == null) {
        break missingId;
      }

      id = R.id.vibrateTextView;
      TextView vibrateTextView = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTextView == null) {
        break missingId;
      }

      id = R.id.vibrateTitleImageView;
      ImageView vibrateTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTitleImageView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local in the block is non-null.
      id = R.id.vibrateTitleTextView;
      TextView vibrateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to DrawerContent comes last, so a tree
      // with a missing child reports the missing ID even if its root has the wrong type.
      return new ItemMainBinding((DrawerContent) rootView, backgroundLayout, bannerAdView,
          calOpenButton, commaTextView, commaTitleImageView, commaTitleTextView, coorTitleImageView,
          coordinateTextView, coordinateTitleTextView, copyTextView, copyTitleImageView, copyTitleTextView,
          decimalTextView, decimalTitleImageView, decimalTitleTextView, giveCoffeeTextView, goCustomTextView,
          goSettingTextView, binding_header, historiesLayout, historiesRecyclerView, historiesTitleImageView,
          historiesTitleTextView, mainInfoLayout, modeTextView, modeTitleImageView, modeTitleTextView,
          myCalTextView, myCalTitleImageView, proNoAdTextView, sizeTextView, sizeTitleImageView,
          sizeTitleTextView, vibrateTextView, vibrateTitleImageView, vibrateTitleTextView);
    }
    // Converts the numeric ID to its resource name, e.g.
    // "com.gartarex.gartarex.mini_calculator:id/bannerAdView", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break ends here, so bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
