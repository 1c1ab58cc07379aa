/*
 * Binds the cell_confirm_order layout, a ConstraintLayout root with one image and five text views,
 * to typed fields. inflate creates the root detached, optionally adds it to parent, and calls
 * bind. bind looks up the six children by id in field order, stops at the first absent one, and
 * throws a NullPointerException carrying that view's resource name. A binding that is returned
 * therefore has every field non-null.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class CellConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFrame;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Private so the only way in is bind, after all six views have passed their null checks;
   * argument order matches field order, and several arguments share AppCompatTextView, so a swap
   * would still compile.
   */
  private CellConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvFrame,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvFrame = tvFrame;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call always yields the layout
    // root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.cell_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConfirmOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout lacking tvFrame passes ivProduct, tvAmount and tvCurrency, breaks at the
    // fourth lookup, and reports tvFrame; tvProductName and tvProductPrice are left unchecked.
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      AppCompatTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new CellConfirmOrderBinding((ConstraintLayout) rootView, ivProduct, tvAmount,
          tvCurrency, tvFrame, tvProductName, tvProductPrice);
    }
    // getResourceName turns the integer id into a package:type/entry string, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
