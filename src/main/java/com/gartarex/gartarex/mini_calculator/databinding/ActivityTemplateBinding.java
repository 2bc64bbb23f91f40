/*
 * Inflates or wraps the template screen layout and binds the ad banner, the no-ad text and two
 * included layouts to typed fields. Both inflate overloads end in bind, and the one-argument
 * overload passes a null parent and false. bind looks up the views in a fixed order: banner, text,
 * template item, topbar. The first view that is missing stops it and throws with that view's
 * resource name, so a returned instance always has every field set.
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

import com.google.android.gms.ads.AdView;
import com.gartarex.gartarex.mini_calculator.R;

/**
 * Typed references to the views in R.layout.activity_template; templateItem and topbarItem are
 * nested bindings for included layouts.
 */
public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final TextView proNoAdTextView;

  @NonNull
  public final ItemTemplateBinding templateItem;

  @NonNull
  public final ItemTopbarBinding topbarItem;

  private ActivityTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdView,
      @NonNull TextView proNoAdTextView, @NonNull ItemTemplateBinding templateItem,
      @NonNull ItemTopbarBinding topbarItem) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.proNoAdTextView = proNoAdTextView;
    this.templateItem = templateItem;
    this.topbarItem = topbarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is this layout's own root;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.proNoAdTextView;
      TextView proNoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (proNoAdTextView == null) {
        break missingId;
      }

      id = R.id.templateItem;
      View templateItem = ViewBindings.findChildViewById(rootView, id);
      if (templateItem == null) {
        break missingId;
      }
      // The included template layout is turned into its own binding from its root view, before the
      // next lookup.
      ItemTemplateBinding binding_templateItem = ItemTemplateBinding.bind(templateItem);

      id = R.id.topbarItem;
      View topbarItem = ViewBindings.findChildViewById(rootView, id);
      if (topbarItem == null) {
        break missingId;
      }
      ItemTopbarBinding binding_topbarItem = ItemTopbarBinding.bind(topbarItem);

      // Assumes a ConstraintLayout root; any other root type raises a ClassCastException at this
      // cast.
      return new ActivityTemplateBinding((ConstraintLayout) rootView, bannerAdView, proNoAdTextView,
          binding_templateItem, binding_topbarItem);
    }
    // getResourceName gives the readable "package:type/entry" form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
