/*
 * Gives direct typed access to the views of the activity_init layout: four dot images, three guide
 * images, two next images, a ViewPager2, a permission button, an overlay text and two
 * ConstraintLayouts. inflate turns the layout resource into a view tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when all fourteen are
 * present. Unlike ActivityCustomBinding, every field here is a plain view, and no included layout
 * is wrapped in a child binding.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartarex.gartarex.mini_calculator.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four dot images is a separate field found by its own ID rather than as a group, so
   * adding a fifth needs a new field, a constructor parameter and a lookup.
   */
  @NonNull
  public final ImageView dotImageView1;

  @NonNull
  public final ImageView dotImageView2;

  @NonNull
  public final ImageView dotImageView3;

  @NonNull
  public final ImageView dotImageView4;

  @NonNull
  public final ConstraintLayout dotLayout;

  @NonNull
  public final ViewPager2 exampleViewPager;

  @NonNull
  public final Button goPermissionButton;

  @NonNull
  public final ImageView guideView1;

  @NonNull
  public final ImageView guideView2;

  @NonNull
  public final ImageView guideView3;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView nextImageView2;

  @NonNull
  public final TextView overlayTextView;

  /**
   * topbarItem is held as a bare ConstraintLayout, so its children can't be reached through this
   * object.
   */
  @NonNull
  public final ConstraintLayout topbarItem;

  private ActivityInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotImageView1, @NonNull ImageView dotImageView2,
      @NonNull ImageView dotImageView3, @NonNull ImageView dotImageView4,
      @NonNull ConstraintLayout dotLayout, @NonNull ViewPager2 exampleViewPager,
      @NonNull Button goPermissionButton, @NonNull ImageView guideView1,
      @NonNull ImageView guideView2, @NonNull ImageView guideView3,
      @NonNull ImageView nextImageView, @NonNull ImageView nextImageView2,
      @NonNull TextView overlayTextView, @NonNull ConstraintLayout topbarItem) {
    this.rootView = rootView;
    this.dotImageView1 = dotImageView1;
    this.dotImageView2 = dotImageView2;
    this.dotImageView3 = dotImageView3;
    this.dotImageView4 = dotImageView4;
    this.dotLayout = dotLayout;
    this.exampleViewPager = exampleViewPager;
    this.goPermissionButton = goPermissionButton;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
    this.guideView3 = guideView3;
    this.nextImageView = nextImageView;
    this.nextImageView2 = nextImageView2;
    this.overlayTextView = overlayTextView;
    this.topbarItem = topbarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is accepted only because attachToParent is false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dotImageView1;
      ImageView dotImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView1 == null) {
        break missingId;
      }

      id = R.id.dotImageView2;
      ImageView dotImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView2 == null) {
        break missingId;
      }

      id = R.id.dotImageView3;
      ImageView dotImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView3 == null) {
        break missingId;
      }

      id = R.id.dotImageView4;
      ImageView dotImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView4 == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      ConstraintLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.exampleViewPager;
      // The lookup is typed. If the view with this ID exists but is not a ViewPager2, the failure
      // is a ClassCastException on assignment rather than the missing-ID exception below.
      ViewPager2 exampleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exampleViewPager == null) {
        break missingId;
      }

      id = R.id.goPermissionButton;
      Button goPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (goPermissionButton == null) {
        break missingId;
      }

      id = R.id.guideView1;
      ImageView guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.guideView2;
      ImageView guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      id = R.id.guideView3;
      ImageView guideView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.nextImageView2;
      ImageView nextImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView2 == null) {
        break missingId;
      }

      id = R.id.overlayTextView;
      TextView overlayTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextView == null) {
        break missingId;
      }

      id = R.id.topbarItem;
      ConstraintLayout topbarItem = ViewBindings.findChildViewById(rootView, id);
      if (topbarItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The arguments follow the
      // constructor's parameter order.
      return new ActivityInitBinding((ConstraintLayout) rootView, dotImageView1, dotImageView2,
          dotImageView3, dotImageView4, dotLayout, exampleViewPager, goPermissionButton,
          guideView1, guideView2, guideView3, nextImageView, nextImageView2, overlayTextView,
          topbarItem);
    }
    // id still holds the ID that failed. For example, with guideView2 and overlayTextView both
    // absent, the checks stop at guideView2, so only guideView2 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
