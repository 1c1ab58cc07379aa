/*
 * Binds the cell_billingaddress layout, a ConstraintLayout root holding a MaterialCardView, a
 * checked-state image and two TextViews. Either inflate overload inflates detached, optionally
 * adds the root to parent, then calls bind. bind looks up four children by id in order and stops
 * at the first missing one with a NullPointerException naming it. clMain is not looked up: bind
 * takes it from the root itself.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class CellBillingaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clGetAddress;

  /**
   * The same object as rootView and getRoot(), exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  private CellBillingaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clGetAddress, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivChecked, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType) {
    this.rootView = rootView;
    this.clGetAddress = clGetAddress;
    this.clMain = clMain;
    this.ivChecked = ivChecked;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_billingaddress, parent, false);
    // parent must be non-null here when attachToParent is true, since addView would otherwise
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBillingaddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clGetAddress;
      MaterialCardView clGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGetAddress == null) {
        break missingId;
      }

      // There is no lookup or null check for clMain, so it can never be the reported missing id; a
      // root that is not a ConstraintLayout fails on this cast with ClassCastException before
      // ivChecked is searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      return new CellBillingaddressBinding((ConstraintLayout) rootView, clGetAddress, clMain,
          ivChecked, tvAddress, tvAddressType);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
