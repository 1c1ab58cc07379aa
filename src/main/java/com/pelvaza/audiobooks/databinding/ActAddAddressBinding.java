/*
 * Holds typed references to the views of the act_add_address layout so callers can reach them
 * without repeated lookups. An instance comes from either inflate method, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a view already inflated from
 * that layout. bind looks up each required child by id in a fixed order. It either builds the
 * object with all of them or throws an error naming the first one it could not find. The private
 * constructor only stores what bind found, so every instance is fully populated from the moment it
 * exists.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot; every view reference
 * is final, so an instance never changes after bind creates it.
 */
public final class ActAddAddressBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot, which returns it
     * typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here on holds the view with the matching id under the root; bind
     * never passes null for any of them, so callers can use them without null checks.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteCity;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteCountry;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteState;

    @NonNull
    public final AppCompatButton btnSaveChanges;

    @NonNull
    public final ConstraintLayout clAddress1;

    @NonNull
    public final ConstraintLayout clCity;

    @NonNull
    public final ConstraintLayout clCompany;

    @NonNull
    public final ConstraintLayout clCountry;

    @NonNull
    public final ConstraintLayout clPostCode;

    @NonNull
    public final ConstraintLayout clRegionState;

    @NonNull
    public final ConstraintLayout cluserinfo;

    @NonNull
    public final AppCompatEditText edAddressName;

    @NonNull
    public final AppCompatEditText edPostCode;

    @NonNull
    public final AppCompatEditText edSaveas;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioNo;

    @NonNull
    public final RadioButton radioYes;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDefultAddress;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvPersonalDetailss;

    @NonNull
    public final TextView tvRegionState;

    @NonNull
    public final TextView tvSaveas;

    @NonNull
    public final TextView tvpostcode;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup succeeded; the argument order must match the call in bind exactly, because many
     * parameters share a type (seven ConstraintLayouts, ten TextViews) and a swap would not be
     * caught by the compiler.
     */
    private ActAddAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatAutoCompleteTextView autoCompleteCity,
            @NonNull AppCompatAutoCompleteTextView autoCompleteCountry,
            @NonNull AppCompatAutoCompleteTextView autoCompleteState, @NonNull AppCompatButton btnSaveChanges,
            @NonNull ConstraintLayout clAddress1, @NonNull ConstraintLayout clCity,
            @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clCountry,
            @NonNull ConstraintLayout clPostCode, @NonNull ConstraintLayout clRegionState,
            @NonNull ConstraintLayout cluserinfo, @NonNull AppCompatEditText edAddressName,
            @NonNull AppCompatEditText edPostCode, @NonNull AppCompatEditText edSaveas,
            @NonNull AppCompatImageView ivBack, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo,
            @NonNull RadioButton radioYes, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAddress1,
            @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvDefultAddress,
            @NonNull TextView tvMyAccount, @NonNull TextView tvPersonalDetailss, @NonNull TextView tvRegionState,
            @NonNull TextView tvSaveas, @NonNull TextView tvpostcode) {
        this.rootView = rootView;
        this.autoCompleteCity = autoCompleteCity;
        this.autoCompleteCountry = autoCompleteCountry;
        this.autoCompleteState = autoCompleteState;
        this.btnSaveChanges = btnSaveChanges;
        this.clAddress1 = clAddress1;
        this.clCity = clCity;
        this.clCompany = clCompany;
        this.clCountry = clCountry;
        this.clPostCode = clPostCode;
        this.clRegionState = clRegionState;
        this.cluserinfo = cluserinfo;
        this.edAddressName = edAddressName;
        this.edPostCode = edPostCode;
        this.edSaveas = edSaveas;
        this.ivBack = ivBack;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddress1 = tvAddress1;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvDefultAddress = tvDefultAddress;
        this.tvMyAccount = tvMyAccount;
        this.tvPersonalDetailss = tvPersonalDetailss;
        this.tvRegionState = tvRegionState;
        this.tvSaveas = tvSaveas;
        this.tvpostcode = tvpostcode;
    }

    /**
     * Returns the same root on every call; for the inflate methods this is the inflated layout
     * root, whether or not it was attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent; with a null parent the inflater has nothing to resolve
     * the root's layout parameters against.
     */
    @NonNull
    public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the layout root, and bind needs the root; a
        // given parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.act_add_address, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants include all the required ids, whether inflated here or
     * elsewhere; the root itself must be a ConstraintLayout, because the final step casts it and
     * would otherwise throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActAddAddressBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent the error names the
            // first, for example autoCompleteCity before tvCity; id is reassigned before each
            // lookup, so at any break it holds the id that failed.
            id = R.id.autoCompleteCity;
            // findChildViewById searches the children under rootView and returns null when none
            // has this id; the result is assigned to the declared type, so a view with the right
            // id but an incompatible class fails with ClassCastException rather than a null.
            AppCompatAutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCity == null) {
                break missingId;
            }

            id = R.id.autoCompleteCountry;
            AppCompatAutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCountry == null) {
                break missingId;
            }

            id = R.id.autoCompleteState;
            AppCompatAutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteState == null) {
                break missingId;
            }

            id = R.id.btnSaveChanges;
            AppCompatButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveChanges == null) {
                break missingId;
            }

            id = R.id.clAddress1;
            ConstraintLayout clAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (clAddress1 == null) {
                break missingId;
            }

            id = R.id.clCity;
            ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
            if (clCity == null) {
                break missingId;
            }

            id = R.id.clCompany;
            ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
            if (clCompany == null) {
                break missingId;
            }

            id = R.id.clCountry;
            ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
            if (clCountry == null) {
                break missingId;
            }

            id = R.id.clPostCode;
            ConstraintLayout clPostCode = ViewBindings.findChildViewById(rootView, id);
            if (clPostCode == null) {
                break missingId;
            }

            id = R.id.clRegionState;
            ConstraintLayout clRegionState = ViewBindings.findChildViewById(rootView, id);
            if (clRegionState == null) {
                break missingId;
            }

            id = R.id.cluserinfo;
            ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cluserinfo == null) {
                break missingId;
            }

            id = R.id.edAddressName;
            AppCompatEditText edAddressName = ViewBindings.findChildViewById(rootView, id);
            if (edAddressName == null) {
                break missingId;
            }

            id = R.id.edPostCode;
            AppCompatEditText edPostCode = ViewBindings.findChildViewById(rootView, id);
            if (edPostCode == null) {
                break missingId;
            }

            id = R.id.edSaveas;
            AppCompatEditText edSaveas = ViewBindings.findChildViewById(rootView, id);
            if (edSaveas == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioNo;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioYes;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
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

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvDefultAddress;
            TextView tvDefultAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDefultAddress == null) {
                break missingId;
            }

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvPersonalDetailss;
            TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalDetailss == null) {
                break missingId;
            }

            id = R.id.tvRegionState;
            TextView tvRegionState = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionState == null) {
                break missingId;
            }

            id = R.id.tvSaveas;
            TextView tvSaveas = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveas == null) {
                break missingId;
            }

            id = R.id.tvpostcode;
            TextView tvpostcode = ViewBindings.findChildViewById(rootView, id);
            if (tvpostcode == null) {
                break missingId;
            }

            // Reached only when all 30 lookups returned a view; the cast requires the root to be a
            // ConstraintLayout.
            return new ActAddAddressBinding((ConstraintLayout) rootView, autoCompleteCity, autoCompleteCountry,
                    autoCompleteState, btnSaveChanges, clAddress1, clCity, clCompany, clCountry, clPostCode,
                    clRegionState, cluserinfo, edAddressName, edPostCode, edSaveas, ivBack, radioGroup, radioNo,
                    radioYes, scrollView, toolbar, tvAddress, tvAddress1, tvCity, tvCountry, tvDefultAddress,
                    tvMyAccount, tvPersonalDetailss, tvRegionState, tvSaveas, tvpostcode);
        }
        // Turns the numeric id into its resource name, for example
        // "com.pelvaza.audiobooks:id/tvCity", so the message names the view. An id that is unknown
        // to these resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, rather than as a later null dereference in code
        // that uses the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
