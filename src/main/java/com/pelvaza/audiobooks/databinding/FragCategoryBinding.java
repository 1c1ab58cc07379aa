/*
 * Binds the frag_category layout. The inflate methods build its view tree and pass the root to
 * bind, which looks up twenty-five child views by id in a fixed order and stores them in public
 * final fields. If any id is absent, bind throws, so a returned instance always has every field
 * set and non-null. Callers use getRoot to place the tree and the fields to reach individual
 * views. The class keeps no state beyond these references.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaza.audiobooks.R;

public final class FragCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, unlike the other cl fields. The type must match the view class in the
   * layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout clCart;

  /**
   * The cl, iv and tv fields with suffixes 1 to 5 come in matching sets. Adding another set means
   * a field, a constructor parameter, a lookup in bind and an argument in the constructor call.
   */
  @NonNull
  public final ConstraintLayout clCat1;

  @NonNull
  public final ConstraintLayout clCat2;

  @NonNull
  public final ConstraintLayout clCat3;

  @NonNull
  public final ConstraintLayout clCat4;

  @NonNull
  public final ConstraintLayout clCat5;

  @NonNull
  public final ConstraintLayout clRound;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RoundedImageView ivCat1;

  @NonNull
  public final RoundedImageView ivCat2;

  @NonNull
  public final RoundedImageView ivCat3;

  @NonNull
  public final RoundedImageView ivCat4;

  @NonNull
  public final RoundedImageView ivCat5;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCardProductdesc;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvCat3;

  @NonNull
  public final TextView tvCat4;

  @NonNull
  public final TextView tvCat5;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type, for example eight TextViews, so a swapped pair would still compile but bind
   * views to the wrong fields.
   */
  private FragCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clCart,
      @NonNull ConstraintLayout clCat1, @NonNull ConstraintLayout clCat2,
      @NonNull ConstraintLayout clCat3, @NonNull ConstraintLayout clCat4,
      @NonNull ConstraintLayout clCat5, @NonNull ConstraintLayout clRound, @NonNull ImageView ivCart,
      @NonNull RoundedImageView ivCat1, @NonNull RoundedImageView ivCat2,
      @NonNull RoundedImageView ivCat3, @NonNull RoundedImageView ivCat4,
      @NonNull RoundedImageView ivCat5, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCardProductdesc,
      @NonNull TextView tvCat1, @NonNull TextView tvCat2, @NonNull TextView tvCat3,
      @NonNull TextView tvCat4, @NonNull TextView tvCat5, @NonNull TextView tvCategories,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.clCat1 = clCat1;
    this.clCat2 = clCat2;
    this.clCat3 = clCat3;
    this.clCat4 = clCat4;
    this.clCat5 = clCat5;
    this.clRound = clRound;
    this.ivCart = ivCart;
    this.ivCat1 = ivCat1;
    this.ivCat2 = ivCat2;
    this.ivCat3 = ivCat3;
    this.ivCat4 = ivCat4;
    this.ivCat5 = ivCat5;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCardProductdesc = tvCardProductdesc;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvCat3 = tvCat3;
    this.tvCat4 = tvCat4;
    this.tvCat5 = tvCat5;
    this.tvCategories = tvCategories;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout; it is the top of the tree holding
    // all the fields.
    return rootView;
  }

  @NonNull
  public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays detached and the root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters that fit that parent
    // without adding the root. Adding happens next only if it was requested.
    View root = inflater.inflate(R.layout.frag_category, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids, not only roots from inflate. The root itself
   * must be a ConstraintLayout because of the cast in the return.
   */
  @NonNull
  public static FragCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each step stores its id first, so
    // after a break id names the first missing view. If clCart is absent, for example, the message
    // names clCart even when later views are missing too.
    missingId: {
      id = R.id.clCart;
      // The generic result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-id message.
      RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clCat1;
      ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
      if (clCat1 == null) {
        break missingId;
      }

      id = R.id.clCat2;
      ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
      if (clCat2 == null) {
        break missingId;
      }

      id = R.id.clCat3;
      ConstraintLayout clCat3 = ViewBindings.findChildViewById(rootView, id);
      if (clCat3 == null) {
        break missingId;
      }

      id = R.id.clCat4;
      ConstraintLayout clCat4 = ViewBindings.findChildViewById(rootView, id);
      if (clCat4 == null) {
        break missingId;
      }

      id = R.id.clCat5;
      ConstraintLayout clCat5 = ViewBindings.findChildViewById(rootView, id);
      if (clCat5 == null) {
        break missingId;
      }

      id = R.id.clRound;
      ConstraintLayout clRound = ViewBindings.findChildViewById(rootView, id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCat1;
      RoundedImageView ivCat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat1 == null) {
        break missingId;
      }

      id = R.id.ivCat2;
      RoundedImageView ivCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat2 == null) {
        break missingId;
      }

      id = R.id.ivCat3;
      RoundedImageView ivCat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat3 == null) {
        break missingId;
      }

      id = R.id.ivCat4;
      RoundedImageView ivCat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat4 == null) {
        break missingId;
      }

      id = R.id.ivCat5;
      RoundedImageView ivCat5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCat5 == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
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

      id = R.id.tvCardProductdesc;
      TextView tvCardProductdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductdesc == null) {
        break missingId;
      }

      id = R.id.tvCat1;
      TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat1 == null) {
        break missingId;
      }

      id = R.id.tvCat2;
      TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat2 == null) {
        break missingId;
      }

      id = R.id.tvCat3;
      TextView tvCat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat3 == null) {
        break missingId;
      }

      id = R.id.tvCat4;
      TextView tvCat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat4 == null) {
        break missingId;
      }

      id = R.id.tvCat5;
      TextView tvCat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat5 == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the arguments must stay in
      // constructor-parameter order.
      return new FragCategoryBinding((ConstraintLayout) rootView, clCart, clCat1, clCat2, clCat3,
          clCat4, clCat5, clRound, ivCart, ivCat1, ivCat2, ivCat3, ivCat4, ivCat5, rlCount,
          rvAllCategories, scrollView, toolbar, tvCardProductdesc, tvCat1, tvCat2, tvCat3, tvCat4,
          tvCat5, tvCategories, tvCount);
    }
    // The String shares the label's name, which compiles because Java keeps labels and variables
    // in separate namespaces. getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller gets a NullPointerException whose message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
