/*
 * Binds the activity_rank layout. inflate builds the view tree, and bind looks up each required
 * view by id under the root, handing the three included layouts to their own binding classes. bind
 * stops at the first missing id, so an instance exists only when every view it exposes was found.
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

import com.google.android.gms.ads.AdView;
import com.gartarex.gartarex.mini_calculator.R;

/**
 * Typed references to the views in R.layout.activity_rank; rankItem, rankTitleItem and topbarItem
 * are nested bindings for included layouts.
 */
public final class ActivityRankBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts the given view to ConstraintLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final TextView donateButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final TextView proNoAdTextView;

  @NonNull
  public final ItemRankBinding rankItem;

  @NonNull
  public final ItemRankDetailBinding rankTitleItem;

  @NonNull
  public final LinearLayout refreshButton;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ItemTopbarBinding topbarItem;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdView,
      @NonNull TextView donateButton, @NonNull ImageView loadingImageView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTextView,
      @NonNull TextView proNoAdTextView, @NonNull ItemRankBinding rankItem,
      @NonNull ItemRankDetailBinding rankTitleItem, @NonNull LinearLayout refreshButton,
      @NonNull ImageView refreshImageView, @NonNull ItemTopbarBinding topbarItem) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.donateButton = donateButton;
    this.loadingImageView = loadingImageView;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.proNoAdTextView = proNoAdTextView;
    this.rankItem = rankItem;
    this.rankTitleItem = rankTitleItem;
    this.refreshButton = refreshButton;
    this.refreshImageView = refreshImageView;
    this.topbarItem = topbarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always gets the layout's own root
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any lookup that finds null breaks out of this labeled block, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.bannerAdView;
      // The eleven lookups run in alphabetical order of field name, so when several views are
      // absent the first in that order is the one reported.
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.donateButton;
      TextView donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.proNoAdTextView;
      TextView proNoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (proNoAdTextView == null) {
        break missingId;
      }

      id = R.id.rankItem;
      View rankItem = ViewBindings.findChildViewById(rootView, id);
      if (rankItem == null) {
        break missingId;
      }
      // The view found under the include id is the root of the included layout, so that layout's
      // own binding class binds it.
      ItemRankBinding binding_rankItem = ItemRankBinding.bind(rankItem);

      id = R.id.rankTitleItem;
      View rankTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleItem == null) {
        break missingId;
      }
      ItemRankDetailBinding binding_rankTitleItem = ItemRankDetailBinding.bind(rankTitleItem);

      id = R.id.refreshButton;
      LinearLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshImageView;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = R.id.topbarItem;
      View topbarItem = ViewBindings.findChildViewById(rootView, id);
      if (topbarItem == null) {
        break missingId;
      }
      ItemTopbarBinding binding_topbarItem = ItemTopbarBinding.bind(topbarItem);

      // Reached only when all eleven lookups returned a view.
      return new ActivityRankBinding((ConstraintLayout) rootView, bannerAdView, donateButton,
          loadingImageView, loadingLayout, loadingTextView, proNoAdTextView, binding_rankItem,
          binding_rankTitleItem, refreshButton, refreshImageView, binding_topbarItem);
    }
    // getResourceName gives the package:type/entry form, so an absent loading text view is
    // reported with a name ending in id/loadingTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
