/*
 * Holds typed references to the views of the item_setting layout, whose root is a
 * LockableNestedScrollView. The binding exposes twenty-eight public child views alongside the
 * private root. Either inflate overload creates the tree from R.layout.item_setting and hands it
 * to bind. bind looks up every child by id in a fixed order and stops at the first one that is
 * absent, so an instance exists only when all of them were found. Callers then read the public
 * final fields directly; the binding keeps no other state and does not change the views it holds.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gartarex.gartarex.mini_calculator.R;
import com.gartarex.gartarex.mini_calculator.util.view.LockableNestedScrollView;

public final class ItemSettingBinding implements ViewBinding {
  /**
   * getRoot returns this. Unlike the other files' bindings, no public field refers back to the
   * root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LockableNestedScrollView rootView;

  /**
   * basicModeRadio and stringModeRadio are looked up from the root by their own ids, the same way
   * as modeRadioGroup. bind does not check that either button lies inside that group.
   */
  @NonNull
  public final RadioButton basicModeRadio;

  @NonNull
  public final TextView commaDescText;

  @NonNull
  public final ImageView commaImageView;

  @NonNull
  public final LinearLayout commaLayout;

  /**
   * The three SwitchMaterial fields, commaSwitch, copySwitch and vibrateSwitch, each come with a
   * LinearLayout, an ImageView and a title TextView found under matching id names. Only the comma
   * and copy rows also have a description TextView.
   */
  @NonNull
  public final SwitchMaterial commaSwitch;

  @NonNull
  public final TextView commaTitleText;

  @NonNull
  public final TextView copyDescText;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final SwitchMaterial copySwitch;

  @NonNull
  public final TextView copyTitleText;

  /**
   * designResetButton and softResetButton are TextViews, not Button widgets, so only TextView and
   * View methods are available on them without a cast.
   */
  @NonNull
  public final TextView designResetButton;

  /**
   * digitButton is a LinearLayout despite its name, which is how bind finds and types it.
   */
  @NonNull
  public final LinearLayout digitButton;

  /**
   * Read values from digitSeekBar through the SeekBar API. bind only stores the reference and sets
   * no range or progress.
   */
  @NonNull
  public final SeekBar digitSeekBar;

  @NonNull
  public final TextView digitText;

  @NonNull
  public final ImageView digitTitleImageView;

  @NonNull
  public final LinearLayout modeChangeLayout;

  @NonNull
  public final RadioGroup modeRadioGroup;

  @NonNull
  public final ImageView modeTitleImageView;

  @NonNull
  public final TextView modeTitleText;

  @NonNull
  public final ImageView resetTitleImageView;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView softResetButton;

  @NonNull
  public final RadioButton stringModeRadio;

  @NonNull
  public final ImageView vibrateImageView;

  @NonNull
  public final LinearLayout vibrateLayout;

  @NonNull
  public final SwitchMaterial vibrateSwitch;

  @NonNull
  public final TextView vibrateTitleText;

  /**
   * The constructor is private and only assigns fields. Any instance therefore comes from bind,
   * which has already checked each argument for null.
   */
  private ItemSettingBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull RadioButton basicModeRadio, @NonNull TextView commaDescText,
      @NonNull ImageView commaImageView, @NonNull LinearLayout commaLayout,
      @NonNull SwitchMaterial commaSwitch, @NonNull TextView commaTitleText,
      @NonNull TextView copyDescText, @NonNull ImageView copyImageView,
      @NonNull LinearLayout copyLayout, @NonNull SwitchMaterial copySwitch,
      @NonNull TextView copyTitleText, @NonNull TextView designResetButton,
      @NonNull LinearLayout digitButton, @NonNull SeekBar digitSeekBar, @NonNull TextView digitText,
      @NonNull ImageView digitTitleImageView, @NonNull LinearLayout modeChangeLayout,
      @NonNull RadioGroup modeRadioGroup, @NonNull ImageView modeTitleImageView,
      @NonNull TextView modeTitleText, @NonNull ImageView resetTitleImageView,
      @NonNull TextView roundText, @NonNull TextView softResetButton,
      @NonNull RadioButton stringModeRadio, @NonNull ImageView vibrateImageView,
      @NonNull LinearLayout vibrateLayout, @NonNull SwitchMaterial vibrateSwitch,
      @NonNull TextView vibrateTitleText) {
    this.rootView = rootView;
    this.basicModeRadio = basicModeRadio;
    this.commaDescText = commaDescText;
    this.commaImageView = commaImageView;
    this.commaLayout = commaLayout;
    this.commaSwitch = commaSwitch;
    this.commaTitleText = commaTitleText;
    this.copyDescText = copyDescText;
    this.copyImageView = copyImageView;
    this.copyLayout = copyLayout;
    this.copySwitch = copySwitch;
    this.copyTitleText = copyTitleText;
    this.designResetButton = designResetButton;
    this.digitButton = digitButton;
    this.digitSeekBar = digitSeekBar;
    this.digitText = digitText;
    this.digitTitleImageView = digitTitleImageView;
    this.modeChangeLayout = modeChangeLayout;
    this.modeRadioGroup = modeRadioGroup;
    this.modeTitleImageView = modeTitleImageView;
    this.modeTitleText = modeTitleText;
    this.resetTitleImageView = resetTitleImageView;
    this.roundText = roundText;
    this.softResetButton = softResetButton;
    this.stringModeRadio = stringModeRadio;
    this.vibrateImageView = vibrateImageView;
    this.vibrateLayout = vibrateLayout;
    this.vibrateSwitch = vibrateSwitch;
    this.vibrateTitleText = vibrateTitleText;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached. Adding it to a container is
    // then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root. Attaching is
    // always done here by addView rather than by the inflater. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so the first missing view reported is the
      // alphabetically earliest absent one, not the first one in the layout.
      id = R.id.basicModeRadio;
      // findChildViewById returns the matching view typed to the local variable. A view with the
      // right id but a different class would fail with ClassCastException at this assignment, not
      // take the missing-view path.
      RadioButton basicModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (basicModeRadio == null) {
        break missingId;
      }

      id = R.id.commaDescText;
      TextView commaDescText = ViewBindings.findChildViewById(rootView, id);
      if (commaDescText == null) {
        break missingId;
      }

      id = R.id.commaImageView;
      ImageView commaImageView = ViewBindings.findChildViewById(rootView, id);
      if (commaImageView == null) {
        break missingId;
      }

      id = R.id.commaLayout;
      LinearLayout commaLayout = ViewBindings.findChildViewById(rootView, id);
      if (commaLayout == null) {
        break missingId;
      }

      id = R.id.commaSwitch;
      SwitchMaterial commaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commaSwitch == null) {
        break missingId;
      }

      id = R.id.commaTitleText;
      TextView commaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commaTitleText == null) {
        break missingId;
      }

      id = R.id.copyDescText;
      TextView copyDescText = ViewBindings.findChildViewById(rootView, id);
      if (copyDescText == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copySwitch;
      SwitchMaterial copySwitch = ViewBindings.findChildViewById(rootView, id);
      if (copySwitch == null) {
        break missingId;
      }

      id = R.id.copyTitleText;
      TextView copyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleText == null) {
        break missingId;
      }

      id = R.id.designResetButton;
      TextView designResetButton = ViewBindings.findChildViewById(rootView, id);
      if (designResetButton == null) {
        break missingId;
      }

      id = R.id.digitButton;
      LinearLayout digitButton = ViewBindings.findChildViewById(rootView, id);
      if (digitButton == null) {
        break missingId;
      }

      id = R.id.digitSeekBar;
      SeekBar digitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (digitSeekBar == null) {
        break missingId;
      }

      id = R.id.digitText;
      TextView digitText = ViewBindings.findChildViewById(rootView, id);
      if (digitText == null) {
        break missingId;
      }

      id = R.id.digitTitleImageView;
      ImageView digitTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (digitTitleImageView == null) {
        break missingId;
      }

      id = R.id.modeChangeLayout;
      LinearLayout modeChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeChangeLayout == null) {
        break missingId;
      }

      // modeRadioGroup is found independently of the two radio buttons, so its presence does not
      // imply the buttons are present, and the reverse is also true.
      id = R.id.modeRadioGroup;
      RadioGroup modeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeRadioGroup == null) {
        break missingId;
      }

      id = R.id.modeTitleImageView;
      ImageView modeTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleImageView == null) {
        break missingId;
      }

      id = R.id.modeTitleText;
      TextView modeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleText == null) {
        break missingId;
      }

      id = R.id.resetTitleImageView;
      ImageView resetTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetTitleImageView == null) {
        break missingId;
      }

      id = R.id.roundText;
      TextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.softResetButton;
      TextView softResetButton = ViewBindings.findChildViewById(rootView, id);
      if (softResetButton == null) {
        break missingId;
      }

      id = R.id.stringModeRadio;
      RadioButton stringModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (stringModeRadio == null) {
        break missingId;
      }

      id = R.id.vibrateImageView;
      ImageView vibrateImageView = ViewBindings.findChildViewById(rootView, id);
      if (vibrateImageView == null) {
        break missingId;
      }

      id = R.id.vibrateLayout;
      LinearLayout vibrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrateLayout == null) {
        break missingId;
      }

      id = R.id.vibrateSwitch;
      SwitchMaterial vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      // This is the last of twenty-eight checks. Reaching the return below means every local is
      // non-null.
      id = R.id.vibrateTitleText;
      TextView vibrateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTitleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A wrong root type then surfaces as
      // ClassCastException only when every child id was found.
      return new ItemSettingBinding((LockableNestedScrollView) rootView, basicModeRadio,
          commaDescText, commaImageView, commaLayout, commaSwitch, commaTitleText, copyDescText,
          copyImageView, copyLayout, copySwitch, copyTitleText, designResetButton, digitButton,
          digitSeekBar, digitText, digitTitleImageView, modeChangeLayout, modeRadioGroup,
          modeTitleImageView, modeTitleText, resetTitleImageView, roundText, softResetButton,
          stringModeRadio, vibrateImageView, vibrateLayout, vibrateSwitch, vibrateTitleText);
    }
    // id still holds the failed lookup. For example, if all views up to copyLayout were found but
    // copySwitch was not, id is R.id.copySwitch, and getResourceName gives the full
    // "package:id/copySwitch" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
