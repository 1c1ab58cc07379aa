/*
 * Binds the search screen's layout (act_search) to typed references for its button, search field,
 * three icons, results list, two containers and two labels. Both inflate methods end in bind,
 * which resolves all ten views under the root and builds the binding through the private
 * constructor, or throws naming the first missing ID. It follows the same pattern as
 * ActRegisterBinding.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Holds one final reference per required view plus the root; it stores no data or listeners, so
 * any behavior on these views is added by the caller.
 */
public final class ActSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShowMore;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final AppCompatEditText edSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivSearch;

    /**
     * Only the view is bound; the list shows nothing until the caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvResultsFound;

    @NonNull
    public final TextView tvicdesc;

    /**
     * Private so that only bind builds instances, after checking every view for null.
     */
    private ActSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnShowMore,
            @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText edSearch,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFilter,
            @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSearch,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvResultsFound, @NonNull TextView tvicdesc) {
        this.rootView = rootView;
        this.btnShowMore = btnShowMore;
        this.clSearch = clSearch;
        this.edSearch = edSearch;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.rvSearch = rvSearch;
        this.toolbar = toolbar;
        this.tvResultsFound = tvResultsFound;
        this.tvicdesc = tvicdesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and ignoring root layout attributes
     * that need a parent.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the layout's own top view even when a parent is given, which
        // is the view bind must search and cast.
        View root = inflater.inflate(R.layout.act_search, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten views in the order below and reports only the first one missing; a view found
     * under the right ID but of another class fails with a ClassCastException instead.
     */
    @NonNull
    public static ActSearchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its ID left in "id".
        int id;
        // Leaving this block by any route other than its final return means a lookup failed.
        missingId: {
            id = R.id.btnShowMore;
            AppCompatButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMore == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.edSearch;
            AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rvSearch;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvResultsFound;
            TextView tvResultsFound = ViewBindings.findChildViewById(rootView, id);
            if (tvResultsFound == null) {
                break missingId;
            }

            id = R.id.tvicdesc;
            TextView tvicdesc = ViewBindings.findChildViewById(rootView, id);
            if (tvicdesc == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActSearchBinding((ConstraintLayout) rootView, btnShowMore, clSearch, edSearch, ivBack,
                    ivFilter, ivSearch, rvSearch, toolbar, tvResultsFound, tvicdesc);
        }
        // Example: if ivFilter is absent, id holds R.id.ivFilter when the loop breaks, and the
        // message ends with its full package:id/ivFilter name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
