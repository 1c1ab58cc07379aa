/*
 * Holds direct references to the root ConstraintLayout of the dlg_confirm layout and six required
 * children: three TextViews and three plain Views. The inflate overloads build the tree and pass
 * its root to bind. bind resolves every child by id before the private constructor stores them,
 * and it fails with NullPointerException on the first child it cannot find.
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

public final class DlgConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DlgConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheckOut,
      @NonNull TextView tvContinueShopping, @NonNull TextView tvProductDesc, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvCheckOut = tvCheckOut;
    this.tvContinueShopping = tvContinueShopping;
    this.tvProductDesc = tvProductDesc;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects. The addView below attaches it when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dlg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      // Typed only as View, so a view of any class with this id passes the lookup; the three View
      // fields need nothing beyond being present.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new DlgConfirmBinding((ConstraintLayout) rootView, tvCheckOut, tvContinueShopping,
          tvProductDesc, view, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
