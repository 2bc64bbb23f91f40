/*
 * Holds typed references to the views of the activity_custom layout so callers avoid repeated
 * lookups. inflate builds the view tree from the layout resource and passes it to bind. bind finds
 * every required child by ID, wraps included sub-layouts in their own binding objects and returns
 * the filled instance. A missing child stops bind with a NullPointerException that names that ID.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.gartarex.gartarex.mini_calculator.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView coverView;

  /**
   * customItem, minicalItem, previewItem and topbarItem are child bindings built from their own
   * layouts' views, so their inner views are reached through these objects.
   */
  @NonNull
  public final ItemCustomBinding customItem;

  @NonNull
  public final MinicalLayoutBinding minicalItem;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ItemPreviewBinding previewItem;

  @NonNull
  public final TextView proNoAdTextView;

  @NonNull
  public final ItemTopbarBinding topbarItem;

  private ActivityCustomBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdView,
      @NonNull ConstraintLayout bannerLayout, @NonNull TextView coverView,
      @NonNull ItemCustomBinding customItem, @NonNull MinicalLayoutBinding minicalItem,
      @NonNull MotionLayout motionLayout, @NonNull ItemPreviewBinding previewItem,
      @NonNull TextView proNoAdTextView, @NonNull ItemTopbarBinding topbarItem) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerLayout = bannerLayout;
    this.coverView = coverView;
    this.customItem = customItem;
    this.minicalItem = minicalItem;
    this.motionLayout = motionLayout;
    this.previewItem = previewItem;
    this.proNoAdTextView = proNoAdTextView;
    this.topbarItem = topbarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not derived from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters can come from parent, then
    // attaches by hand if asked. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.coverView;
      TextView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.customItem;
      View customItem = ViewBindings.findChildViewById(rootView, id);
      if (customItem == null) {
        break missingId;
      }
      // The included view is bound right after it is found. A missing view inside that layout
      // therefore fails in ItemCustomBinding.bind before any later ID here is checked.
      ItemCustomBinding binding_customItem = ItemCustomBinding.bind(customItem);

      id = R.id.minicalItem;
      View minicalItem = ViewBindings.findChildViewById(rootView, id);
      if (minicalItem == null) {
        break missingId;
      }
      MinicalLayoutBinding binding_minicalItem = MinicalLayoutBinding.bind(minicalItem);

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.previewItem;
      View previewItem = ViewBindings.findChildViewById(rootView, id);
      if (previewItem == null) {
        break missingId;
      }
      ItemPreviewBinding binding_previewItem = ItemPreviewBinding.bind(previewItem);

      id = R.id.proNoAdTextView;
      TextView proNoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (proNoAdTextView == null) {
        break missingId;
      }

      id = R.id.topbarItem;
      View topbarItem = ViewBindings.findChildViewById(rootView, id);
      if (topbarItem == null) {
        break missingId;
      }
      ItemTopbarBinding binding_topbarItem = ItemTopbarBinding.bind(topbarItem);

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all lookups succeed.
      return new ActivityCustomBinding((ConstraintLayout) rootView, bannerAdView, bannerLayout,
          coverView, binding_customItem, binding_minicalItem, motionLayout, binding_previewItem,
          proNoAdTextView, binding_topbarItem);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if coverView
    // and topbarItem are both absent, the lookups stop at coverView and only coverView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
