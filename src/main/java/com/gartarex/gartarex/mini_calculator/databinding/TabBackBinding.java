/*
 * Gives typed access to the views of the tab_back layout, whose root must be a LinearLayout,
 * including ColorPickerView, AlphaSlider and LightnessSlider views from the com.flask.colorpicker
 * library. inflate builds the tree and passes it to bind. bind resolves all required children by
 * id and hands them to a constructor that only stores them. bind either returns a fully filled
 * binding or throws, naming the first missing id, so every field is non-null once an instance
 * exists.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.gartarex.gartarex.mini_calculator.R;

/**
 * An instance is tied to one tree for its lifetime; a freshly inflated tab_back needs its own call
 * to inflate or bind.
 */
public final class TabBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The picker and slider fields use library view classes, so the matching layout elements must be
   * those classes or subclasses of them, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AlphaSlider backAlphaSlide;

  @NonNull
  public final TextView backAlphaTitle;

  @NonNull
  public final LightnessSlider backBrightnessSlide;

  @NonNull
  public final TextView backBrightnessTitle;

  @NonNull
  public final ColorPickerView backColorPickerView;

  /**
   * This is not found by id but set to the root itself, so it is the same LinearLayout as
   * getRoot().
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final CheckBox endCheckBox;

  @NonNull
  public final ImageView endColorImageView;

  @NonNull
  public final ConstraintLayout endColorLayout;

  @NonNull
  public final ImageView endTemplateButton;

  @NonNull
  public final TextView endTextTitle;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final ImageView gradientDot;

  @NonNull
  public final ConstraintLayout gradientModeLayout;

  @NonNull
  public final TextView gradientText;

  @NonNull
  public final TextView gradientTitleText;

  @NonNull
  public final CheckBox startCheckBox;

  @NonNull
  public final ImageView startColorImageView;

  @NonNull
  public final ConstraintLayout startColorLayout;

  @NonNull
  public final ImageView startTemplateButton;

  @NonNull
  public final TextView startTextTitle;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView transparentButton;

  /**
   * Arguments are positional and must match the call in bind exactly. Several parameters share a
   * type (TextView, ImageView, ConstraintLayout, CheckBox), so a reordering among them still
   * compiles and quietly swaps which view each field holds.
   */
  private TabBackBinding(@NonNull LinearLayout rootView, @NonNull AlphaSlider backAlphaSlide,
      @NonNull TextView backAlphaTitle, @NonNull LightnessSlider backBrightnessSlide,
      @NonNull TextView backBrightnessTitle, @NonNull ColorPickerView backColorPickerView,
      @NonNull LinearLayout backgroundLayout, @NonNull CheckBox endCheckBox,
      @NonNull ImageView endColorImageView, @NonNull ConstraintLayout endColorLayout,
      @NonNull ImageView endTemplateButton, @NonNull TextView endTextTitle,
      @NonNull TextView endTextView, @NonNull ImageView gradientDot,
      @NonNull ConstraintLayout gradientModeLayout, @NonNull TextView gradientText,
      @NonNull TextView gradientTitleText, @NonNull CheckBox startCheckBox,
      @NonNull ImageView startColorImageView, @NonNull ConstraintLayout startColorLayout,
      @NonNull ImageView startTemplateButton, @NonNull TextView startTextTitle,
      @NonNull TextView startTextView, @NonNull TextView transparentButton) {
    this.rootView = rootView;
    this.backAlphaSlide = backAlphaSlide;
    this.backAlphaTitle = backAlphaTitle;
    this.backBrightnessSlide = backBrightnessSlide;
    this.backBrightnessTitle = backBrightnessTitle;
    this.backColorPickerView = backColorPickerView;
    this.backgroundLayout = backgroundLayout;
    this.endCheckBox = endCheckBox;
    this.endColorImageView = endColorImageView;
    this.endColorLayout = endColorLayout;
    this.endTemplateButton = endTemplateButton;
    this.endTextTitle = endTextTitle;
    this.endTextView = endTextView;
    this.gradientDot = gradientDot;
    this.gradientModeLayout = gradientModeLayout;
    this.gradientText = gradientText;
    this.gradientTitleText = gradientTitleText;
    this.startCheckBox = startCheckBox;
    this.startColorImageView = startColorImageView;
    this.startColorLayout = startColorLayout;
    this.startTemplateButton = startTemplateButton;
    this.startTextTitle = startTextTitle;
    this.startTextView = startTextView;
    this.transparentButton = transparentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the root
   * is attached nowhere.
   */
  @NonNull
  public static TabBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // the add is left to the check below; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.tab_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 22 lookups by id plus one cast of the root for backgroundLayout, in a fixed order. The
   * first lookup that returns null decides which id the error reports.
   */
  @NonNull
  public static TabBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it names the failed view: if every view
    // except endTextView is present, the ten lookups before it succeed, id holds R.id.endTextView,
    // and the message reports that name.
    missingId: {
      id = R.id.backAlphaSlide;
      AlphaSlider backAlphaSlide = ViewBindings.findChildViewById(rootView, id);
      if (backAlphaSlide == null) {
        break missingId;
      }

      id = R.id.backAlphaTitle;
      TextView backAlphaTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAlphaTitle == null) {
        break missingId;
      }

      id = R.id.backBrightnessSlide;
      LightnessSlider backBrightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (backBrightnessSlide == null) {
        break missingId;
      }

      id = R.id.backBrightnessTitle;
      TextView backBrightnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (backBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.backColorPickerView;
      ColorPickerView backColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (backColorPickerView == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root is not a LinearLayout, ClassCastException
      // is thrown here, but only after the five lookups above have succeeded, so a missing earlier
      // view is reported first.
      LinearLayout backgroundLayout = (LinearLayout) rootView;

      id = R.id.endCheckBox;
      CheckBox endCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (endCheckBox == null) {
        break missingId;
      }

      id = R.id.endColorImageView;
      ImageView endColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (endColorImageView == null) {
        break missingId;
      }

      id = R.id.endColorLayout;
      ConstraintLayout endColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (endColorLayout == null) {
        break missingId;
      }

      id = R.id.endTemplateButton;
      ImageView endTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (endTemplateButton == null) {
        break missingId;
      }

      id = R.id.endTextTitle;
      TextView endTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTextTitle == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.gradientDot;
      ImageView gradientDot = ViewBindings.findChildViewById(rootView, id);
      if (gradientDot == null) {
        break missingId;
      }

      id = R.id.gradientModeLayout;
      ConstraintLayout gradientModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientModeLayout == null) {
        break missingId;
      }

      id = R.id.gradientText;
      TextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }

      id = R.id.gradientTitleText;
      TextView gradientTitleText = ViewBindings.findChildViewById(rootView, id);
      if (gradientTitleText == null) {
        break missingId;
      }

      id = R.id.startCheckBox;
      CheckBox startCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (startCheckBox == null) {
        break missingId;
      }

      id = R.id.startColorImageView;
      ImageView startColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (startColorImageView == null) {
        break missingId;
      }

      id = R.id.startColorLayout;
      ConstraintLayout startColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (startColorLayout == null) {
        break missingId;
      }

      id = R.id.startTemplateButton;
      ImageView startTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (startTemplateButton == null) {
        break missingId;
      }

      id = R.id.startTextTitle;
      TextView startTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTextTitle == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.transparentButton;
      TextView transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as backgroundLayout.
      return new TabBackBinding((LinearLayout) rootView, backAlphaSlide, backAlphaTitle,
          backBrightnessSlide, backBrightnessTitle, backColorPickerView, backgroundLayout,
          endCheckBox, endColorImageView, endColorLayout, endTemplateButton, endTextTitle,
          endTextView, gradientDot, gradientModeLayout, gradientText, gradientTitleText,
          startCheckBox, startColorImageView, startColorLayout, startTemplateButton, startTextTitle,
          startTextView, transparentButton);
    }
    // This line is reached only through a break; getResourceName turns the failed numeric id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource exception, and no binding is returned
    // on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
