/*
 * Gives typed access to the three text views of the item_histories layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes it to bind. bind finds
 * expressionText, resultText and timeText in that order and throws, naming the first one missing.
 * bind alone also works on a tree inflated elsewhere.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemHistoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressionText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView timeText;

  private ItemHistoriesBinding(@NonNull LinearLayout rootView, @NonNull TextView expressionText,
      @NonNull TextView resultText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.expressionText = expressionText;
    this.resultText = resultText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Adding the root by hand keeps the
    // returned view the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.expressionText;
      // findChildViewById returns null when no view with this id is found under rootView.
      TextView expressionText = ViewBindings.findChildViewById(rootView, id);
      if (expressionText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException only after all three children are found.
      return new ItemHistoriesBinding((LinearLayout) rootView, expressionText, resultText,
          timeText);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
