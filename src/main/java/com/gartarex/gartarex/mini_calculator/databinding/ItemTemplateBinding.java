/*
 * Builds the item_template view tree and keeps direct references to its views, such as the header,
 * the color picker and its sliders, the template list, the tabs and the pager. Callers use them
 * without repeated findViewById calls. The flow runs inflate, then bind, then the private
 * constructor; bind can also be called alone on a view that is already inflated. bind looks up
 * each child by id and stops at the first one absent. The root itself is cast rather than looked
 * up, so it must be a ConstraintLayout.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.tabs.TabLayout;
import com.gartarex.gartarex.mini_calculator.R;

/**
 * Instances come only from bind, which passes the private constructor views it has already checked
 * for null. Every public field can therefore be read without a null check.
 */
public final class ItemTemplateBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the very same object stored in backgroundLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  /**
   * Not found by id: bind casts the root into this field, so backgroundLayout and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout colorSelectLayout;

  @NonNull
  public final TextView downloadedTextView;

  @NonNull
  public final TextView errorFRCTextView;

  @NonNull
  public final ConstraintLayout hasTextLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AlphaSlider myAlphaSlide;

  @NonNull
  public final TextView myAlphaTitle;

  @NonNull
  public final LightnessSlider myBrightnessSlide;

  @NonNull
  public final ImageView myColorImageView;

  @NonNull
  public final LinearLayout myColorPickLayout;

  @NonNull
  public final ColorPickerView myColorPickerView;

  @NonNull
  public final TextView myColorTextTitle;

  @NonNull
  public final TextView myColorTextView;

  @NonNull
  public final ImageView scalingDot;

  @NonNull
  public final LinearLayout templatePickLayout;

  @NonNull
  public final RecyclerView templatePickRV;

  @NonNull
  public final TabLayout templateTabLayout;

  @NonNull
  public final TextView templateTitleText;

  @NonNull
  public final ViewPager2 templateViewPager;

  @NonNull
  public final TextView totalTextView;

  /**
   * Only stores the references; all checking of the view tree has already happened in bind.
   */
  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull ConstraintLayout backgroundLayout, @NonNull ConstraintLayout colorSelectLayout,
      @NonNull TextView downloadedTextView, @NonNull TextView errorFRCTextView,
      @NonNull ConstraintLayout hasTextLayout, @NonNull LinearLayout headerLayout,
      @NonNull AlphaSlider myAlphaSlide, @NonNull TextView myAlphaTitle,
      @NonNull LightnessSlider myBrightnessSlide, @NonNull ImageView myColorImageView,
      @NonNull LinearLayout myColorPickLayout, @NonNull ColorPickerView myColorPickerView,
      @NonNull TextView myColorTextTitle, @NonNull TextView myColorTextView,
      @NonNull ImageView scalingDot, @NonNull LinearLayout templatePickLayout,
      @NonNull RecyclerView templatePickRV, @NonNull TabLayout templateTabLayout,
      @NonNull TextView templateTitleText, @NonNull ViewPager2 templateViewPager,
      @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backgroundLayout = backgroundLayout;
    this.colorSelectLayout = colorSelectLayout;
    this.downloadedTextView = downloadedTextView;
    this.errorFRCTextView = errorFRCTextView;
    this.hasTextLayout = hasTextLayout;
    this.headerLayout = headerLayout;
    this.myAlphaSlide = myAlphaSlide;
    this.myAlphaTitle = myAlphaTitle;
    this.myBrightnessSlide = myBrightnessSlide;
    this.myColorImageView = myColorImageView;
    this.myColorPickLayout = myColorPickLayout;
    this.myColorPickerView = myColorPickerView;
    this.myColorTextTitle = myColorTextTitle;
    this.myColorTextView = myColorTextView;
    this.scalingDot = scalingDot;
    this.templatePickLayout = templatePickLayout;
    this.templatePickRV = templatePickRV;
    this.templateTabLayout = templateTabLayout;
    this.templateTitleText = templateTitleText;
    this.templateViewPager = templateViewPager;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and comes back detached.
   */
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards if asked. A non-null
   * parent still supplies the root's layout params during inflation, and bind runs on the root
   * either way.
   */
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child with a NullPointerException that names its id. A root of
   * another type than ConstraintLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if applyButton is absent the block exits here and the message names applyButton.
      id = R.id.applyButton;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root-level view is cast instead of looked up.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id alone, so the id reported for a later missing
      // view stays correct. It runs only after applyButton was found.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      id = R.id.colorSelectLayout;
      ConstraintLayout colorSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectLayout == null) {
        break missingId;
      }

      id = R.id.downloadedTextView;
      TextView downloadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTextView == null) {
        break missingId;
      }

      id = R.id.errorFRCTextView;
      TextView errorFRCTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorFRCTextView == null) {
        break missingId;
      }

      id = R.id.hasTextLayout;
      ConstraintLayout hasTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasTextLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.myAlphaSlide;
      AlphaSlider myAlphaSlide = ViewBindings.findChildViewById(rootView, id);
      if (myAlphaSlide == null) {
        break missingId;
      }

      id = R.id.myAlphaTitle;
      TextView myAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAlphaTitle == null) {
        break missingId;
      }

      id = R.id.myBrightnessSlide;
      LightnessSlider myBrightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (myBrightnessSlide == null) {
        break missingId;
      }

      id = R.id.myColorImageView;
      ImageView myColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (myColorImageView == null) {
        break missingId;
      }

      id = R.id.myColorPickLayout;
      LinearLayout myColorPickLayout = ViewBindings.findChildViewById(rootView, id);
      if (myColorPickLayout == null) {
        break missingId;
      }

      id = R.id.myColorPickerView;
      ColorPickerView myColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (myColorPickerView == null) {
        break missingId;
      }

      id = R.id.myColorTextTitle;
      TextView myColorTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (myColorTextTitle == null) {
        break missingId;
      }

      id = R.id.myColorTextView;
      TextView myColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (myColorTextView == null) {
        break missingId;
      }

      id = R.id.scalingDot;
      ImageView scalingDot = ViewBindings.findChildViewById(rootView, id);
      if (scalingDot == null) {
        break missingId;
      }

      id = R.id.templatePickLayout;
      LinearLayout templatePickLayout = ViewBindings.findChildViewById(rootView, id);
      if (templatePickLayout == null) {
        break missingId;
      }

      id = R.id.templatePickRV;
      RecyclerView templatePickRV = ViewBindings.findChildViewById(rootView, id);
      if (templatePickRV == null) {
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

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as backgroundLayout.
      return new ItemTemplateBinding((ConstraintLayout) rootView, applyButton, backgroundLayout,
          colorSelectLayout, downloadedTextView, errorFRCTextView, hasTextLayout, headerLayout,
          myAlphaSlide, myAlphaTitle, myBrightnessSlide, myColorImageView, myColorPickLayout,
          myColorPickerView, myColorTextTitle, myColorTextView, scalingDot, templatePickLayout,
          templatePickRV, templateTabLayout, templateTitleText, templateViewPager, totalTextView);
    }
    // Only reached through a break. The root's Resources turn the numeric id back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.gartarex.gartarex.mini_calculator:id/applyButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
