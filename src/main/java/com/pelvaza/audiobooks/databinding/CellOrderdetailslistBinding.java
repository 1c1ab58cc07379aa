/*
 * Binds a cell_orderdetailslist layout: a card, one container, one image view and four text views.
 * Unlike CellOrderdetailsBinding, it has no return-order views and no swipe field, and every
 * reference except the root is looked up by id. inflate produces the tree and hands it to bind.
 * bind returns a full binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class CellOrderdetailslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Only bind calls this, once all seven lookups have succeeded, so each field is non-null for the
   * binding's lifetime.
   */
  private CellOrderdetailslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1, @NonNull ImageView ivWishList,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.card = card;
    this.cl1 = cl1;
    this.ivWishList = ivWishList;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderdetailslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the add is decided by attachToParent below.
    View root = inflater.inflate(R.layout.cell_orderdetailslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailslistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that view, so later
    // views are never searched.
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

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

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

      // The id uses an underscore while the field is camelCase; the layout must declare this exact
      // id for bind to succeed.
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException at
      // this point, after all lookups passed.
      return new CellOrderdetailslistBinding((ConstraintLayout) rootView, card, cl1, ivWishList,
          tvPrice, tvQty, tvVariantName, tvWishlist);
    }
    // id holds the last value set before the break, that is the missing view, and is shown by its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
