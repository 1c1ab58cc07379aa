/*
 * Binds the sixteen child views of the cell_featured layout, among them an add-to-cart button, a
 * spinner, wishlist and sample containers, and several product text views. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the children by id in declaration
 * order, stops at the first one missing, and throws with that id's resource name. Only when all
 * sixteen are present does it call the private constructor. Each lookup is cast to its declared
 * class, so a child of an unexpected class fails with ClassCastException instead.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.audiobooks.R;

public final class CellFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, so R.id.btnAddToCart must resolve to that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ConstraintLayout clSample;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ConstraintLayout clWishList;

  /**
   * ivProduct and ivWishlist are typed as AppCompatImageView while ivVideo is a plain ImageView.
   * Each field's type is the class bind casts the lookup to.
   */
  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivWishlist;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvBookVersion;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvGetSample;

  /**
   * tvProductCategory and tvProductName are AppCompatTextView, unlike the other text fields, which
   * only need to be TextView.
   */
  @NonNull
  public final AppCompatTextView tvProductCategory;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the order of the call in bind. Many share a type, so swapping two in either
   * place compiles yet binds the wrong views.
   */
  private CellFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ConstraintLayout clSample,
      @NonNull ConstraintLayout clSpinner, @NonNull ConstraintLayout clWishList,
      @NonNull AppCompatImageView ivProduct, @NonNull ImageView ivVideo,
      @NonNull AppCompatImageView ivWishlist, @NonNull Spinner spinner,
      @NonNull TextView tvBookVersion, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvGetSample,
      @NonNull AppCompatTextView tvProductCategory, @NonNull AppCompatTextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clSample = clSample;
    this.clSpinner = clSpinner;
    this.clWishList = clWishList;
    this.ivProduct = ivProduct;
    this.ivVideo = ivVideo;
    this.ivWishlist = ivWishlist;
    this.spinner = spinner;
    this.tvBookVersion = tvBookVersion;
    this.tvCategoryName = tvCategoryName;
    this.tvCurrencyType = tvCurrencyType;
    this.tvGetSample = tvGetSample;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens through addView, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeaturedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, and the first null ends the
      // block with id left at that view's constant.
      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.clSample;
      ConstraintLayout clSample = ViewBindings.findChildViewById(rootView, id);
      if (clSample == null) {
        break missingId;
      }

      id = R.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.clWishList;
      ConstraintLayout clWishList = ViewBindings.findChildViewById(rootView, id);
      if (clWishList == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // Cast to AppCompatImageView on assignment, so a plain ImageView under this id throws
      // ClassCastException rather than breaking out of the block.
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Found by the id named spinner beneath the root, not the root itself.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvBookVersion;
      TextView tvBookVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBookVersion == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tvGetSample;
      TextView tvGetSample = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSample == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      AppCompatTextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all sixteen lookups, so a missing
      // child is reported before an unexpected root type.
      return new CellFeaturedBinding((ConstraintLayout) rootView, btnAddToCart, clSample, clSpinner,
          clWishList, ivProduct, ivVideo, ivWishlist, spinner, tvBookVersion, tvCategoryName,
          tvCurrencyType, tvGetSample, tvProductCategory, tvProductName, tvProductPrice, tvVersion);
    }
    // For example, if every view up to tvGetSample is found but tvProductCategory is not, id still
    // holds R.id.tvProductCategory, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
