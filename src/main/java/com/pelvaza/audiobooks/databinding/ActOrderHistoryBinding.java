/*
 * Binds the act_order_history layout's root and eight required child views to typed final fields.
 * Callers get an instance through either inflate overload, which inflates the layout and passes
 * the root to bind, or by calling bind on a root inflated elsewhere. bind looks the views up by id
 * in a fixed order and builds the binding only when all of them are found; otherwise it throws,
 * naming the first id it could not find. Every field is set once in the constructor and never
 * changes after that.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Provides bindings between the act_order_history.xml layout and Java code.
 * Used to access its UI elements without findViewById calls.
 */
public final class ActOrderHistoryBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is the same view handed to bind, cast
     * rather than looked up.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cluserinfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvOrderHistory;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvMyReturns;

    @NonNull
    public final AppCompatTextView tvNoDataFound;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActOrderHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvOrderHistory, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvMyAccount,
            @NonNull TextView tvMyReturns, @NonNull AppCompatTextView tvNoDataFound) {
        this.rootView = rootView;
        this.cluserinfo = cluserinfo;
        this.ivBack = ivBack;
        this.rvOrderHistory = rvOrderHistory;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvMyAccount = tvMyAccount;
        this.tvMyReturns = tvMyReturns;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view bind received, which is what callers display or attach; the
        // public fields are all its descendants.
        return rootView;
    }

    @NonNull
    public static ActOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent here only supplies layout params;
        // adding to parent happens below, and only on request.
        View root = inflater.inflate(R.layout.act_order_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOrderHistoryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.cluserinfo;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing has the id.
            ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cluserinfo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvOrderHistory;
            RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderHistory == null) {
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

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvMyReturns;
            TextView tvMyReturns = ViewBindings.findChildViewById(rootView, id);
            if (tvMyReturns == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException.
            return new ActOrderHistoryBinding((ConstraintLayout) rootView, cluserinfo, ivBack,
                    rvOrderHistory, scrollView, toolbar, tvMyAccount, tvMyReturns, tvNoDataFound);
        }
        // Example: if tvMyAccount is absent, the first five lookups succeed, id is left at
        // R.id.tvMyAccount, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
