/*
 * Gives typed access to the views of the act_order_detail layout: the root ConstraintLayout plus
 * 43 child views held in final fields. Both inflate methods create the tree from that layout and
 * pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up every
 * child id in a fixed order and builds the instance only when all of them are found. Otherwise it
 * throws, naming the first absent id. The private constructor sets the fields once and they never
 * change, so an instance keeps referring to the same tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Only bind calls the private constructor, so a caller never sees an instance with a null field.
 * Using another layout view from code needs a field, a constructor parameter and a lookup in bind,
 * kept in matching order.
 */
public final class ActOrderDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to ConstraintLayout. getRoot returns it, so the cast
   * in bind fixes which class the layout root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the element with id btnReturnOrder must be a TextView or a subclass
   * of it; Button extends TextView and would also satisfy the cast.
   */
  @NonNull
  public final TextView btnReturnOrder;

  /**
   * The lookups in bind search the whole tree under the root, so these ConstraintLayout fields and
   * the views inside them are found however deeply they are nested.
   */
  @NonNull
  public final ConstraintLayout cardinfo;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clsub;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivPaymentType;

  /**
   * rvOrderDetails and rvTax are separate RecyclerView instances, and each needs its own adapter
   * and layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final RecyclerView rvTax;

  /**
   * Looked up as a NestedScrollView, so a plain ScrollView with this id would not satisfy the
   * cast, since ScrollView is not a subclass of it.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvRerurnText;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * view through view3 are typed ImageView, so the layout elements with these ids must be
   * ImageView or a subclass. A different view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  /**
   * vieww is the only child field typed plain View, so any view class with this id is accepted by
   * its lookup.
   */
  @NonNull
  public final View vieww;

  private ActOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReturnOrder, @NonNull ConstraintLayout cardinfo,
      @NonNull ConstraintLayout clDelivery, @NonNull ConstraintLayout clPayment,
      @NonNull ConstraintLayout clsub, @NonNull ConstraintLayout cluserinfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeliveryType,
      @NonNull ImageView ivPaymentType, @NonNull RecyclerView rvOrderDetails,
      @NonNull RecyclerView rvTax, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBillUserAddress,
      @NonNull TextView tvBillUserEmail, @NonNull TextView tvBillUserName,
      @NonNull TextView tvBillUserPhone, @NonNull TextView tvBillingInfo,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponCodeName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvDeliveryUserAddress, @NonNull TextView tvDeliveryUserEmail,
      @NonNull TextView tvDeliveryUserName, @NonNull TextView tvDeliveryUserPhone,
      @NonNull TextView tvDescountDesc, @NonNull TextView tvMyAccount, @NonNull TextView tvOrderID,
      @NonNull TextView tvPayment, @NonNull TextView tvPersonalDetailss,
      @NonNull TextView tvRerurnText, @NonNull TextView tvSub, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTrackOrder, @NonNull ImageView view, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ImageView view3, @NonNull View vieww) {
    // The constructor only stores references and does no lookup or validation; it relies on bind
    // to pass non-null views from one tree.
    this.rootView = rootView;
    this.btnReturnOrder = btnReturnOrder;
    this.cardinfo = cardinfo;
    this.clDelivery = clDelivery;
    this.clPayment = clPayment;
    this.clsub = clsub;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.ivDeliveryType = ivDeliveryType;
    this.ivPaymentType = ivPaymentType;
    this.rvOrderDetails = rvOrderDetails;
    this.rvTax = rvTax;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBillUserAddress = tvBillUserAddress;
    this.tvBillUserEmail = tvBillUserEmail;
    this.tvBillUserName = tvBillUserName;
    this.tvBillUserPhone = tvBillUserPhone;
    this.tvBillingInfo = tvBillingInfo;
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
    this.tvMyAccount = tvMyAccount;
    this.tvOrderID = tvOrderID;
    this.tvPayment = tvPayment;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvRerurnText = tvRerurnText;
    this.tvSub = tvSub;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrackOrder = tvTrackOrder;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. With the single-argument inflate, this root has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns the new
    // root instead of the parent. When parent is non-null, it only provides layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen in one step, so a layout missing any required id fails right
    // after inflating, before the caller gets anything back.
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The 43 lookups follow the field order, and id is updated before each one. A null result
      // therefore reports that view's id: if both tvCouponCode and tvTotalPrice were absent, only
      // tvCouponCode would be named because it is checked first.
      id = R.id.btnReturnOrder;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment. A view of the wrong class raises ClassCastException here
      // rather than the missing-view error.
      TextView btnReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnOrder == null) {
        break missingId;
      }

      id = R.id.cardinfo;
      ConstraintLayout cardinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardinfo == null) {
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

      // The lookup uses R.id.tvDescountDesc exactly as spelled. If the id in the layout is renamed
      // without changing it here, this lookup returns null and bind throws.
      id = R.id.tvDescountDesc;
      TextView tvDescountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescountDesc == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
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

      id = R.id.tvRerurnText;
      TextView tvRerurnText = ViewBindings.findChildViewById(rootView, id);
      if (tvRerurnText == null) {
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

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // This is the last lookup; reaching the return below means all 43 views were found in this
      // tree.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so their order must match the
      // constructor's parameters exactly. Swapping two TextViews would still compile but bind each
      // field to the other's view.
      return new ActOrderDetailBinding((ConstraintLayout) rootView, btnReturnOrder, cardinfo,
          clDelivery, clPayment, clsub, cluserinfo, ivBack, ivDeliveryType, ivPaymentType,
          rvOrderDetails, rvTax, scrollView, toolbar, tvBillUserAddress, tvBillUserEmail,
          tvBillUserName, tvBillUserPhone, tvBillingInfo, tvCouponCode, tvCouponCodeName,
          tvCouponPrice, tvDelivery, tvDeliveryInfo, tvDeliveryUserAddress, tvDeliveryUserEmail,
          tvDeliveryUserName, tvDeliveryUserPhone, tvDescountDesc, tvMyAccount, tvOrderID, tvPayment,
          tvPersonalDetailss, tvRerurnText, tvSub, tvSubtotal, tvTotalLabel, tvTotalPrice,
          tvTrackOrder, view, view1, view2, view3, vieww);
    }
    // Reached only through break. getResourceName turns the int id into its full name, for example
    // com.pelvaza.audiobooks:id/vieww when the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers that catch it around bind
    // or inflate also catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
