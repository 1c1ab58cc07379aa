/*
 * Gives typed access to the views of the act_billing_details layout, so callers can reach them
 * without repeated lookups by ID. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up every required child, wraps one nested view in its own
 * LayoutAddressBinding, and then builds an instance or throws with the name of the first ID it
 * could not find. Every field is final and set once in the private constructor, so a binding never
 * changes after it is built. It holds the views of a single inflated tree, and getRoot gives back
 * that tree's top view for the caller to display or attach.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

/**
 * Each public field refers to a view inside the tree that getRoot returns. The binding stays valid
 * only as long as the caller keeps that tree.
 */
public final class ActBillingDetailsBinding implements ViewBinding {
    /**
     * This field is private and is exposed only through getRoot. It is typed ConstraintLayout
     * because bind casts the view it receives to that class, so a layout with another root class
     * fails in bind rather than here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteCityBill;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteCountryBill;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteStateBill;

    @NonNull
    public final FrameLayout billingAddressLayout;

    /**
     * Like every field here, this is non-null once construction succeeds, because bind refuses to
     * build an instance while any lookup returns null.
     */
    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CheckBox chbTermsCondition;

    @NonNull
    public final ConstraintLayout clAddress1;

    @NonNull
    public final ConstraintLayout clCity;

    @NonNull
    public final ConstraintLayout clCountry;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final ConstraintLayout clFirstName;

    @NonNull
    public final ConstraintLayout clGuestAddressLayout;

    @NonNull
    public final ConstraintLayout clLastName;

    @NonNull
    public final ConstraintLayout clMian;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clPostCode;

    @NonNull
    public final ConstraintLayout clRegionState;

    @NonNull
    public final AppCompatEditText edAddress;

    @NonNull
    public final AppCompatEditText edEmail;

    @NonNull
    public final AppCompatEditText edFirstName;

    /**
     * Unlike the other ed fields, this one is declared as a plain EditText, matching its lookup in
     * bind. AppCompatEditText methods are not available on it without a cast.
     */
    @NonNull
    public final EditText edLastName;

    @NonNull
    public final AppCompatEditText edPhone;

    @NonNull
    public final AppCompatEditText edPostCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShppingCart;

    /**
     * This field holds a LayoutAddressBinding rather than a View. Views inside that included
     * section are reached through this binding's own fields, not through fields of this class.
     */
    @NonNull
    public final LayoutAddressBinding linearGuestBillingAddress;

    @NonNull
    public final RecyclerView rvGetAddress;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddressUsed;

    @NonNull
    public final TextView tvBiillAddress;

    @NonNull
    public final TextView tvBillingDetails;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDeliveryAddress;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvPersonalDetails;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvRegionState;

    @NonNull
    public final TextView tvStop;

    @NonNull
    public final TextView tvpostcode;

    /**
     * This field and view1 are typed ImageView whatever their names suggest, so their IDs must
     * point at ImageView instances or the lookup in bind fails with a cast error.
     */
    @NonNull
    public final ImageView view;

    @NonNull
    public final ImageView view1;

