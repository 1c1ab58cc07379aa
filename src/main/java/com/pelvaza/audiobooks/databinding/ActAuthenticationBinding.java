/*
 * Gives typed access to the views of the act_authentication layout, with the same structure as
 * ActAddAddressBinding. An inflate method inflates the layout and passes its root to bind, and
 * bind looks up ten required children by id before constructing the object. The first view not
 * found stops the lookups and produces a NullPointerException naming it, so an instance either
 * holds every reference or is never created.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActAuthenticationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind obtains it by casting the view it is
     * given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSendCode;

    @NonNull
    public final ConstraintLayout clPassword;

    /**
     * Declared as a plain EditText, so the view with this id must be an EditText or a subclass, or
     * the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final EditText edOTP;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFirst;

    @NonNull
    public final TextView tvAuthenticationlabel;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvEmailDoesnotExist;

    @NonNull
    public final TextView tvLoginNow;

    @NonNull
    public final TextView tvseems;

    /**
     * Only bind calls this, after all ten lookups succeeded; the five TextView parameters share a
     * type, so their order must match the call in bind exactly.
     */
    private ActAuthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSendCode,
            @NonNull ConstraintLayout clPassword, @NonNull EditText edOTP, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivFirst, @NonNull TextView tvAuthenticationlabel,
            @NonNull TextView tvContactUs, @NonNull TextView tvEmailDoesnotExist, @NonNull TextView tvLoginNow,
            @NonNull TextView tvseems) {
        this.rootView = rootView;
        this.btnSendCode = btnSendCode;
        this.clPassword = clPassword;
        this.edOTP = edOTP;
        this.ivBack = ivBack;
        this.ivFirst = ivFirst;
        this.tvAuthenticationlabel = tvAuthenticationlabel;
        this.tvContactUs = tvContactUs;
        this.tvEmailDoesnotExist = tvEmailDoesnotExist;
        this.tvLoginNow = tvLoginNow;
        this.tvseems = tvseems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind expects,
        // rather than the parent; attaching is done separately by addView.
        View root = inflater.inflate(R.layout.act_authentication, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ConstraintLayout with all ten ids among its descendants; a view
     * found under an id but of an incompatible type fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static ActAuthenticationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Checked in declaration order, so if btnSendCode and tvseems are both absent the
            // error names btnSendCode; id always holds the id of the lookup that failed.
            id = R.id.btnSendCode;
            AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.clPassword;
            ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.edOTP;
            EditText edOTP = ViewBindings.findChildViewById(rootView, id);
            if (edOTP == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFirst;
            AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.tvAuthenticationlabel;
            TextView tvAuthenticationlabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticationlabel == null) {
                break missingId;
            }

            id = R.id.tvContactUs;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tvEmailDoesnotExist;
            TextView tvEmailDoesnotExist = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailDoesnotExist == null) {
                break missingId;
            }

            id = R.id.tvLoginNow;
            TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginNow == null) {
                break missingId;
            }

            id = R.id.tvseems;
            TextView tvseems = ViewBindings.findChildViewById(rootView, id);
            if (tvseems == null) {
                break missingId;
            }

            // Reached only after every lookup found its view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActAuthenticationBinding((ConstraintLayout) rootView, btnSendCode, clPassword, edOTP, ivBack,
                    ivFirst, tvAuthenticationlabel, tvContactUs, tvEmailDoesnotExist, tvLoginNow, tvseems);
        }
        // The resource name, such as "com.pelvaza.audiobooks:id/edOTP", makes the failure identify
        // the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
