/*
 * Wraps the views of the cell_wishlist layout, whose root is a SwipeLayout, in one object with a
 * final field per view, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind can also be called directly on a root the
 * caller already has. It looks up each required child by id, then calls the private constructor,
 * which sets every field once.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class CellWishlistBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final AppCompatImageView ivWishList;

  /**
   * Not looked up by id: bind assigns the root view itself here, so swipe and getRoot() return the
   * same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final AppCompatImageView tvAddtocart;

  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  private CellWishlistBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cl1,
      @NonNull AppCompatImageView ivWishList, @NonNull SwipeLayout swipe,
      @NonNull AppCompatImageView tvAddtocart, @NonNull AppCompatImageView tvDelete,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvVariantName,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivWishList = ivWishList;
    this.swipe = swipe;
    this.tvAddtocart = tvAddtocart;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout parameters and nothing is
    // attached; the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the addView below. This way bind always receives the layout's own root
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWishlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared local, so after any break, id still names
      // the view that was not found. findChildViewById searches below rootView, not rootView
      // itself.
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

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
      AppCompatImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a SwipeLayout throws ClassCastException here,
      // before the remaining lookups run.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvAddtocart;
      AppCompatImageView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      return new CellWishlistBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivWishList,
          swipe, tvAddtocart, tvDelete, tvPrice, tvQty, tvVariantName, tvWishlist);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // string, so a missing tvPrice reports a name ending in :id/tvPrice. Lookups run in field
    // order, so only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
