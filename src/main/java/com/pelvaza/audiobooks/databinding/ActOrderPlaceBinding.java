/*
 * Binds the act_order_place layout's root and four required child views to typed final fields.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks the views in declaration order and throws,
 * naming the first id it cannot find, so a constructed instance always has every field non-null.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvaza.audiobooks.R;

/**
 * Provides bindings between the act_order_place.xml layout and Java code.
 * Used to access its UI elements without findViewById calls.
 */
public final class ActOrderPlaceBinding implements ViewBinding {
    /**
     * The root passed to bind, private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBackToShop;

    @NonNull
    public final AppCompatTextView tvOrderPlaceTitle;

    @NonNull
    public final AppCompatTextView tvSuccessDescription;

    @NonNull
    public final AppCompatTextView tvSuccessTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private ActOrderPlaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBackToShop, @NonNull AppCompatTextView tvOrderPlaceTitle,
            @NonNull AppCompatTextView tvSuccessDescription,
            @NonNull AppCompatTextView tvSuccessTitle) {
        this.rootView = rootView;
        this.btnBackToShop = btnBackToShop;
        this.tvOrderPlaceTitle = tvOrderPlaceTitle;
        this.tvSuccessDescription = tvSuccessDescription;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root is not attached and receives no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView so that the value passed to bind is the
        // layout's own root; inflating with attachToRoot true would return parent instead.
        View root = inflater.inflate(R.layout.act_order_place, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOrderPlaceBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the constructor and falling through to
        // the throw with id still set to the failed lookup.
        missingId: {
            id = R.id.btnBackToShop;
            MaterialButton btnBackToShop = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToShop == null) {
                break missingId;
            }

            id = R.id.tvOrderPlaceTitle;
            AppCompatTextView tvOrderPlaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPlaceTitle == null) {
                break missingId;
            }

            id = R.id.tvSuccessDescription;
            AppCompatTextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessDescription == null) {
                break missingId;
            }

            id = R.id.tvSuccessTitle;
            AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActOrderPlaceBinding((ConstraintLayout) rootView, btnBackToShop,
                    tvOrderPlaceTitle, tvSuccessDescription, tvSuccessTitle);
        }
        // Example: if only tvSuccessTitle is missing, the three earlier lookups pass and the
        // message names the resource for R.id.tvSuccessTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
