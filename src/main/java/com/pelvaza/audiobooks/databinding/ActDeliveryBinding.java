/*
 * Ties each view in the act_delivery layout to a typed, final field. An inflate overload builds
 * the tree and passes its root to bind, which finds twelve required children by ID in declaration
 * order. Bind then hands them to the private constructor. If any child is absent, bind throws a
 * NullPointerException that names the first missing ID, so every instance holds only non-null
 * views.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShppingCart;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDeliveryinfo;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final ImageView view;

  /**
   * Plain View, so any view type with this ID passes the lookup; view above is an ImageView and
   * fails with ClassCastException if its ID marks a view of another type.
   */
  @NonNull
  public final View vieww;

  /**
   * Called only from bind, after all twelve lookups succeed; arguments are matched by position, so
   * the call in bind must keep this order.
   */
  private ActDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edNote,
      @NonNull ImageView ivBack, @NonNull ImageView ivShppingCart,
      @NonNull RecyclerView rvDelivery, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvComments, @NonNull TextView tvDeliveryinfo, @NonNull TextView tvDetails,
      @NonNull TextView tvStop, @NonNull ImageView view, @NonNull View vieww) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edNote = edNote;
    this.ivBack = ivBack;
    this.ivShppingCart = ivShppingCart;
    this.rvDelivery = rvDelivery;
    this.toolbar = toolbar;
    this.tvComments = tvComments;
    this.tvDeliveryinfo = tvDeliveryinfo;
    this.tvDetails = tvDetails;
    this.tvStop = tvStop;
    this.view = view;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout's own root, which bind needs;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_delivery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a failing bind below still
      // leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliveryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID is reported below.
    int id;
    // Each ID is stored in id before its lookup, so after a break id holds the first missing
    // view's ID. Example: a missing tvComments leaves the six lookups before it done and skips the
    // last five.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edNote;
      AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShppingCart;
      ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShppingCart == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvDeliveryinfo;
      TextView tvDeliveryinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryinfo == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Even with every lookup successful, the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActDeliveryBinding((ConstraintLayout) rootView, btnContinue, edNote, ivBack,
          ivShppingCart, rvDelivery, toolbar, tvComments, tvDeliveryinfo, tvDetails, tvStop, view,
          vieww);
    }
    // Converts the numeric ID into its resource name for the message, for example
    // com.pelvaza.audiobooks:id/tvComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
