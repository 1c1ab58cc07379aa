/*
 * Gives typed access to the views of the act_my_returns layout. Either inflate method builds the
 * view tree from that layout and hands its root to bind. bind can also wrap a tree built
 * elsewhere. It looks up eight child views by id and stores them in the final fields of a new
 * instance. Every lookup must succeed, so a tree lacking any of these ids makes bind throw instead
 * of returning a partial binding.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Instances are created only through bind, so every public field is non-null once an instance
 * exists, and all fields point into the one tree passed to bind.
 */
public final class ActMyReturnsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to ConstraintLayout, so a layout root of another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMyReturn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyReturns;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  private ActMyReturnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMyReturn, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvMyAccount,
      @NonNull TextView tvMyReturns, @NonNull AppCompatTextView tvNoDataFound) {
    this.rootView = rootView;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.rvMyReturn = rvMyReturn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvMyAccount = tvMyAccount;
    this.tvMyReturns = tvMyReturns;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given, so parent only supplies layout
    // parameters and the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.act_my_returns, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyReturnsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing id, so only that one is
      // reported even if later ones are also absent.
      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvMyReturn;
      RecyclerView rvMyReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReturn == null) {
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

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvMyReturns;
      TextView tvMyReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReturns == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActMyReturnsBinding((ConstraintLayout) rootView, cluserinfo, ivBack, rvMyReturn,
          scrollView, toolbar, tvMyAccount, tvMyReturns, tvNoDataFound);
    }
    // getResourceName gives the full name, for example com.pelvaza.audiobooks:id/tvNoDataFound
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
