/*
 * Gives typed access to the tab_lett layout: a LinearLayout root holding text views, image views
 * and three widgets from the com.flask.colorpicker library, namely a ColorPickerView with an
 * AlphaSlider and a LightnessSlider. inflate builds the tree and hands it to bind, which resolves
 * each child ID in turn and throws on the first one absent. backgroundLayout is not looked up by
 * ID. It is the root itself, so it and getRoot return the same object, and changes to one show on
 * the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.gartarex.gartarex.mini_calculator.R;

public final class TabLettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, assigned in bind from the root cast rather than from an ID
   * search.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView fontDotTextView;

  @NonNull
  public final TextView fontTextTitle;

  @NonNull
  public final TextView fontTextView;

  @NonNull
  public final AlphaSlider lettAlphaSlide;

  @NonNull
  public final TextView lettAlphaTitle;

  @NonNull
  public final LightnessSlider lettBrightnessSlide;

  /**
   * Typed as the library's ColorPickerView, so the picker's own API is available without casting.
   */
  @NonNull
  public final ColorPickerView lettColorPickerView;

  @NonNull
  public final ImageView letterColorImageView;

  @NonNull
  public final TextView letterColorTextTitle;

  @NonNull
  public final TextView letterColorTextView;

  @NonNull
  public final ImageView letterTemplateButton;

  /**
   * The same ID is also bound by TabImageBinding. Each binding searches only its own tree, so the
   * two never clash.
   */
  @NonNull
  public final ImageView scalingDot;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private TabLettBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundLayout,
      @NonNull TextView fontDotTextView, @NonNull TextView fontTextTitle,
      @NonNull TextView fontTextView, @NonNull AlphaSlider lettAlphaSlide,
      @NonNull TextView lettAlphaTitle, @NonNull LightnessSlider lettBrightnessSlide,
      @NonNull ColorPickerView lettColorPickerView, @NonNull ImageView letterColorImageView,
      @NonNull TextView letterColorTextTitle, @NonNull TextView letterColorTextView,
      @NonNull ImageView letterTemplateButton, @NonNull ImageView scalingDot) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.fontDotTextView = fontDotTextView;
    this.fontTextTitle = fontTextTitle;
    this.fontTextView = fontTextView;
    this.lettAlphaSlide = lettAlphaSlide;
    this.lettAlphaTitle = lettAlphaTitle;
    this.lettBrightnessSlide = lettBrightnessSlide;
    this.lettColorPickerView = lettColorPickerView;
    this.letterColorImageView = letterColorImageView;
    this.letterColorTextTitle = letterColorTextTitle;
    this.letterColorTextView = letterColorTextView;
    this.letterTemplateButton = letterTemplateButton;
    this.scalingDot = scalingDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLettBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then attached by addView if asked. attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.tab_lett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLettBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as backgroundLayout, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout backgroundLayout = (LinearLayout) rootView;

      // From here each child is searched among the root's descendants in declaration order. A null
      // result records that ID and jumps to the exception below.
      TextView fontDotTextView = ViewBindings.findChildViewById(rootView, R.id.fontDotTextView);
      if (fontDotTextView == null) {
        id = R.id.fontDotTextView;
        break missingId;
      }
      TextView fontTextTitle = ViewBindings.findChildViewById(rootView, R.id.fontTextTitle);
      if (fontTextTitle == null) {
        id = R.id.fontTextTitle;
        break missingId;
      }
      TextView fontTextView = ViewBindings.findChildViewById(rootView, R.id.fontTextView);
      if (fontTextView == null) {
        id = R.id.fontTextView;
        break missingId;
      }
      // findChildViewById is generic, so the check against AlphaSlider happens on assignment. A
      // view of another type at this ID throws ClassCastException rather than the missing-view
      // error.
      AlphaSlider lettAlphaSlide = ViewBindings.findChildViewById(rootView, R.id.lettAlphaSlide);
      if (lettAlphaSlide == null) {
        id = R.id.lettAlphaSlide;
        break missingId;
      }
      TextView lettAlphaTitle = ViewBindings.findChildViewById(rootView, R.id.lettAlphaTitle);
      if (lettAlphaTitle == null) {
        id = R.id.lettAlphaTitle;
        break missingId;
      }
      LightnessSlider lettBrightnessSlide = ViewBindings.findChildViewById(rootView, R.id.lettBrightnessSlide);
      if (lettBrightnessSlide == null) {
        id = R.id.lettBrightnessSlide;
        break missingId;
      }
      ColorPickerView lettColorPickerView = ViewBindings.findChildViewById(rootView, R.id.lettColorPickerView);
      if (lettColorPickerView == null) {
        id = R.id.lettColorPickerView;
        break missingId;
      }
      ImageView letterColorImageView = ViewBindings.findChildViewById(rootView, R.id.letterColorImageView);
      if (letterColorImageView == null) {
        id = R.id.letterColorImageView;
        break missingId;
      }
      TextView letterColorTextTitle = ViewBindings.findChildViewById(rootView, R.id.letterColorTextTitle);
      if (letterColorTextTitle == null) {
        id = R.id.letterColorTextTitle;
        break missingId;
      }
      TextView letterColorTextView = ViewBindings.findChildViewById(rootView, R.id.letterColorTextView);
      if (letterColorTextView == null) {
        id = R.id.letterColorTextView;
        break missingId;
      }
      ImageView letterTemplateButton = ViewBindings.findChildViewById(rootView, R.id.letterTemplateButton);
      if (letterTemplateButton == null) {
        id = R.id.letterTemplateButton;
        break missingId;
      }
      ImageView scalingDot = ViewBindings.findChildViewById(rootView, R.id.scalingDot);
      if (scalingDot == null) {
        id = R.id.scalingDot;
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. rootView is cast again here,
      // yielding the same object as backgroundLayout.
      return new TabLettBinding((LinearLayout) rootView, backgroundLayout, fontDotTextView,
          fontTextTitle, fontTextView, lettAlphaSlide, lettAlphaTitle, lettBrightnessSlide,
          lettColorPickerView, letterColorImageView, letterColorTextTitle, letterColorTextView,
          letterTemplateButton, scalingDot);
    }
    // Example: with fontTextTitle missing, the checks stop there. Later views such as
    // lettAlphaSlide are never searched, and the message names fontTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
