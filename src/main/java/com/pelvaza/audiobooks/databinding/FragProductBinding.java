/*
 * Gives typed access to the views of the frag_product layout. The inflate methods build the tree
 * from R.layout.frag_product and hand its root to bind. bind looks up 15 child views by ID in
 * order and either throws on the first one missing or passes them all to the private constructor.
 * Fields are final and non-null once constructed, and getRoot returns the root that bind received.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class FragProductBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the root passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once from a successful lookup in bind, and the view behind its
     * ID must be an instance of the declared type.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RelativeLayout clCart;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivProductBanner;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RecyclerView rvAllCategories;

    @NonNull
    public final RecyclerView rvFeaturedProduct;

    @NonNull
    public final NestedScrollView scrollView;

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

    /**
     * Declared as plain View, so any kind of view carrying this ID satisfies bind.
     */
    @NonNull
    public final View vieww;

    /**
     * Private, so only bind creates instances. Several parameters share a type, so the argument
     * order in bind must match this list exactly or a field will hold the wrong view without any
     * compile error.
     */
    private FragProductBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull RelativeLayout clCart, @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivCart,
            @NonNull ImageView ivProductBanner, @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvAllCategories,
            @NonNull RecyclerView rvFeaturedProduct, @NonNull NestedScrollView scrollView, @NonNull TextView tvCount,
            @NonNull TextView tvFoundproduct, @NonNull TextView tvProduct, @NonNull TextView tvmess,
            @NonNull TextView tvshowmore, @NonNull View vieww) {
        this.rootView = rootView;
        this.card = card;
        this.clCart = clCart;
        this.clToolbar = clToolbar;
        this.ivCart = ivCart;
        this.ivProductBanner = ivProductBanner;
        this.rlCount = rlCount;
        this.rvAllCategories = rvAllCategories;
        this.rvFeaturedProduct = rvFeaturedProduct;
        this.scrollView = scrollView;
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

    /**
     * Passes a null parent, so layout_ attributes on the root element are not resolved against any
     * container and the root is left unattached.
     */
    @NonNull
    public static FragProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters but never attaches during inflation; addView
     * does it only when asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any tree containing these IDs. Its root must be a ConstraintLayout, since the
     * constructor call casts it.
     */
    @NonNull
    public static FragProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks here past the return. id keeps the last ID tried, so the
        // exception names the first missing view, and lookups after it are skipped.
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

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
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

            id = R.id.rvAllCategories;
            RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvAllCategories == null) {
                break missingId;
            }

            // The resource ID is rvFeatured_product, while the field and local use
            // rvFeaturedProduct. Renaming either side must keep this lookup pointed at the
            // layout's actual ID.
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

            // Reached only when all 15 lookups found a view. The cast throws ClassCastException if
            // the root is another type.
            return new FragProductBinding((ConstraintLayout) rootView, card, clCart, clToolbar, ivCart,
                    ivProductBanner, rlCount, rvAllCategories, rvFeaturedProduct, scrollView, tvCount,
                    tvFoundproduct, tvProduct, tvmess, tvshowmore, vieww);
        }
        // Resolves the failed ID to its package:type/entry name, so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
