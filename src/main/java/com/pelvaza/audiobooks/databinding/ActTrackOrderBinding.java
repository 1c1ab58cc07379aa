/*
 * Binds the views of the act_track_order layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind looks up each of the twenty child views by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The root must be a ConstraintLayout, and a missing
 * child stops binding with a NullPointerException naming the first absent id, so a built binding
 * never holds a null view.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActTrackOrderBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout there; it is kept private and reached only
     * through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once by the constructor from a lookup that passed its null
     * check in bind, so all of them are non-null for the life of the binding.
     */
    public final ConstraintLayout clOrderAccepted;

    public final ConstraintLayout clOrderCompleted;

    public final ConstraintLayout clOrderPlaced;

    public final ConstraintLayout clOrderReady;

    public final ConstraintLayout clordertrack;

    public final ImageView ivBack;

    public final ImageView ivOrderConfirm;

    public final ImageView ivOrderDelivered;

    public final ImageView ivOrderOutforDelivery;

    public final ImageView ivOrderShipped;

    public final NestedScrollView scrollView;

    public final ConstraintLayout toolbar;

    public final TextView tvOrderAccepted;

    public final TextView tvOrderCompleted;

    public final TextView tvOrderConfirm;

    public final TextView tvOrderReady;

    public final TextView tvTrack;

    public final ImageView view;

    public final ImageView view1;

    public final ImageView view2;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null; arguments follow field order, and swapping two of the same type would compile yet wire
     * the wrong view.
     */
    private ActTrackOrderBinding(ConstraintLayout rootView, ConstraintLayout clOrderAccepted,
            ConstraintLayout clOrderCompleted, ConstraintLayout clOrderPlaced,
            ConstraintLayout clOrderReady, ConstraintLayout clordertrack, ImageView ivBack,
            ImageView ivOrderConfirm, ImageView ivOrderDelivered, ImageView ivOrderOutforDelivery,
            ImageView ivOrderShipped, NestedScrollView scrollView, ConstraintLayout toolbar,
            TextView tvOrderAccepted, TextView tvOrderCompleted, TextView tvOrderConfirm,
            TextView tvOrderReady, TextView tvTrack, ImageView view, ImageView view1,
            ImageView view2) {
        this.rootView = rootView;
        this.clOrderAccepted = clOrderAccepted;
        this.clOrderCompleted = clOrderCompleted;
        this.clOrderPlaced = clOrderPlaced;
        this.clOrderReady = clOrderReady;
        this.clordertrack = clordertrack;
        this.ivBack = ivBack;
        this.ivOrderConfirm = ivOrderConfirm;
        this.ivOrderDelivered = ivOrderDelivered;
        this.ivOrderOutforDelivery = ivOrderOutforDelivery;
        this.ivOrderShipped = ivOrderShipped;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvOrderAccepted = tvOrderAccepted;
        this.tvOrderCompleted = tvOrderCompleted;
        this.tvOrderConfirm = tvOrderConfirm;
        this.tvOrderReady = tvOrderReady;
        this.tvTrack = tvTrack;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActTrackOrderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActTrackOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach, so the call
        // returns the layout root itself rather than the parent; a non-null parent still lets the
        // inflater build layout params from it.
        View root = inflater.inflate(R.layout.act_track_order, parent, false);
        // Attaching is done by hand; parent must be non-null whenever attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so if a view is missing the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up views in field order; for example, if the layout lacks only tvOrderReady and view2,
     * the first fifteen lookups succeed, the sixteenth returns null, and the error names
     * tvOrderReady, never view2.
     */
    public static ActTrackOrderBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block has one normal exit, the return at its end; every break jumps to the
        // error path below with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.clOrderAccepted;
            // A null result means the id is absent; the generic result is cast to the variable's
            // type, so a view with this id but another class throws ClassCastException instead of
            // reaching the null check.
            ConstraintLayout clOrderAccepted = ViewBindings.findChildViewById(rootView, id);
            if (clOrderAccepted == null) {
                break missingId;
            }

            id = R.id.clOrderCompleted;
            ConstraintLayout clOrderCompleted = ViewBindings.findChildViewById(rootView, id);
            if (clOrderCompleted == null) {
                break missingId;
            }

            id = R.id.clOrderPlaced;
            ConstraintLayout clOrderPlaced = ViewBindings.findChildViewById(rootView, id);
            if (clOrderPlaced == null) {
                break missingId;
            }

            id = R.id.clOrderReady;
            ConstraintLayout clOrderReady = ViewBindings.findChildViewById(rootView, id);
            if (clOrderReady == null) {
                break missingId;
            }

            id = R.id.clordertrack;
            ConstraintLayout clordertrack = ViewBindings.findChildViewById(rootView, id);
            if (clordertrack == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivOrderConfirm;
            ImageView ivOrderConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderConfirm == null) {
                break missingId;
            }

            id = R.id.ivOrderDelivered;
            ImageView ivOrderDelivered = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderDelivered == null) {
                break missingId;
            }

            id = R.id.ivOrderOutforDelivery;
            ImageView ivOrderOutforDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderOutforDelivery == null) {
                break missingId;
            }

            id = R.id.ivOrderShipped;
            ImageView ivOrderShipped = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderShipped == null) {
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

            id = R.id.tvOrderAccepted;
            TextView tvOrderAccepted = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAccepted == null) {
                break missingId;
            }

            id = R.id.tvOrderCompleted;
            TextView tvOrderCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCompleted == null) {
                break missingId;
            }

            id = R.id.tvOrderConfirm;
            TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderConfirm == null) {
                break missingId;
            }

            id = R.id.tvOrderReady;
            TextView tvOrderReady = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderReady == null) {
                break missingId;
            }

            id = R.id.tvTrack;
            TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvTrack == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast happens only after all twenty lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new ActTrackOrderBinding((ConstraintLayout) rootView, clOrderAccepted,
                    clOrderCompleted, clOrderPlaced, clOrderReady, clordertrack, ivBack,
                    ivOrderConfirm, ivOrderDelivered, ivOrderOutforDelivery, ivOrderShipped,
                    scrollView, toolbar, tvOrderAccepted, tvOrderCompleted, tvOrderConfirm,
                    tvOrderReady, tvTrack, view, view1, view2);
        }
        // Turns the numeric id into its full resource name, so the message shows a readable
        // package, type and entry name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; it signals a layout that does not
        // match this binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
