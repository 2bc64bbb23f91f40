/*
 * Binds the item_rank layout, a ConstraintLayout root holding a RecyclerView found by R.id.rankRV.
 * inflate builds the layout and passes its root to bind. bind returns the binding, or throws a
 * NullPointerException naming rankRV when that child is absent.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final RecyclerView rankRV;

  private ItemRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayout, @NonNull RecyclerView rankRV) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.rankRV = rankRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; a parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The root view itself is the background layout; only the list must be looked up.
    ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, rankRV is the only ID this method can report as missing; a root of
      // the wrong type fails earlier, at the cast above the block.
      id = R.id.rankRV;
      RecyclerView rankRV = ViewBindings.findChildViewById(rootView, id);
      if (rankRV == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, backgroundLayout, rankRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
