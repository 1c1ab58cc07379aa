/*
 * Binds a cell_order_history layout. inflate creates the views, bind resolves each required child
 * by id in a fixed order, and the private constructor stores the results as final fields. It
 * carries the same views as CellLoyalityBinding plus one more text view, tvcurrenytype. A missing
 * id stops bind at the first gap with a NullPointerException naming that id, so callers get either
 * a complete binding or none.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class CellOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Same object as the root: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvcurrenytype;

  /**
   * Private, so bind is the only way in, and it passes only non-null views it has already found.
   */
  private CellOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout swipe, @NonNull TextView tvDate,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.swipe = swipe;
    this.tvDate = tvDate;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater use its layout params; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.cell_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out of this block with id set to that view's id, so the code after
    // the block knows which one was missing.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // The cast cannot fail the missing-id check; it throws ClassCastException only if the root
      // type changes in the layout.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Price;
      TextView tvFeaturedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Checked last, so if it is missing along with an earlier view, the message names the
      // earlier one; for example, missing tvDate and tvcurrenytype reports tvDate.
      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      return new CellOrderHistoryBinding((ConstraintLayout) rootView, cl1, swipe, tvDate,
          tvFeaturedProductPrice, tvOrderId, tvOrderLabel, tvOrderStatus, tvcurrenytype);
    }
    // Resolves the id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
