/*
 * Binds the item_contentdialog layout, a LinearLayout root holding one RecyclerView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks the single child and builds
 * the holder, or throws naming the missing id.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class ItemContentdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRV;

  /**
   * Private; instances come only from bind, which guarantees both arguments are present.
   */
  private ItemContentdialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRV) {
    this.rootView = rootView;
    this.contentRV = contentRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferred attachment keeps the parent's layout params while bind receives the root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contentdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The only id checked, so any failure message names contentRV.
      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemContentdialogBinding((LinearLayout) rootView, contentRV);
    }
    // Converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