    private ActBillingDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatAutoCompleteTextView autoCompleteCityBill,
            @NonNull AppCompatAutoCompleteTextView autoCompleteCountryBill,
            @NonNull AppCompatAutoCompleteTextView autoCompleteStateBill,
            @NonNull FrameLayout billingAddressLayout, @NonNull AppCompatButton btnContinue,
            @NonNull CheckBox chbTermsCondition, @NonNull ConstraintLayout clAddress1,
            @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clCountry,
            @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clFirstName,
            @NonNull ConstraintLayout clGuestAddressLayout, @NonNull ConstraintLayout clLastName,
            @NonNull ConstraintLayout clMian, @NonNull ConstraintLayout clPhone,
            @NonNull ConstraintLayout clPostCode, @NonNull ConstraintLayout clRegionState,
            @NonNull AppCompatEditText edAddress, @NonNull AppCompatEditText edEmail,
            @NonNull AppCompatEditText edFirstName, @NonNull EditText edLastName,
            @NonNull AppCompatEditText edPhone, @NonNull AppCompatEditText edPostCode,
            @NonNull ImageView ivBack, @NonNull AppCompatImageView ivShppingCart,
            @NonNull LayoutAddressBinding linearGuestBillingAddress,
            @NonNull RecyclerView rvGetAddress, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvAddAddress, @NonNull TextView tvAddress1,
            @NonNull TextView tvAddressUsed, @NonNull TextView tvBiillAddress,
            @NonNull TextView tvBillingDetails, @NonNull TextView tvCity,
            @NonNull TextView tvCountry, @NonNull TextView tvDeliveryAddress,
            @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
            @NonNull TextView tvLastName, @NonNull TextView tvPersonalDetails,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvRegionState,
            @NonNull TextView tvStop, @NonNull TextView tvpostcode, @NonNull ImageView view,
            @NonNull ImageView view1) {
        // Each assignment stores a reference to a view in the inflated tree, and no other method
        // writes these fields.
        this.rootView = rootView;
        this.autoCompleteCityBill = autoCompleteCityBill;
        this.autoCompleteCountryBill = autoCompleteCountryBill;
        this.autoCompleteStateBill = autoCompleteStateBill;
        this.billingAddressLayout = billingAddressLayout;
        this.btnContinue = btnContinue;
        this.chbTermsCondition = chbTermsCondition;
        this.clAddress1 = clAddress1;
        this.clCity = clCity;
        this.clCountry = clCountry;
        this.clEmail = clEmail;
        this.clFirstName = clFirstName;
        this.clGuestAddressLayout = clGuestAddressLayout;
        this.clLastName = clLastName;
        this.clMian = clMian;
        this.clPhone = clPhone;
        this.clPostCode = clPostCode;
        this.clRegionState = clRegionState;
        this.edAddress = edAddress;
        this.edEmail = edEmail;
        this.edFirstName = edFirstName;
        this.edLastName = edLastName;
        this.edPhone = edPhone;
        this.edPostCode = edPostCode;
        this.ivBack = ivBack;
        this.ivShppingCart = ivShppingCart;
        this.linearGuestBillingAddress = linearGuestBillingAddress;
        this.rvGetAddress = rvGetAddress;
        this.toolbar = toolbar;
        this.tvAddAddress = tvAddAddress;
        this.tvAddress1 = tvAddress1;
        this.tvAddressUsed = tvAddressUsed;
        this.tvBiillAddress = tvBiillAddress;
        this.tvBillingDetails = tvBillingDetails;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvPersonalDetails = tvPersonalDetails;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRegionState = tvRegionState;
        this.tvStop = tvStop;
        this.tvpostcode = tvpostcode;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * This narrows the ViewBinding return type from View to ConstraintLayout and returns the same
     * object that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This passes a null parent and no attach. The root is therefore not added anywhere, and the
     * caller must display it, for example by passing getRoot to setContentView.
     */
    @NonNull
    public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. It then returns the inflated root itself
        // rather than the parent, which bind needs. A non-null parent still lets the inflater
        // build layout params for the root.
        View root = inflater.inflate(R.layout.act_billing_details, parent, false);
        // Attaching is done here by hand, so that the root is in the parent before bind runs its
        // lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because the view is attached first, a missing ID makes bind throw after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * This accepts any view whose descendants carry all the required IDs. rootView itself must be
     * a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ActBillingDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw. At that
        // point id still holds the ID of the lookup that just failed.
        missingId: {
            // The lookup order decides which name gets reported. For example, if both
            // autoCompleteCityBill and view1 are absent, the exception names
            // autoCompleteCityBill's ID, because the search stops at the first miss.
            id = R.id.autoCompleteCityBill;
            // findChildViewById returns a generic type, so a view of the wrong class at this ID
            // raises ClassCastException at this assignment instead of taking the null break.
            AppCompatAutoCompleteTextView autoCompleteCityBill = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCityBill == null) {
                break missingId;
            }

            id = R.id.autoCompleteCountryBill;
            AppCompatAutoCompleteTextView autoCompleteCountryBill = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCountryBill == null) {
                break missingId;
            }

            id = R.id.autoCompleteStateBill;
            AppCompatAutoCompleteTextView autoCompleteStateBill = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteStateBill == null) {
                break missingId;
            }

            // Views are found by ID anywhere under rootView, not only among its direct children.
            id = R.id.billingAddressLayout;
            FrameLayout billingAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (billingAddressLayout == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.chbTermsCondition;
            CheckBox chbTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (chbTermsCondition == null) {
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

            id = R.id.clCountry;
            ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
            if (clCountry == null) {
                break missingId;
            }

            id = R.id.clEmail;
            ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.clFirstName;
            ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
            if (clFirstName == null) {
                break missingId;
            }

            id = R.id.clGuestAddressLayout;
            ConstraintLayout clGuestAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (clGuestAddressLayout == null) {
                break missingId;
            }

            id = R.id.clLastName;
            ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
            if (clLastName == null) {
                break missingId;
            }

            id = R.id.clMian;
            ConstraintLayout clMian = ViewBindings.findChildViewById(rootView, id);
            if (clMian == null) {
                break missingId;
            }

            id = R.id.clPhone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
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

            id = R.id.edAddress;
            AppCompatEditText edAddress = ViewBindings.findChildViewById(rootView, id);
            if (edAddress == null) {
                break missingId;
            }

            id = R.id.edEmail;
            AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.edFirstName;
            AppCompatEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edFirstName == null) {
                break missingId;
            }

            id = R.id.edLastName;
            // The declared type here is EditText, so any EditText subclass at this ID passes this
            // lookup.
            EditText edLastName = ViewBindings.findChildViewById(rootView, id);
            if (edLastName == null) {
                break missingId;
            }

            id = R.id.edPhone;
            AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.edPostCode;
            AppCompatEditText edPostCode = ViewBindings.findChildViewById(rootView, id);
            if (edPostCode == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShppingCart;
            AppCompatImageView ivShppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShppingCart == null) {
                break missingId;
            }

            id = R.id.linearGuestBillingAddress;
            // This is fetched as a plain View because it is only used to build the nested binding
            // on the next line.
            View linearGuestBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (linearGuestBillingAddress == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run. If a later ID is
            // missing, this work is discarded when the method throws.
            LayoutAddressBinding binding_linearGuestBillingAddress = LayoutAddressBinding.bind(linearGuestBillingAddress);

            id = R.id.rvGetAddress;
            // Finding the RecyclerView gives only the widget. Its adapter and content are left to
            // the caller.
            RecyclerView rvGetAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvGetAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is stored as a ConstraintLayout, so the view with this ID must be a
            // ConstraintLayout or a subclass of it.
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddAddress;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAddressUsed;
            TextView tvAddressUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressUsed == null) {
                break missingId;
            }

            id = R.id.tvBiillAddress;
            TextView tvBiillAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBiillAddress == null) {
                break missingId;
            }

            id = R.id.tvBillingDetails;
            TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingDetails == null) {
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

            id = R.id.tvDeliveryAddress;
            TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvLastName;
            TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tvPersonalDetails;
            TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalDetails == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvRegionState;
            TextView tvRegionState = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionState == null) {
                break missingId;
            }

            id = R.id.tvStop;
            TextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tvpostcode;
            TextView tvpostcode = ViewBindings.findChildViewById(rootView, id);
            if (tvpostcode == null) {
                break missingId;
            }

            id = R.id.view;
            // The name suggests a generic view, but the lookup expects an ImageView, so a
            // different widget class at this ID fails the cast here.
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            // This is the last lookup. Reaching the return below means every required ID was found
            // with a matching class.
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups have succeeded. A root of the
            // wrong class is therefore reported as a cast failure, not as a missing ID.
            return new ActBillingDetailsBinding((ConstraintLayout) rootView, autoCompleteCityBill,
                    autoCompleteCountryBill, autoCompleteStateBill, billingAddressLayout,
                    btnContinue, chbTermsCondition, clAddress1, clCity, clCountry, clEmail,
                    clFirstName, clGuestAddressLayout, clLastName, clMian, clPhone, clPostCode,
                    clRegionState, edAddress, edEmail, edFirstName, edLastName, edPhone,
                    edPostCode, ivBack, ivShppingCart, binding_linearGuestBillingAddress,
                    rvGetAddress, toolbar, tvAddAddress, tvAddress1, tvAddressUsed, tvBiillAddress,
                    tvBillingDetails, tvCity, tvCountry, tvDeliveryAddress, tvEmail, tvFirstName,
                    tvLastName, tvPersonalDetails, tvPhoneNumber, tvRegionState, tvStop,
                    tvpostcode, view, view1);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message ends in text such as id/btnContinue rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of inflate or
        // bind never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
