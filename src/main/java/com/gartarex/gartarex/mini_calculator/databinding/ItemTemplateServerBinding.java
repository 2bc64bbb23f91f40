/*
 * Builds the item_template_server view tree: a LinearLayout root, also exposed as colorLayout,
 * holding a name label, a pick layout, a radio button and an image. inflate produces the tree and
 * passes it to bind. bind casts the root, resolves each child by id and throws on the first one
 * absent. The private constructor only stores what bind found.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemTemplateServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView colorNamgeText;

  @NonNull
  public final ConstraintLayout colorPickLayout;

  @NonNull
  public final RadioButton colorRadioButton;

  @NonNull
  public final ImageView downLoadImageView;

  /**
   * Receives only references that bind has already found; nothing is checked again here.
   */
  private ItemTemplateServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorLayout, @NonNull TextView colorNamgeText,
      @NonNull ConstraintLayout colorPickLayout, @NonNull RadioButton colorRadioButton,
      @NonNull ImageView downLoadImageView) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.colorNamgeText = colorNamgeText;
    this.colorPickLayout = colorPickLayout;
    this.colorRadioButton = colorRadioButton;
    this.downLoadImageView = downLoadImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below is the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.item_template_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateServerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // colorLayout is the root cast, not a child lookup, so a root of another type throws
      // ClassCastException before any child is searched.
      LinearLayout colorLayout = (LinearLayout) rootView;

      // Setting id before the lookup lets the code after the block report exactly this id if the
      // view is missing.
      id = R.id.colorNamgeText;
      TextView colorNamgeText = ViewBindings.findChildViewById(rootView, id);
      if (colorNamgeText == null) {
        break missingId;
      }

      id = R.id.colorPickLayout;
      ConstraintLayout colorPickLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPickLayout == null) {
        break missingId;
      }

      id = R.id.colorRadioButton;
      RadioButton colorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (colorRadioButton == null) {
        break missingId;
      }

      id = R.id.downLoadImageView;
      ImageView downLoadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downLoadImageView == null) {
        break missingId;
      }

      // Runs only when all four lookups found their views; the root is passed both as rootView and
      // as colorLayout.
      return new ItemTemplateServerBinding((LinearLayout) rootView, colorLayout, colorNamgeText,
          colorPickLayout, colorRadioButton, downLoadImageView);
    }
    // Reached only by a break, so id holds the first missing child's id and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
