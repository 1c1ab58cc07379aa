/*
 * Holds the views of the cell_review layout: an image, a ScaleRatingBar from the willy ratingbar
 * library, and three text views. The inflate overloads build the tree and delegate to bind. bind
 * resolves each view by id and either returns a fully populated binding or throws for the first
 * absent id. getRoot gives back the root ConstraintLayout so the row can be attached or handed on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.audiobooks.R;

public final class CellReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * Typed as ScaleRatingBar, the only view in this binding from outside the Android and AndroidX
   * libraries.
   */
  @NonNull
  public final ScaleRatingBar ivRatting;

  @NonNull
  public final AppCompatTextView tvRattingUserName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; callers go through bind, so no field is left null.
   */
  private CellReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull ScaleRatingBar ivRatting,
      @NonNull AppCompatTextView tvRattingUserName, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivRatting = ivRatting;
    this.tvRattingUserName = tvRattingUserName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The lookup returns a generic View type that is fixed by the assignment. If the view with
      // this id is not a ScaleRatingBar, the implicit cast throws ClassCastException instead of
      // breaking out.
      id = R.id.ivRatting;
      ScaleRatingBar ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.tvRattingUserName;
      AppCompatTextView tvRattingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRattingUserName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellReviewBinding((ConstraintLayout) rootView, ivProduct, ivRatting,
          tvRattingUserName, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
