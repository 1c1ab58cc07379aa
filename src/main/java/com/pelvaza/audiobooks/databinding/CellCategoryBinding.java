/*
 * Binds the cell_category layout, a MaterialCardView root with a button, an image and two text
 * views, to typed fields. The inflate overloads create the root and pass it to bind. bind searches
 * for the four children by id in declaration order and builds the binding only when all are found;
 * the first missing one ends binding with a NullPointerException that names it.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class CellCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnShowMore;

  @NonNull
  public final AppCompatImageView ivCatImg;

  @NonNull
  public final AppCompatTextView tvCatName;

  @NonNull
  public final AppCompatTextView tvCatType;

  private CellCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnShowMore, @NonNull AppCompatImageView ivCatImg,
      @NonNull AppCompatTextView tvCatName, @NonNull AppCompatTextView tvCatType) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.ivCatImg = ivCatImg;
    this.tvCatName = tvCatName;
    this.tvCatType = tvCatType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_category, parent, false);
    // attachToParent needs a non-null parent; inflation itself never attaches, so addView here is
    // the only step that attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btnShowMore and ivCatImg exist but tvCatName does not, the third lookup returns
    // null, id holds R.id.tvCatName, and tvCatType is never searched.
    missingId: {
      id = R.id.btnShowMore;
      AppCompatButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.ivCatImg;
      AppCompatImageView ivCatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      AppCompatTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvCatType;
      AppCompatTextView tvCatType = ViewBindings.findChildViewById(rootView, id);
      if (tvCatType == null) {
        break missingId;
      }

      // Because the root is cast after the lookups, a root that is not a card surfaces as
      // ClassCastException, not as a missing-view error.
      return new CellCategoryBinding((MaterialCardView) rootView, btnShowMore, ivCatImg, tvCatName,
          tvCatType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
