/*
 * Wraps the cell_productlisting row and exposes a nested card layout, a cart image and a
 * product-name text view. inflate builds the tree and calls bind, which checks the three ids in
 * order and constructs the binding only when all three are present.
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

public final class CellProductlistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private; bind null-checks every argument before this runs.
   */
  private CellProductlistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivCart, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.card = card;
    this.ivCart = ivCart;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.cell_productlisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductlistingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root, so a card found here is a descendant and is
      // searched for like the other views.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new CellProductlistingBinding((ConstraintLayout) rootView, card, ivCart,
          tvProductName);
    }
    // Reached only through a break; id is the first of card, iv_cart and tvProductName that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
