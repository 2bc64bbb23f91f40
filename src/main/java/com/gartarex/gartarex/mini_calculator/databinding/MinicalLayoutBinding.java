/*
 * Holds typed references to the views of the minical_layout tree, so callers use fields instead of
 * id lookups. Callers get an instance from inflate, which builds the tree and hands it to bind, or
 * from bind on a tree that already exists. bind finds each required child once, casts the root,
 * and passes everything to a constructor that only stores it, so every field is non-null and final
 * once an instance exists. If a required child is not found under the root, binding stops with a
 * NullPointerException that names the first such id.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

/**
 * Each public field points into the single tree rooted at rootView, and the binding keeps no other
 * state, so a newly inflated tree needs a new binding from bind or inflate.
 */
public final class MinicalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton alphaImageButton;

  @NonNull
  public final SeekBar alphaSeekBar;

  /**
   * The btn fields sort by name as strings, so btn10 to btn19 sit between btn1 and btn2; the
   * constructor parameters and the call in bind use that same positional order, and any added
   * field must go in at the matching place in all three.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn12;

  @NonNull
  public final TextView btn13;

  @NonNull
  public final TextView btn14;

  @NonNull
  public final TextView btn15;

  @NonNull
  public final TextView btn16;

  @NonNull
  public final TextView btn17;

  @NonNull
  public final TextView btn18;

  @NonNull
  public final TextView btn19;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView historyText;

  /**
   * This is not looked up by id: bind fills it by casting the root, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout minicalRootLayout;

  @NonNull
  public final ImageButton minimizeImageButton;

  @NonNull
  public final ImageView mlImageView;

  @NonNull
  public final ImageButton settingImageButton;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final View topbarView;

  /**
   * Only stores its arguments; within this class it is called only from bind, which has already
   * checked each looked-up view for null.
   */
  private MinicalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton alphaImageButton, @NonNull SeekBar alphaSeekBar, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn10, @NonNull TextView btn11,
      @NonNull TextView btn12, @NonNull TextView btn13, @NonNull TextView btn14,
      @NonNull TextView btn15, @NonNull TextView btn16, @NonNull TextView btn17,
      @NonNull TextView btn18, @NonNull TextView btn19, @NonNull TextView btn2,
      @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5,
      @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8,
      @NonNull TextView btn9, @NonNull ImageButton closeImageButton,
      @NonNull TextView currentText, @NonNull TextView historyText,
      @NonNull ConstraintLayout minicalRootLayout, @NonNull ImageButton minimizeImageButton,
      @NonNull ImageView mlImageView, @NonNull ImageButton settingImageButton,
      @NonNull TextView symbolText, @NonNull View topbarView) {
    this.rootView = rootView;
    this.alphaImageButton = alphaImageButton;
    this.alphaSeekBar = alphaSeekBar;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.closeImageButton = closeImageButton;
    this.currentText = currentText;
    this.historyText = historyText;
    this.minicalRootLayout = minicalRootLayout;
    this.minimizeImageButton = minimizeImageButton;
    this.mlImageView = mlImageView;
    this.settingImageButton = settingImageButton;
    this.symbolText = symbolText;
    this.topbarView = topbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies none of the root's layout_ attributes as layout params
   * and attaches the root nowhere, so the caller places getRoot() itself.
   */
  @NonNull
  public static MinicalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MinicalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the add happens below only when asked, and bind runs on the
    // root the same way in both cases.
    View root = inflater.inflate(R.layout.minical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and builds the binding only
   * when all are found. A view that has the right id but a different class fails with
   * ClassCastException at its assignment, because findChildViewById returns an unchecked generic
   * type.
   */
  @NonNull
  public static MinicalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that failed: if
    // btn0 is absent, alphaImageButton and alphaSeekBar have been found, id equals R.id.btn0, and
    // the message names btn0.
    missingId: {
      id = R.id.alphaImageButton;
      ImageButton alphaImageButton = ViewBindings.findChildViewById(rootView, id);
      if (alphaImageButton == null) {
        break missingId;
      }

      id = R.id.alphaSeekBar;
      SeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.btn0;
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      TextView btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      TextView btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      TextView btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      TextView btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      TextView btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      TextView btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      TextView btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      TextView btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      TextView btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      TextView btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.historyText;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // The root is cast here, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException at this line, but only after all the lookups above have succeeded,
      // since a missing earlier view breaks out first.
      ConstraintLayout minicalRootLayout = (ConstraintLayout) rootView;

      id = R.id.minimizeImageButton;
      ImageButton minimizeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeImageButton == null) {
        break missingId;
      }

      id = R.id.mlImageView;
      ImageView mlImageView = ViewBindings.findChildViewById(rootView, id);
      if (mlImageView == null) {
        break missingId;
      }

      id = R.id.settingImageButton;
      ImageButton settingImageButton = ViewBindings.findChildViewById(rootView, id);
      if (settingImageButton == null) {
        break missingId;
      }

      id = R.id.symbolText;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.topbarView;
      View topbarView = ViewBindings.findChildViewById(rootView, id);
      if (topbarView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and minicalRootLayout return one
      // instance.
      return new MinicalLayoutBinding((ConstraintLayout) rootView, alphaImageButton, alphaSeekBar,
          btn0, btn1, btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, closeImageButton, currentText, historyText,
          minicalRootLayout, minimizeImageButton, mlImageView, settingImageButton, symbolText,
          topbarView);
    }
    // This line is reached only through a break, never after the return; getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches a missing view must catch that
    // type, and no partly filled binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
