/*
 * Binds the item_country_iso layout: a LinearLayout root holding one TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks that one child by id and
 * reuses the root as the countyIsoLayout field, so a holder needs only one successful lookup.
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

public final class ItemCountryIsoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryIsoTextView;

  /**
   * The same object as the root returned by getRoot; no separate lookup produces it.
   */
  @NonNull
  public final LinearLayout countyIsoLayout;

  private ItemCountryIsoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryIsoTextView, @NonNull LinearLayout countyIsoLayout) {
    this.rootView = rootView;
    this.countryIsoTextView = countryIsoTextView;
    this.countyIsoLayout = countyIsoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryIsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryIsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching afterward gives the root the parent's layout params while bind
    // still receives the root. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_country_iso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryIsoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.countryIsoTextView;
      TextView countryIsoTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryIsoTextView == null) {
        break missingId;
      }

      // This cast runs after the text lookup, so a missing text view is reported before a root of
      // the wrong type would throw ClassCastException.
      LinearLayout countyIsoLayout = (LinearLayout) rootView;

      return new ItemCountryIsoBinding((LinearLayout) rootView, countryIsoTextView, countyIsoLayout);
    }
    // Only a missing countryIsoTextView can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
