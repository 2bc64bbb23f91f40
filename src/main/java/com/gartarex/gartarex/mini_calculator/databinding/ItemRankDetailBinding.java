/*
 * Binds the item_rank_detail layout, whose root is a LinearLayout holding four text views and a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up each
 * child by ID in a fixed order and stops at the first one missing. Only when all five are found is
 * the root cast and the binding built. Otherwise a NullPointerException names the missing view.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final TextView rankingTextView;

  /**
   * Private, so callers get instances only from bind or inflate, and every field is non-null and
   * fixed.
   */
  private ItemRankDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView countTextView,
      @NonNull TextView countryTextView, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout rankLayout, @NonNull TextView rankingTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.countryTextView = countryTextView;
    this.nameTextView = nameTextView;
    this.rankLayout = rankLayout;
    this.rankingTextView = rankingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // rankLayout is a child found by ID, distinct from the LinearLayout root kept in rootView.
      id = R.id.rankLayout;
      ConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankingTextView;
      TextView rankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups pass, so a missing child is reported
      // before a wrong root type is.
      return new ItemRankDetailBinding((LinearLayout) rootView, countTextView, countryTextView,
          nameTextView, rankLayout, rankingTextView);
    }
    // For example, if countTextView and countryTextView are found but nameTextView is not, id
    // holds R.id.nameTextView here and the message ends with id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
