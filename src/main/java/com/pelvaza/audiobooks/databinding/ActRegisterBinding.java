/*
 * Binds the register screen's layout (act_register) to typed, non-null references to its views, so
 * callers reach the button, edit texts, icons and labels through fields instead of repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind, and both routes end in bind. bind looks up every view by ID and
 * builds the only instance through the private constructor. If any required view is absent it
 * throws instead of returning a partial binding, so every public field of a returned object is
 * set. The binding keeps no state besides these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.audiobooks.R;

/**
 * Holds one final reference per ID'd view of the layout plus the root; an instance cannot change
 * once built and carries no listeners or data of its own.
 */
public final class ActRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnregister;

    @NonNull
    public final ConstraintLayout clFirstName;

    @NonNull
    public final ConstraintLayout clLastName;

    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final ConstraintLayout clPhoneNumber;

    @NonNull
    public final ConstraintLayout clemail;

    @NonNull
    public final AppCompatEditText edEmailAddress;

    @NonNull
    public final AppCompatEditText edFirstName;

    @NonNull
    public final AppCompatEditText edLastName;

    @NonNull
    public final AppCompatEditText edPassword;

    @NonNull
    public final AppCompatEditText edPhoneNumber;

    @NonNull
    public final AppCompatImageView ivFirst;

    @NonNull
    public final AppCompatImageView ivPassword;

    @NonNull
    public final AppCompatImageView ivemail;

    @NonNull
    public final AppCompatImageView ivlname;

    @NonNull
    public final AppCompatImageView ivname;

    @NonNull
    public final AppCompatImageView ivphonenumber;

    @NonNull
    public final TextView tvEmaillabel;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginNow;

    /**
     * Typed as a material TextInputLayout rather than a TextView, so it exposes the input layout's
     * API despite its prefix.
     */
    @NonNull
    public final TextInputLayout tvPass;

    @NonNull
    public final TextView tvPasswordabel;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvphonelabel;

    /**
     * Private so that bind is the only way to get an instance, which guarantees every argument was
     * null-checked before reaching here; the arguments are stored as given, in field order.
     */
    private ActRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnregister,
            @NonNull ConstraintLayout clFirstName, @NonNull ConstraintLayout clLastName,
            @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clPhoneNumber,
            @NonNull ConstraintLayout clemail, @NonNull AppCompatEditText edEmailAddress,
            @NonNull AppCompatEditText edFirstName, @NonNull AppCompatEditText edLastName,
            @NonNull AppCompatEditText edPassword, @NonNull AppCompatEditText edPhoneNumber,
            @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivPassword,
            @NonNull AppCompatImageView ivemail, @NonNull AppCompatImageView ivlname,
            @NonNull AppCompatImageView ivname, @NonNull AppCompatImageView ivphonenumber,
            @NonNull TextView tvEmaillabel, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
            @NonNull TextView tvLogin, @NonNull TextView tvLoginNow, @NonNull TextInputLayout tvPass,
            @NonNull TextView tvPasswordabel, @NonNull TextView tvRegister, @NonNull TextView tvphonelabel) {
        this.rootView = rootView;
        this.btnregister = btnregister;
        this.clFirstName = clFirstName;
        this.clLastName = clLastName;
        this.clPassword = clPassword;
        this.clPhoneNumber = clPhoneNumber;
        this.clemail = clemail;
        this.edEmailAddress = edEmailAddress;
        this.edFirstName = edFirstName;
        this.edLastName = edLastName;
        this.edPassword = edPassword;
        this.edPhoneNumber = edPhoneNumber;
        this.ivFirst = ivFirst;
        this.ivPassword = ivPassword;
        this.ivemail = ivemail;
        this.ivlname = ivlname;
        this.ivname = ivname;
        this.ivphonenumber = ivphonenumber;
        this.tvEmaillabel = tvEmaillabel;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvLogin = tvLogin;
        this.tvLoginNow = tvLoginNow;
        this.tvPass = tvPass;
        this.tvPasswordabel = tvPasswordabel;
        this.tvRegister = tvRegister;
        this.tvphonelabel = tvphonelabel;
    }

    /**
     * Returns the same ConstraintLayout on every call; this is the view the caller places on
     * screen, since the binding never attaches it by itself unless inflate was asked to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root that need a parent are not applied
     * and nothing is attached; the caller must place getRoot itself.
     */
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Resolves the layout's root against the optional parent and then delegates every view lookup
     * to bind, so both inflate paths share the same checks and the same failure message.
     */
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent instead of the layout's own
        // root, and bind would then search and cast the wrong view; passing false keeps root as
        // the layout's top view while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.act_register, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 26 required views under rootView by ID, in the fixed order below, and
     * returns a binding only when all are found; the lookup order decides which ID is reported
     * when several are absent.
     */
    @NonNull
    public static ActRegisterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its ID left in "id".
        int id;
        // The return at the end of this block is its only normal exit, so the code after the block
        // runs only when some lookup broke out of it.
        missingId: {
            id = R.id.btnregister;
            // findChildViewById gives null when no view with this ID is found; its result is cast
            // to the declared type, so a view with the right ID but another class fails with a
            // ClassCastException instead of reaching the null check.
            AppCompatButton btnregister = ViewBindings.findChildViewById(rootView, id);
            if (btnregister == null) {
                break missingId;
            }

            id = R.id.clFirstName;
            ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
            if (clFirstName == null) {
                break missingId;
            }

            id = R.id.clLastName;
            ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
            if (clLastName == null) {
                break missingId;
            }

            id = R.id.clPassword;
            ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.clPhoneNumber;
            ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneNumber == null) {
                break missingId;
            }

            id = R.id.clemail;
            ConstraintLayout clemail = ViewBindings.findChildViewById(rootView, id);
            if (clemail == null) {
                break missingId;
            }

            id = R.id.edEmailAddress;
            AppCompatEditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (edEmailAddress == null) {
                break missingId;
            }

            id = R.id.edFirstName;
            AppCompatEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edFirstName == null) {
                break missingId;
            }

            id = R.id.edLastName;
            AppCompatEditText edLastName = ViewBindings.findChildViewById(rootView, id);
            if (edLastName == null) {
                break missingId;
            }

            id = R.id.edPassword;
            AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.edPhoneNumber;
            AppCompatEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ivFirst;
            AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.ivPassword;
            AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.ivemail;
            AppCompatImageView ivemail = ViewBindings.findChildViewById(rootView, id);
            if (ivemail == null) {
                break missingId;
            }

            id = R.id.ivlname;
            AppCompatImageView ivlname = ViewBindings.findChildViewById(rootView, id);
            if (ivlname == null) {
                break missingId;
            }

            id = R.id.ivname;
            AppCompatImageView ivname = ViewBindings.findChildViewById(rootView, id);
            if (ivname == null) {
                break missingId;
            }

            id = R.id.ivphonenumber;
            AppCompatImageView ivphonenumber = ViewBindings.findChildViewById(rootView, id);
            if (ivphonenumber == null) {
                break missingId;
            }

            id = R.id.tvEmaillabel;
            TextView tvEmaillabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmaillabel == null) {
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

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLoginNow;
            TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginNow == null) {
                break missingId;
            }

            id = R.id.tvPass;
            TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            id = R.id.tvPasswordabel;
            TextView tvPasswordabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordabel == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvphonelabel;
            TextView tvphonelabel = ViewBindings.findChildViewById(rootView, id);
            if (tvphonelabel == null) {
                break missingId;
            }

            // All lookups succeeded; the cast requires the layout's root to be a ConstraintLayout
            // and throws a ClassCastException otherwise.
            return new ActRegisterBinding((ConstraintLayout) rootView, btnregister, clFirstName, clLastName,
                    clPassword, clPhoneNumber, clemail, edEmailAddress, edFirstName, edLastName, edPassword,
                    edPhoneNumber, ivFirst, ivPassword, ivemail, ivlname, ivname, ivphonenumber, tvEmaillabel,
                    tvFirstName, tvLastName, tvLogin, tvLoginNow, tvPass, tvPasswordabel, tvRegister, tvphonelabel);
        }
        // Example: if every lookup before edPassword succeeds and edPassword is absent, id still
        // holds R.id.edPassword, getResourceName turns it into its full package:id/edPassword
        // form, and that name ends the message; views that come later in the order are not checked
        // at all.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with a null field, and the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
