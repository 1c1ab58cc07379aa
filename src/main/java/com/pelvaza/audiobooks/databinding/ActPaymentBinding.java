/*
 * Binds the act_payment layout's root and fourteen required child views to typed final fields.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also take a
 * root inflated elsewhere. bind looks the views up by id in field order, stops at the first one it
 * cannot find, and throws with that id's resource name. Only when all fourteen are found does it
 * call the private constructor, so no instance ever holds a null field.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Provides bindings between the act_payment.xml layout and Java code.
 * Used to access its UI elements without findViewById calls.
 */
public final class ActPaymentBinding implements ViewBinding {
    /**
     * The root view given to bind, private and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CheckBox chbTermsCondition;

    @NonNull
    public final AppCompatEditText edNote;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShppingCart;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvBillingDetails;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvStop;

    @NonNull
    public final TextView tvTerms;

    /**
     * Declared as ImageView, so the view with this id must be an ImageView or a subclass;
     * findChildViewById is generic, so a different type fails with ClassCastException in bind.
     */
    @NonNull
    public final ImageView view;

    /**
     * Typed as plain View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View vieww;

    /**
     * Receives the root plus fourteen views in the order bind looks them up; only bind calls it.
     */
    private ActPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnContinue, @NonNull CheckBox chbTermsCondition,
            @NonNull AppCompatEditText edNote, @NonNull ImageView ivBack,
            @NonNull ImageView ivShppingCart, @NonNull RecyclerView rvPayment,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvBillingDetails,
            @NonNull TextView tvComments, @NonNull TextView tvDetails, @NonNull TextView tvStop,
            @NonNull TextView tvTerms, @NonNull ImageView view, @NonNull View vieww) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.chbTermsCondition = chbTermsCondition;
        this.edNote = edNote;
        this.ivBack = ivBack;
        this.ivShppingCart = ivShppingCart;
        this.rvPayment = rvPayment;
        this.toolbar = toolbar;
        this.tvBillingDetails = tvBillingDetails;
        this.tvComments = tvComments;
        this.tvDetails = tvDetails;
        this.tvStop = tvStop;
        this.tvTerms = tvTerms;
        this.view = view;
        this.vieww = vieww;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root stays detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root;
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.act_payment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPaymentBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value survives a break and names the
        // missing view.
        int id;
        missingId: {
            id = R.id.btnContinue;
            // Lookups run in field order from btnContinue to vieww, and the first null skips all
            // that remain.
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.chbTermsCondition;
            CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (chbTermsCondition == null) {
                break missingId;
            }

            id = R.id.edNote;
            AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
            if (edNote == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShppingCart;
            ImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShppingCart == null) {
                break missingId;
            }

            id = R.id.rvPayment;
            RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvPayment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBillingDetails;
            TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingDetails == null) {
                break missingId;
            }

            id = R.id.tvComments;
            TextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvStop;
            TextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, else ClassCastException.
            return new ActPaymentBinding((ConstraintLayout) rootView, btnContinue, chbTermsCondition,
                    edNote, ivBack, ivShppingCart, rvPayment, toolbar, tvBillingDetails, tvComments,
                    tvDetails, tvStop, tvTerms, view, vieww);
        }
        // Example: if rvPayment is missing, the five lookups before it succeed, the break leaves
        // id at R.id.rvPayment, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as NullPointerException at bind time, so a layout that drops any of
        // these fourteen ids cannot produce a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
