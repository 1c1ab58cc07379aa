/*
 * Holds direct references to the views of the cell_product layout so callers can set text and
 * images without repeated lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and hands its root to bind, or by calling bind on a row that is already
 * inflated. bind looks up nine child views by id in a fixed order. It creates the object only when
 * all nine are found, and otherwise throws naming the first missing id. The root ConstraintLayout
 * is kept separately and returned by getRoot.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelvaza.audiobooks.R;

public final class CellProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAddToCart;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivWishList;

  @NonNull
  public final TextView tvAudioHours;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private CellProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAddToCart, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatImageView ivWishList, @NonNull TextView tvAudioHours,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCurrency,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivProduct = ivProduct;
    this.ivWishList = ivWishList;
    this.tvAudioHours = tvAudioHours;
    this.tvCategoryName = tvCategoryName;
    this.tvCurrency = tvCurrency;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot stays false and the adding is done below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found. For example, if btnAddToCart and ivProduct are found but ivWishList is not, the break
    // skips the remaining lookups and the message below names ivWishList.
    missingId: {
      id = R.id.btnAddToCart;
      MaterialTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      AppCompatImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvAudioHours;
      TextView tvAudioHours = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHours == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new CellProductBinding((ConstraintLayout) rootView, btnAddToCart, ivProduct,
          ivWishList, tvAudioHours, tvCategoryName, tvCurrency, tvProductCategory, tvProductName,
          tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
