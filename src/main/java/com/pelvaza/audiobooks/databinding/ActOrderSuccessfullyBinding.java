/*
 * Binds the act_order_successfully layout's root and four required child views to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds each
 * view by id in declaration order and either builds the binding or throws, naming the first id
 * that is missing.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Provides bindings between the act_order_successfully.xml layout and Java code.
 * Used to access its UI elements without findViewById calls.
 */
public final class ActOrderSuccessfullyBinding implements ViewBinding {
    /**
     * The cast root from bind, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnBackToHome;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvyouorder;

    @NonNull
    public final TextView tvyouordersuccess;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private ActOrderSuccessfullyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnBackToHome, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvyouorder, @NonNull TextView tvyouordersuccess) {
        this.rootView = rootView;
        this.btnBackToHome = btnBackToHome;
        this.tvOrderNumber = tvOrderNumber;
        this.tvyouorder = tvyouorder;
        this.tvyouordersuccess = tvyouordersuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOrderSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOrderSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's root, which bind
        // expects, rather than parent.
        View root = inflater.inflate(R.layout.act_order_successfully, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOrderSuccessfullyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the missing
        // view.
        int id;
        missingId: {
            id = R.id.btnBackToHome;
            // The lookup searches only the children of rootView; a view whose id matches is
            // returned, otherwise null.
            AppCompatButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToHome == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvyouorder;
            TextView tvyouorder = ViewBindings.findChildViewById(rootView, id);
            if (tvyouorder == null) {
                break missingId;
            }

            id = R.id.tvyouordersuccess;
            TextView tvyouordersuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvyouordersuccess == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, else ClassCastException.
            return new ActOrderSuccessfullyBinding((ConstraintLayout) rootView, btnBackToHome,
                    tvOrderNumber, tvyouorder, tvyouordersuccess);
        }
        // Example: if tvyouorder is missing, btnBackToHome and tvOrderNumber are found first, then
        // the break leaves id at R.id.tvyouorder and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
