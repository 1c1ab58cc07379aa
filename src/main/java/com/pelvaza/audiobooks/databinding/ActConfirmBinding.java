/*
 * Ties each view in the act_confirm layout to a typed, final field, so callers reach the views
 * directly. Either inflate overload builds the view tree and hands its root to bind. Bind looks up
 * every required child by ID in a fixed order and passes them all to the private constructor.
 * Instances are created only there, so one exists only if every lookup succeeded. Otherwise bind
 * throws a NullPointerException that names the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Holds view references only and keeps no other state; every field is assigned once in the
 * constructor and never changes.
 */
public final class ActConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to this type; a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckout;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clsub;

  /**
   * Declared as plain View, so a view of any type carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View emptyview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final ImageView ivShppingCart;

  /**
   * Both RecyclerView fields are bare references; nothing here sets an adapter or layout manager,
   * so the holder of the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBillUserAddress;

  @NonNull
  public final TextView tvBillUserEmail;

  @NonNull
  public final TextView tvBillUserName;

  @NonNull
  public final TextView tvBillUserPhone;

  @NonNull
  public final TextView tvBillingInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryUserAddress;

  @NonNull
  public final TextView tvDeliveryUserEmail;

  @NonNull
  public final TextView tvDeliveryUserName;

  @NonNull
  public final TextView tvDeliveryUserPhone;

  @NonNull
  public final TextView tvDescountDesc;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * view through view3 are declared as ImageView; because the lookup in bind returns whatever type
   * the assignment asks for, a view with one of these IDs that is not an ImageView fails with
   * ClassCastException at that assignment rather than at the null check.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  private ActConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheckout,
      @NonNull ConstraintLayout clDelivery, @NonNull ConstraintLayout clPayment,
      @NonNull ConstraintLayout clsub, @NonNull View emptyview, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeliveryType, @NonNull ImageView ivPaymentType,
      @NonNull ImageView ivShppingCart, @NonNull RecyclerView rvOrderDetails,
      @NonNull RecyclerView rvTax, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBillUserAddress, @NonNull TextView tvBillUserEmail,
      @NonNull TextView tvBillUserName, @NonNull TextView tvBillUserPhone,
      @NonNull TextView tvBillingInfo, @NonNull TextView tvConfirm, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryUserAddress, @NonNull TextView tvDeliveryUserEmail,
      @NonNull TextView tvDeliveryUserName, @NonNull TextView tvDeliveryUserPhone,
      @NonNull TextView tvDescountDesc, @NonNull TextView tvPayment,
      @NonNull TextView tvPersonalDetailss, @NonNull TextView tvStop, @NonNull TextView tvSub,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
      @NonNull ImageView view, @NonNull ImageView view0, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clDelivery = clDelivery;
    this.clPayment = clPayment;
    this.clsub = clsub;
    this.emptyview = emptyview;
    this.ivBack = ivBack;
    this.ivDeliveryType = ivDeliveryType;
    this.ivPaymentType = ivPaymentType;
    this.ivShppingCart = ivShppingCart;
    this.rvOrderDetails = rvOrderDetails;
    this.rvTax = rvTax;
    this.toolbar = toolbar;
    this.tvBillUserAddress = tvBillUserAddress;
    this.tvBillUserEmail = tvBillUserEmail;
    this.tvBillUserName = tvBillUserName;
    this.tvBillUserPhone = tvBillUserPhone;
    this.tvBillingInfo = tvBillingInfo;
    this.tvConfirm = tvConfirm;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryUserAddress = tvDeliveryUserAddress;
    this.tvDeliveryUserEmail = tvDeliveryUserEmail;
    this.tvDeliveryUserName = tvDeliveryUserName;
    this.tvDeliveryUserPhone = tvDeliveryUserPhone;
    this.tvDescountDesc = tvDescountDesc;
    this.tvPayment = tvPayment;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvStop = tvStop;
    this.tvSub = tvSub;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // leaving attachment to the lines below; with true the inflater would return parent instead of
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.act_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // single-argument overload always passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root the caller already holds, not just one from inflate; the root must be a
   * ConstraintLayout and must contain every ID looked up below.
   */
  @NonNull
  public static ActConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID is reported below.
    int id;
    // In this labelled block each step stores its ID in id before the lookup and breaks out if the
    // view is absent. After a break, id names exactly the first view not found, and later IDs are
    // never tried. Example: if tvCouponCode is absent, the eighteen lookups before it succeed, id
    // is left as R.id.tvCouponCode, and the views after it are not searched.
    missingId: {
      // Setting id before the lookup, not after, is what lets a break report the right ID; moving
      // the assignment below the null check would report the previous view's ID instead.
      id = R.id.btnCheckout;
      // A null result means no view with this ID exists under rootView; the view type comes from
      // the assignment target.
      TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clsub;
      ConstraintLayout clsub = ViewBindings.findChildViewById(rootView, id);
      if (clsub == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.ivShppingCart;
      ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShppingCart == null) {
        break missingId;
      }

      id = R.id.rvOrderDetails;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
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

      id = R.id.tvBillUserAddress;
      TextView tvBillUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserAddress == null) {
        break missingId;
      }

      id = R.id.tvBillUserEmail;
      TextView tvBillUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserEmail == null) {
        break missingId;
      }

      id = R.id.tvBillUserName;
      TextView tvBillUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserName == null) {
        break missingId;
      }

      id = R.id.tvBillUserPhone;
      TextView tvBillUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserPhone == null) {
        break missingId;
      }

      id = R.id.tvBillingInfo;
      TextView tvBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserAddress;
      TextView tvDeliveryUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserEmail;
      TextView tvDeliveryUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserEmail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserName;
      TextView tvDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryUserPhone;
      TextView tvDeliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUserPhone == null) {
        break missingId;
      }

      id = R.id.tvDescountDesc;
      TextView tvDescountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescountDesc == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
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

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast still requires rootView to be a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order exactly.
      return new ActConfirmBinding((ConstraintLayout) rootView, btnCheckout, clDelivery, clPayment,
          clsub, emptyview, ivBack, ivDeliveryType, ivPaymentType, ivShppingCart, rvOrderDetails,
          rvTax, toolbar, tvBillUserAddress, tvBillUserEmail, tvBillUserName, tvBillUserPhone,
          tvBillingInfo, tvConfirm, tvCouponCode, tvCouponCodeName, tvCouponPrice, tvDelivery,
          tvDeliveryInfo, tvDeliveryUserAddress, tvDeliveryUserEmail, tvDeliveryUserName,
          tvDeliveryUserPhone, tvDescountDesc, tvPayment, tvPersonalDetailss, tvStop, tvSub,
          tvSubtotal, tvTotalLabel, tvTotalPrice, view, view0, view1, view2, view3);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message reads, for
    // example, Missing required view with ID: com.pelvaza.audiobooks:id/tvCouponCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance,
    // which keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
