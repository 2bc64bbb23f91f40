/*
 * Binds the dialog_rank layout: a country list, a name input, status and warning texts, and two
 * button texts, grouped by several nested layouts. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves thirteen children by id in a fixed order and maps
 * rankDialogBackLayout onto the root itself, then builds the holder. If any child is missing it
 * throws, so a holder that exists always has every field set. Callers read the public fields
 * directly, and there is no setter, so the references stay fixed for the holder's life.
 */
package com.gartarex.gartarex.mini_calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartarex.gartarex.mini_calculator.R;

public final class DialogRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView; it shows nothing until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView countrySelectRV;

  @NonNull
  public final TextView countrySelectedTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final LinearLayout existLayout;

  @NonNull
  public final TextView existTextView;

  /**
   * The only EditText in this binding and the only editable field; the others are plain TextViews
   * or containers.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  /**
   * Container found by id; it is a LinearLayout, unlike the ConstraintLayout groups below.
   */
  @NonNull
  public final LinearLayout rankButtonLayout;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rankDialogBackLayout;

  @NonNull
  public final ConstraintLayout rankInfoLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView warningTextView;

  private DialogRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countrySelectRV, @NonNull TextView countrySelectedTextView,
      @NonNull TextView countryTextView, @NonNull LinearLayout existLayout,
      @NonNull TextView existTextView, @NonNull EditText nameEditText,
      @NonNull TextView nameTextView, @NonNull TextView negativeTextView,
      @NonNull TextView positiveTextView, @NonNull LinearLayout rankButtonLayout,
      @NonNull ConstraintLayout rankDialogBackLayout, @NonNull ConstraintLayout rankInfoLayout,
      @NonNull TextView titleTextView, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.countrySelectRV = countrySelectRV;
    this.countrySelectedTextView = countrySelectedTextView;
    this.countryTextView = countryTextView;
    this.existLayout = existLayout;
    this.existTextView = existTextView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.rankButtonLayout = rankButtonLayout;
    this.rankDialogBackLayout = rankDialogBackLayout;
    this.rankInfoLayout = rankInfoLayout;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived; attaching happens separately, so
    // bind sees the root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in field order. If existTextView is absent but existLayout is present, the
    // message names existTextView. If both are absent it names existLayout, because that one is
    // checked first.
    missingId: {
      id = R.id.countrySelectRV;
      RecyclerView countrySelectRV = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectRV == null) {
        break missingId;
      }

      id = R.id.countrySelectedTextView;
      TextView countrySelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectedTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.existLayout;
      LinearLayout existLayout = ViewBindings.findChildViewById(rootView, id);
      if (existLayout == null) {
        break missingId;
      }

      id = R.id.existTextView;
      TextView existTextView = ViewBindings.findChildViewById(rootView, id);
      if (existTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.negativeTextView;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.rankButtonLayout;
      LinearLayout rankButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankButtonLayout == null) {
        break missingId;
      }

      // No lookup or id update; a root of another type throws ClassCastException here, after ten
      // children were already found.
      ConstraintLayout rankDialogBackLayout = (ConstraintLayout) rootView;

      id = R.id.rankInfoLayout;
      ConstraintLayout rankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts refer to the same object.
      return new DialogRankBinding((ConstraintLayout) rootView, countrySelectRV,
          countrySelectedTextView, countryTextView, existLayout, existTextView, nameEditText,
          nameTextView, negativeTextView, positiveTextView, rankButtonLayout, rankDialogBackLayout,
          rankInfoLayout, titleTextView, warningTextView);
    }
    // Only reachable by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
