/*
 * Binds the product-details layout to twenty-eight typed view fields: buttons, image and text
 * views, five RecyclerViews, an ImageSlider and a plain View. Either inflate overload inflates
 * R.layout.act_product_detail, attaches it to a parent if asked, and hands the root to bind. bind
 * looks up each ID under that root in a fixed order. It builds an instance only when all of them
 * are found; otherwise it throws, naming the first missing ID. The class only locates views. It
 * sets no text, adapters or listeners.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.button.MaterialButton;
import com.pelvaza.audiobooks.R;

/**
 * Implements ViewBinding with getRoot returning the root view. The private constructor leaves
 * bind, directly or through inflate, as the only way to create one.
 */
public final class ActProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ConstraintLayout, so the layout's
   * root must be that type or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  /**
   * btnFeedback and btnMore are typed TextView despite their names. Their views in the layout must
   * be TextView or a subclass.
   */
  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnMore;

  /**
   * clCart is a RelativeLayout, while clReturn, clWishList and constraintActionBar are
   * ConstraintLayouts. Each lookup in bind is checked against the declared type, not against the
   * name.
   */
  @NonNull
  public final RelativeLayout clCart;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clWishList;

  @NonNull
  public final ConstraintLayout constraintActionBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivReturnTruck;

  @NonNull
  public final AppCompatImageView ivWishlist;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * Five RecyclerViews are only found here. Nothing in this class gives them an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvRelatedItems;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvRelatedTitle;

  @NonNull
  public final AppCompatTextView tvReturn;

  /**
   * Despite its name, viewPager is typed ImageSlider, so the view with this ID in the layout must
   * be an ImageSlider.
   */
  @NonNull
  public final ImageSlider viewPager;

  /**
   * vieww is typed as plain View, so any view class with that ID passes the type check in bind;
   * only its absence causes a failure.
   */
  @NonNull
  public final View vieww;

  /**
   * Copies all twenty-eight references into final fields without checks. Non-null values come from
   * bind, which returns early on the first missing view.
   */
  private ActProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull TextView btnFeedback, @NonNull TextView btnMore,
      @NonNull RelativeLayout clCart, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clWishList, @NonNull ConstraintLayout constraintActionBar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivReturnTruck, @NonNull AppCompatImageView ivWishlist,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvDescription,
      @NonNull RecyclerView rvProductImage, @NonNull RecyclerView rvRelatedItems,
      @NonNull RecyclerView rvReview, @NonNull RecyclerView rvVariant,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCategoryName,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvCurrency,
      @NonNull TextView tvOutStock, @NonNull TextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvRelatedTitle,
      @NonNull AppCompatTextView tvReturn, @NonNull ImageSlider viewPager, @NonNull View vieww) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clCart = clCart;
    this.clReturn = clReturn;
    this.clWishList = clWishList;
    this.constraintActionBar = constraintActionBar;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivReturnTruck = ivReturnTruck;
    this.ivWishlist = ivWishlist;
    this.rlCount = rlCount;
    this.rvDescription = rvDescription;
    this.rvProductImage = rvProductImage;
    this.rvRelatedItems = rvRelatedItems;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.scrollView = scrollView;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvOutStock = tvOutStock;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvReturn = tvReturn;
    this.viewPager = viewPager;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, returning an unattached root.
   */
  @NonNull
  public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than the
    // parent. Attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens the same way for attached and detached roots.
    return bind(root);
  }

  /**
   * Works on any view inflated from a matching layout. All twenty-eight IDs must resolve under
   * rootView, and rootView must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id lives outside the labeled block, so after any break it still holds the ID that failed,
    // and the message after the block reports it. Because of the fixed order, if btnMore and
    // tvReturn were both absent, only btnMore would be reported.
    missingId: {
      id = R.id.btnAddToCart;
      // A null result means no view under rootView carries this ID. A view of the wrong class
      // instead throws ClassCastException at this typed assignment.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clCart;
      RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clWishList;
      ConstraintLayout clWishList = ViewBindings.findChildViewById(rootView, id);
      if (clWishList == null) {
        break missingId;
      }

      id = R.id.constraintActionBar;
      ConstraintLayout constraintActionBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintActionBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivReturnTruck;
      AppCompatImageView ivReturnTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTruck == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      AppCompatImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      // The RecyclerView lookups follow the same rule: each must exist and be a RecyclerView, or
      // bind stops at the first one that fails.
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rvRelatedItems;
      RecyclerView rvRelatedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedItems == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvRelatedTitle;
      AppCompatTextView tvRelatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTitle == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this ID that is not an ImageSlider fails here with ClassCastException, not
      // through the missing-ID path.
      ImageSlider viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vieww;
      // The final lookup. Its plain View type means only a missing ID can stop the binding at this
      // point.
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Reached only after all twenty-eight views were found. The argument order must match the
      // constructor, since many share a type and a swap would compile while binding views to the
      // wrong fields.
      return new ActProductDetailBinding((ConstraintLayout) rootView, btnAddToCart, btnFeedback,
          btnMore, clCart, clReturn, clWishList, constraintActionBar, ivBack, ivCart, ivReturnTruck,
          ivWishlist, rlCount, rvDescription, rvProductImage, rvRelatedItems, rvReview, rvVariant,
          scrollView, tvCategoryName, tvCount, tvCurrency, tvOutStock, tvProductName, tvProductPrice,
          tvRelatedTitle, tvReturn, viewPager, vieww);
    }
    // Resolves the failing numeric ID to its resource name, of the form package:id/entry; for a
    // missing tvCount the message ends in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever gets a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
