/*
 * Binds the cell_shoppingcart row, whose root must be a SwipeLayout from the daimajia swipe
 * library. The inflate overloads create the tree and call bind. bind looks up eleven descendant
 * views by id in field order, takes swipe from the root itself, and throws naming the first id it
 * cannot find. Because swipe and the private root are the same object, getRoot and the swipe field
 * return the same SwipeLayout.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class CellShoppingcartBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivminus;

  @NonNull
  public final ImageView ivplus;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCardProductName;

  @NonNull
  public final TextView tvCardProductsize;

  /**
   * Typed as ImageView, and bind assigns the view found under the tvDelete id to it accordingly.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvShoopingCartPrice;

  @NonNull
  public final TextView tvorderitem;

  /**
   * Private; receives the root twice, once as rootView and once as swipe.
   */
  private CellShoppingcartBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCart, @NonNull ImageView ivminus,
      @NonNull ImageView ivplus, @NonNull SwipeLayout swipe, @NonNull TextView tvCardProductName,
      @NonNull TextView tvCardProductsize, @NonNull ImageView tvDelete,
      @NonNull TextView tvShoopingCartPrice, @NonNull TextView tvorderitem) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivCart = ivCart;
    this.ivminus = ivminus;
    this.ivplus = ivplus;
    this.swipe = swipe;
    this.tvCardProductName = tvCardProductName;
    this.tvCardProductsize = tvCardProductsize;
    this.tvDelete = tvDelete;
    this.tvShoopingCartPrice = tvShoopingCartPrice;
    this.tvorderitem = tvorderitem;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the SwipeLayout itself. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingcartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivminus;
      ImageView ivminus = ViewBindings.findChildViewById(rootView, id);
      if (ivminus == null) {
        break missingId;
      }

      id = R.id.ivplus;
      ImageView ivplus = ViewBindings.findChildViewById(rootView, id);
      if (ivplus == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so swipe is filled by casting rootView. This
      // step needs no null check and cannot break out.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvCardProductName;
      TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductName == null) {
        break missingId;
      }

      id = R.id.tvCardProductsize;
      TextView tvCardProductsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductsize == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Each step overwrites id before searching. If, for example, tvShoopingCart_Price is
      // missing, the exception names that id and not tvorderitem or any earlier view.
      id = R.id.tvShoopingCart_Price;
      TextView tvShoopingCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoopingCartPrice == null) {
        break missingId;
      }

      id = R.id.tvorderitem;
      TextView tvorderitem = ViewBindings.findChildViewById(rootView, id);
      if (tvorderitem == null) {
        break missingId;
      }

      // rootView is cast again for the private root; a root of another type would already have
      // thrown ClassCastException at the swipe assignment, once the first six lookups succeeded.
      return new CellShoppingcartBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivCart,
          ivminus, ivplus, swipe, tvCardProductName, tvCardProductsize, tvDelete,
          tvShoopingCartPrice, tvorderitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
