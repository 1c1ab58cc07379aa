/*
 * Exposes the act_get_address layout's ConstraintLayout root and nine child views, among them a
 * RecyclerView and a NestedScrollView, as typed final fields. The two inflate overloads produce
 * the root and pass it to bind. bind looks up each id in sequence, breaks out on the first null,
 * and otherwise calls the private constructor with every view found. Nothing here configures the
 * views, so the RecyclerView has no adapter or layout manager until a caller sets them.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActGetAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvGetAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  private ActGetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cluserinfo, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvGetAddress, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvMyAccount, @NonNull AppCompatTextView tvNoDataFound) {
    this.rootView = rootView;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.rvGetAddress = rvGetAddress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvMyAccount = tvMyAccount;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater does not build layout params from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent, while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.act_get_address, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine ids are resolved in the order listed; the first unresolved one is reported and the
   * rest are not checked.
   */
  @NonNull
  public static ActGetAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGetAddress;
      // The result is cast to RecyclerView on assignment, so the view with this id must be a
      // RecyclerView or a subclass, or this line throws ClassCastException.
      RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAddress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found.
      return new ActGetAddressBinding((ConstraintLayout) rootView, cluserinfo, ivBack, rvGetAddress,
          scrollView, toolbar, tvAddAddress, tvAddress, tvMyAccount, tvNoDataFound);
    }
    // The qualified resource name, such as "<package>:id/tvNoDataFound", is appended to the
    // message, pointing straight at the id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
