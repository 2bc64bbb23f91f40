/*
 * Gives typed access to the tab_func layout, whose root is a LinearLayout holding a RecyclerView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up functionRV once
 * and returns a holder whose fields never change. bind also works on a tree inflated elsewhere.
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

public final class TabFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView functionRV;

  private TabFuncBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView functionRV) {
    this.rootView = rootView;
    this.functionRV = functionRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. Adding is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFuncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RecyclerView functionRV = ViewBindings.findChildViewById(rootView, R.id.functionRV);
      if (functionRV == null) {
        id = R.id.functionRV;
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new TabFuncBinding((LinearLayout) rootView, functionRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
