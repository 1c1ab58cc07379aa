/*
 * Binds the views of the cell_product_search layout to final fields: two image views and six text
 * views. Either inflate overload inflates the layout and passes the root to bind, and bind can
 * also be called on a row that already exists. Lookups run in field order and stop at the first
 * absent id, which is then reported in a NullPointerException. A returned object therefore always
 * has every field set.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class CellProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddtocart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAudioHours;

  @NonNull
  public final TextView tvAutherName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Only bind calls this, and only once all eight child views have been found.
   */
  private CellProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddtocart, @NonNull ImageView ivProduct,
      @NonNull TextView tvAudioHours, @NonNull TextView tvAutherName, @NonNull TextView tvCurrency,
      @NonNull TextView tvNew, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.btnAddtocart = btnAddtocart;
    this.ivProduct = ivProduct;
    this.tvAudioHours = tvAudioHours;
    this.tvAutherName = tvAutherName;
    this.tvCurrency = tvCurrency;
    this.tvNew = tvNew;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the root is added by hand
    // afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, not rootView itself. A null result at any step
    // breaks out of the block with id still set to that step's id.
    missingId: {
      id = R.id.btnAddtocart;
      ImageView btnAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtocart == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAudioHours;
      TextView tvAudioHours = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHours == null) {
        break missingId;
      }

      id = R.id.tvAutherName;
      TextView tvAutherName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutherName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new CellProductSearchBinding((ConstraintLayout) rootView, btnAddtocart, ivProduct,
          tvAudioHours, tvAutherName, tvCurrency, tvNew, tvProductName, tvProductPrice);
    }
    // Turns the numeric id into its resource name, in package:id/tvNew form when tvNew is the
    // first view missing, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
