/*
 * Binds the views of the act_category_product layout to typed final fields so callers can reach
 * them without looking each one up. Either inflate overload builds the layout and passes its root
 * to bind. bind finds all fifteen child views by resource id and gives them, with the root, to the
 * private constructor. If any child is absent, no binding is made and bind throws instead.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class ActCategoryProductBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RelativeLayout clCart;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivProductBanner;

    @NonNull
    public final RelativeLayout rlCount;

    /**
     * Filled from the layout id rvFeatured_product, whose spelling differs from this field's name,
     * so a search for the field name in the layout XML will not find it.
     */
    @NonNull
    public final RecyclerView rvFeaturedProduct;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFoundproduct;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvmess;

    @NonNull
    public final TextView tvshowmore;

    @NonNull
    public final View vieww;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field really is
     * non-null as annotated. Many parameters share a type (five TextViews, two RelativeLayouts),
     * so a reordering here or in bind's call would still compile but wire the wrong views.
     */
    private ActCategoryProductBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
                                      @NonNull RelativeLayout clCart, @NonNull AppCompatImageView ivBack,
                                      @NonNull ImageView ivCart, @NonNull ImageView ivProductBanner,
                                      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvFeaturedProduct,
                                      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
                                      @NonNull TextView tvCount, @NonNull TextView tvFoundproduct,
                                      @NonNull TextView tvProduct, @NonNull TextView tvmess, @NonNull TextView tvshowmore,
                                      @NonNull View vieww) {
        this.rootView = rootView;
        this.card = card;
        this.clCart = clCart;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivProductBanner = ivProductBanner;
        this.rlCount = rlCount;
        this.rvFeaturedProduct = rvFeaturedProduct;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvFoundproduct = tvFoundproduct;
        this.tvProduct = tvProduct;
        this.tvmess = tvmess;
        this.tvshowmore = tvshowmore;
        this.vieww = vieww;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout parameters against, so the
        // root's layout attributes from the XML are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passes parent so the inflater can create fitting layout parameters for the root, but
        // never lets it attach. Attaching through the inflater would make it return parent instead
        // of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.act_category_product, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActCategoryProductBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump to the throw below with id still naming
        // the view that was missing; only passing every check reaches the return. Example: if card
        // is found but clCart is not, id holds R.id.clCart at the break and the message names
        // clCart, even if later views are also missing.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.clCart;
            RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivProductBanner;
            ImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivProductBanner == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvFeatured_product;
            RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturedProduct == null) {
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

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvFoundproduct;
            TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
            if (tvFoundproduct == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvmess;
            TextView tvmess = ViewBindings.findChildViewById(rootView, id);
            if (tvmess == null) {
                break missingId;
            }

            id = R.id.tvshowmore;
            TextView tvshowmore = ViewBindings.findChildViewById(rootView, id);
            if (tvshowmore == null) {
                break missingId;
            }

            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a root of another
            // type would throw ClassCastException here rather than the missing-view error.
            return new ActCategoryProductBinding((ConstraintLayout) rootView, card, clCart, ivBack, ivCart,
                    ivProductBanner, rlCount, rvFeaturedProduct, scrollView, toolbar, tvCount, tvFoundproduct,
                    tvProduct, tvmess, tvshowmore, vieww);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows a readable layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
