/*
 * Binds the cell_cart_item layout, whose root is a SwipeLayout from the daimajia swipe library, to
 * nine typed child fields. Both inflate overloads inflate detached, optionally add the root to
 * parent, and defer to bind. bind finds each child by id in field order and constructs the binding
 * only if none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.pelvaza.audiobooks.R;

public final class CellCartItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Looked up by R.id.bottom_wraper; the field name is spelled differently from the id, so a
   * search for the id's spelling will not find this field.
   */
  @NonNull
  public final LinearLayout bottomWraper;

  /**
   * ivMinus is declared as an AppCompatTextView and tvEdit as an ImageView; bind casts each lookup
   * to these declared types, so the views with these ids must be of those classes or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  private CellCartItemBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottomWraper,
      @NonNull AppCompatTextView ivMinus, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvCurrency,
      @NonNull ImageView tvEdit, @NonNull AppCompatTextView tvProductCount,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQuantity) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvEdit = tvEdit;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; a non-null parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.cell_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCartItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to it; for example, a layout missing only
    // tvCurrency passes the first four lookups and reports tvCurrency, never checking tvEdit or
    // later views.
    missingId: {
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatTextView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The SwipeLayout cast comes last, after all nine lookups, so a root of another class fails
      // here with ClassCastException.
      return new CellCartItemBinding((SwipeLayout) rootView, bottomWraper, ivMinus, ivProduct,
          tvAmount, tvCurrency, tvEdit, tvProductCount, tvProductName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
