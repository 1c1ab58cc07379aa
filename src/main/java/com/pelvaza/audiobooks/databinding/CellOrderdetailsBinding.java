/*
 * Binds a cell_orderdetails layout holding a card, nested containers, two image views and five
 * text views. inflate creates the tree and defers to bind. bind looks up each child in field order
 * and stops at the first missing id with a NullPointerException naming it. Otherwise it passes all
 * the references to the private constructor. swipe is not looked up; it is the root cast, so it
 * and getRoot() return the same object.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class CellOrderdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clReturnOrder;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvReturnItem;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Reachable only from bind, which calls it after all ten child lookups have returned non-null
   * views.
   */
  private CellOrderdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clReturnOrder, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWishList, @NonNull ConstraintLayout swipe, @NonNull TextView tvPrice,
      @NonNull TextView tvQty, @NonNull TextView tvReturnItem, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.card = card;
    this.cl1 = cl1;
    this.clReturnOrder = clReturnOrder;
    this.ivReturn = ivReturn;
    this.ivWishList = ivWishList;
    this.swipe = swipe;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvReturnItem = tvReturnItem;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root carries no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params; attaching is a separate
    // step so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.cell_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup below sets id before searching, so when a break leaves this block, id names the
    // view that was not found.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clReturnOrder;
      ConstraintLayout clReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (clReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      // This cast sits between the image and text lookups and is not a missing-id check; a root
      // that is not a ConstraintLayout throws ClassCastException here, after card through
      // ivWishList were already found.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvReturnItem;
      TextView tvReturnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnItem == null) {
        break missingId;
      }

      // The layout id is written with an underscore while the field is camelCase; it is the
      // layout's id, not the field name, that must match this constant.
      id = R.id.tvVariant_name;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as swipe, so both arguments refer to the
      // same view.
      return new CellOrderdetailsBinding((ConstraintLayout) rootView, card, cl1, clReturnOrder,
          ivReturn, ivWishList, swipe, tvPrice, tvQty, tvReturnItem, tvVariantName, tvWishlist);
    }
    // Converts the missing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
