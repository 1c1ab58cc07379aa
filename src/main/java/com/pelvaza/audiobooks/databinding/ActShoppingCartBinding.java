/*
 * Holds typed references to the views of the act_shopping_cart layout so callers can reach each
 * one without repeated lookups. The two inflate methods turn the layout resource into a view tree
 * and hand it to bind. bind finds all twenty-five child views by ID and passes them, with the
 * root, to the private constructor. An instance therefore exists only when every one of those
 * views is present; otherwise bind throws before anything is built. The fields are final, so the
 * references stay fixed for the binding's lifetime.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActShoppingCartBinding implements ViewBinding {
  /**
   * Top of the bound tree, the same object bind received; it is private and reached only through
   * getRoot, and it is typed ConstraintLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final AppCompatButton btnProceedtoCheckout;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPaymentDetails;

  @NonNull
  public final ConstraintLayout clsub;

  @NonNull
  public final EditText edCouponCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShppingCart;

  /**
   * This class only stores the reference; it sets no adapter or layout manager on this list or on
   * rvTax.
   */
  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponCodePrice;

  /**
   * Each field's type is enforced at its typed local in bind, so a layout element of another class
   * under this ID fails there with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQtyCount;

  @NonNull
  public final TextView tvTypeCode;

  @NonNull
  public final TextView tvYourProduct;

  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final View vieww;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores references
   * that bind has already checked are non-null.
   */
  private ActShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull AppCompatButton btnProceedtoCheckout, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clPaymentDetails, @NonNull ConstraintLayout clsub,
      @NonNull EditText edCouponCode, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivShppingCart, @NonNull RecyclerView rvShoppingCart,
      @NonNull RecyclerView rvTax, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponCodePrice,
      @NonNull AppCompatTextView tvNoDataFound, @NonNull TextView tvShoppingCart,
      @NonNull TextView tvSub, @NonNull TextView tvSubtotal, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQtyCount, @NonNull TextView tvTypeCode,
      @NonNull TextView tvYourProduct, @NonNull AppCompatImageView view, @NonNull View vieww) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnProceedtoCheckout = btnProceedtoCheckout;
    this.clCoupon = clCoupon;
    this.clPaymentDetails = clPaymentDetails;
    this.clsub = clsub;
    this.edCouponCode = edCouponCode;
    this.ivBack = ivBack;
    this.ivShppingCart = ivShppingCart;
    this.rvShoppingCart = rvShoppingCart;
    this.rvTax = rvTax;
    this.toolbar = toolbar;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponCodePrice = tvCouponCodePrice;
    this.tvNoDataFound = tvNoDataFound;
    this.tvShoppingCart = tvShoppingCart;
    this.tvSub = tvSub;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQtyCount = tvTotalQtyCount;
    this.tvTypeCode = tvTypeCode;
    this.tvYourProduct = tvYourProduct;
    this.view = view;
    this.vieww = vieww;
  }

  /**
   * Satisfies ViewBinding by returning the stored root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the tree is built standalone and left unattached; placing getRoot()
   * anywhere is up to the caller.
   */
  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it; with false,
   * parent may be null and only influences how the root's layout params are created.
   */
  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets layout params suited to parent without
    // being added, and the addView below is the single place where attachment happens.
    View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires an already inflated tree whose root is a ConstraintLayout and which contains every ID
   * listed below.
   */
  @NonNull
  public static ActShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code; id is set just before each search, so on a break it holds the ID that was not
    // found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnProceedtoCheckout;
      AppCompatButton btnProceedtoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedtoCheckout == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clPaymentDetails;
      ConstraintLayout clPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDetails == null) {
        break missingId;
      }

      id = R.id.clsub;
      ConstraintLayout clsub = ViewBindings.findChildViewById(rootView, id);
      if (clsub == null) {
        break missingId;
      }

      id = R.id.edCouponCode;
      EditText edCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edCouponCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShppingCart;
      ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShppingCart == null) {
        break missingId;
      }

      id = R.id.rvShoppingCart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeName;
      TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeName == null) {
        break missingId;
      }

      id = R.id.tvCouponCodePrice;
      TextView tvCouponCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodePrice == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvShoppingCart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalQtyCount;
      TextView tvTotalQtyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyCount == null) {
        break missingId;
      }

      id = R.id.tvTypeCode;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.tvYourProduct;
      TextView tvYourProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProduct == null) {
        break missingId;
      }

      id = R.id.view;
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // vieww is typed as plain View, so an element of any view class with this ID satisfies this
      // last lookup.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the root cast happens after
      // the children are found and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActShoppingCartBinding((ConstraintLayout) rootView, btnApply, btnProceedtoCheckout,
          clCoupon, clPaymentDetails, clsub, edCouponCode, ivBack, ivShppingCart, rvShoppingCart,
          rvTax, toolbar, tvCouponCode, tvCouponCodeName, tvCouponCodePrice, tvNoDataFound,
          tvShoppingCart, tvSub, tvSubtotal, tvTotalLabel, tvTotalPrice, tvTotalQtyCount, tvTypeCode,
          tvYourProduct, view, vieww);
    }
    // Turns the numeric ID left in id into its resource name for the message; for example, if only
    // rvTax is missing, the lookups through rvShoppingCart succeed, id stays at R.id.rvTax, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers get no compile-time prompt to
    // handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
