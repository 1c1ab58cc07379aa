/*
 * Wraps one inflated cell_loyality view tree and keeps typed references to its containers and text
 * views, so callers never look them up again. Both inflate methods build the tree and hand it to
 * bind. bind fetches each required child by id and, only when all are found, creates the instance
 * through the private constructor. If a layout edit drops or renames one of these ids, bind fails
 * with a NullPointerException naming the first absent id, rather than leaving a null field.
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

public final class CellLoyalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Not a child view: bind casts the root itself into this field, so swipe and getRoot() return
   * the same object.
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

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaches it as
   * null.
   */
  private CellLoyalityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout swipe, @NonNull TextView tvDate,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.swipe = swipe;
    this.tvDate = tvDate;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching; any attach happens below, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.cell_loyality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoyalityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // missing, which skips the return.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // swipe needs no lookup and cannot be missing; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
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

      return new CellLoyalityBinding((ConstraintLayout) rootView, cl1, swipe, tvDate,
          tvFeaturedProductPrice, tvOrderId, tvOrderLabel, tvOrderStatus);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
