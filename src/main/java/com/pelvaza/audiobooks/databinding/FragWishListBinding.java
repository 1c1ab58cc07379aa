/*
 * Inflates the frag_wish_list layout, or wraps an already inflated copy of it, and exposes its
 * top-level view and eleven descendant views as typed final fields. Both inflate overloads end in
 * bind. Bind looks each view up by id and throws at the first absent one; otherwise it hands every
 * reference to the private constructor. So an instance exists only when all views were found, and
 * callers read the fields without any further lookups.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragWishListBinding implements ViewBinding {
  /**
   * The view bind received, exposed only through getRoot; it is typed ConstraintLayout because
   * bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCart;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null reference for
   * every parameter.
   */
  private FragWishListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clCart,
      @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivCart,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvWishlist,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvMyAccount,
      @NonNull AppCompatTextView tvNoDataFound, @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.cluserinfo = cluserinfo;
    this.ivCart = ivCart;
    this.rlCount = rlCount;
    this.rvWishlist = rvWishlist;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMyAccount = tvMyAccount;
    this.tvNoDataFound = tvNoDataFound;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left unattached and gets no parent-derived layout
    // parameters; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind must receive. A non-null parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.frag_wish_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's descendants. The declared local types act as checked casts, so a view
   * with the right id but another class ends in ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static FragWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, reassigning id before each one, so if both tvCount and
      // tvWishlist were absent the exception would name only tvCount.
      id = R.id.clCart;
      RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed; a root of another class
      // throws ClassCastException here.
      return new FragWishListBinding((ConstraintLayout) rootView, clCart, cluserinfo, ivCart,
          rlCount, rvWishlist, scrollView, toolbar, tvCount, tvMyAccount, tvNoDataFound,
          tvWishlist);
    }
    // getResourceName gives the full name, for example "com.pelvaza.audiobooks:id/tvCount", so the
    // error points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
