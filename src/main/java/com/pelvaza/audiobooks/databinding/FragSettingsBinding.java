/*
 * Binds the views of the frag_settings layout into one object of typed, final references, so
 * callers reach each view without their own findViewById calls. Callers either use one of the two
 * inflate methods to build the tree from R.layout.frag_settings, or call bind on a tree they
 * already have; both inflate paths end in bind. bind looks up every required child by its R.id
 * constant in a fixed order and builds the object only once all were found, so a returned binding
 * never holds a null view. If any lookup fails, no binding is built and a NullPointerException
 * names the first missing ID. The instance holds nothing but these references, and none of them
 * changes after construction.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

/**
 * Implements ViewBinding so generic code can reach the tree's top view through getRoot. Instances
 * come only from bind, because the constructor is private.
 */
public final class FragSettingsBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and handed out through getRoot; it is the same view
     * object passed to bind, cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor. Because bind refuses
     * to construct while any lookup returned null, every field is non-null for the life of the
     * binding. The declared types must match the classes the layout creates for these IDs,
     * otherwise bind fails with ClassCastException at the matching lookup.
     */
    @NonNull
    public final TextView btnEditProfile;

    /**
     * Typed as MaterialCardView, so callers get the card-specific API without a cast.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout clAddress;

    /**
     * Unlike the other cl-prefixed fields, which are ConstraintLayout, this one is a
     * RelativeLayout; code that handles the cl fields alike must not cast it to ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout clCart;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clLoyality;

    @NonNull
    public final ConstraintLayout clMyLogin;

    @NonNull
    public final ConstraintLayout clMyLogout;

    @NonNull
    public final ConstraintLayout clMyReturn;

    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clStar;

    @NonNull
    public final ConstraintLayout clSubscribe;

    @NonNull
    public final ConstraintLayout clTransaction;

    @NonNull
    public final ConstraintLayout cleditprofile;

    @NonNull
    public final ConstraintLayout clmyuser;

    @NonNull
    public final ConstraintLayout cluserinfo;

    @NonNull
    public final AppCompatImageView ivAddress;

    @NonNull
    public final AppCompatImageView ivCart;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivHistory;

    /**
     * ivLogOut and ivLogin are declared as plain ImageView rather than AppCompatImageView like the
     * other iv fields, so only the ImageView API is offered through them.
     */
    @NonNull
    public final ImageView ivLogOut;

    @NonNull
    public final ImageView ivLogin;

    @NonNull
    public final AppCompatImageView ivLoyality;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivMyReturn;

    @NonNull
    public final AppCompatImageView ivPassword;

    @NonNull
    public final AppCompatImageView ivReturn;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivSubscribe;

    @NonNull
    public final AppCompatImageView ivTransaction;

    @NonNull
    public final AppCompatImageView ivUserImage;

    @NonNull
    public final AppCompatImageView ivuser;

    /**
     * Both rlCount and tvCount are required like every other field, so removing either ID from the
     * layout makes bind fail even if no code reads that field.
     */
    @NonNull
    public final RelativeLayout rlCount;

    /**
     * The only field typed as NestedScrollView, giving callers methods such as smoothScrollTo
     * without a cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Declared as a ConstraintLayout, so only layout APIs are available on it and no toolbar
     * widget methods.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownload1;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvHistory1;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvLoyality;

    @NonNull
    public final TextView tvLoyality1;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvMyLogin1;

    @NonNull
    public final TextView tvMyLogout1;

    @NonNull
    public final TextView tvMyReturn;

    @NonNull
    public final TextView tvMyReturn1;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPassword1;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvReturn1;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvStar1;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvSubscribe1;

    @NonNull
    public final TextView tvTransaction;

    @NonNull
    public final TextView tvTransaction1;

    @NonNull
    public final TextView tvUserEmail;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvnavigation;

    @NonNull
    public final TextView tvuseredit;

    @NonNull
    public final TextView tvuseredit1;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null. Parameters are positional and many share a type; bind's call must list
     * them in exactly this order, since swapping two TextView arguments still compiles but ties
     * each field to the wrong view.
     */
    private FragSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEditProfile,
            @NonNull MaterialCardView card, @NonNull ConstraintLayout clAddress, @NonNull RelativeLayout clCart,
            @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clHistory,
            @NonNull ConstraintLayout clLoyality, @NonNull ConstraintLayout clMyLogin,
            @NonNull ConstraintLayout clMyLogout, @NonNull ConstraintLayout clMyReturn,
            @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clReturn,
            @NonNull ConstraintLayout clStar, @NonNull ConstraintLayout clSubscribe,
            @NonNull ConstraintLayout clTransaction, @NonNull ConstraintLayout cleditprofile,
            @NonNull ConstraintLayout clmyuser, @NonNull ConstraintLayout cluserinfo,
            @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivCart,
            @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivHistory,
            @NonNull ImageView ivLogOut, @NonNull ImageView ivLogin, @NonNull AppCompatImageView ivLoyality,
            @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivMyReturn,
            @NonNull AppCompatImageView ivPassword, @NonNull AppCompatImageView ivReturn,
            @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivSubscribe,
            @NonNull AppCompatImageView ivTransaction, @NonNull AppCompatImageView ivUserImage,
            @NonNull AppCompatImageView ivuser, @NonNull RelativeLayout rlCount,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvAddress1, @NonNull TextView tvCount, @NonNull TextView tvDownload,
            @NonNull TextView tvDownload1, @NonNull TextView tvHistory, @NonNull TextView tvHistory1,
            @NonNull TextView tvLogin, @NonNull TextView tvLogout, @NonNull TextView tvLoyality,
            @NonNull TextView tvLoyality1, @NonNull TextView tvMyAccount, @NonNull TextView tvMyLogin1,
            @NonNull TextView tvMyLogout1, @NonNull TextView tvMyReturn, @NonNull TextView tvMyReturn1,
            @NonNull TextView tvPassword, @NonNull TextView tvPassword1, @NonNull TextView tvReturn,
            @NonNull TextView tvReturn1, @NonNull TextView tvStar, @NonNull TextView tvStar1,
            @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribe1, @NonNull TextView tvTransaction,
            @NonNull TextView tvTransaction1, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
            @NonNull TextView tvnavigation, @NonNull TextView tvuseredit, @NonNull TextView tvuseredit1) {
        // Plain field stores with no checks or copies; the @NonNull annotations document the
        // contract but enforce nothing at run time.
        this.rootView = rootView;
        this.btnEditProfile = btnEditProfile;
        this.card = card;
        this.clAddress = clAddress;
        this.clCart = clCart;
        this.clDownload = clDownload;
        this.clHistory = clHistory;
        this.clLoyality = clLoyality;
        this.clMyLogin = clMyLogin;
        this.clMyLogout = clMyLogout;
        this.clMyReturn = clMyReturn;
        this.clPassword = clPassword;
        this.clReturn = clReturn;
        this.clStar = clStar;
        this.clSubscribe = clSubscribe;
        this.clTransaction = clTransaction;
        this.cleditprofile = cleditprofile;
        this.clmyuser = clmyuser;
        this.cluserinfo = cluserinfo;
        this.ivAddress = ivAddress;
        this.ivCart = ivCart;
        this.ivDownload = ivDownload;
        this.ivHistory = ivHistory;
        this.ivLogOut = ivLogOut;
        this.ivLogin = ivLogin;
        this.ivLoyality = ivLoyality;
        this.ivMenu = ivMenu;
        this.ivMyReturn = ivMyReturn;
        this.ivPassword = ivPassword;
        this.ivReturn = ivReturn;
        this.ivStar = ivStar;
        this.ivSubscribe = ivSubscribe;
        this.ivTransaction = ivTransaction;
        this.ivUserImage = ivUserImage;
        this.ivuser = ivuser;
        this.rlCount = rlCount;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAddress1 = tvAddress1;
        this.tvCount = tvCount;
        this.tvDownload = tvDownload;
        this.tvDownload1 = tvDownload1;
        this.tvHistory = tvHistory;
        this.tvHistory1 = tvHistory1;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvLoyality = tvLoyality;
        this.tvLoyality1 = tvLoyality1;
        this.tvMyAccount = tvMyAccount;
        this.tvMyLogin1 = tvMyLogin1;
        this.tvMyLogout1 = tvMyLogout1;
        this.tvMyReturn = tvMyReturn;
        this.tvMyReturn1 = tvMyReturn1;
        this.tvPassword = tvPassword;
        this.tvPassword1 = tvPassword1;
        this.tvReturn = tvReturn;
        this.tvReturn1 = tvReturn1;
        this.tvStar = tvStar;
        this.tvStar1 = tvStar1;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribe1 = tvSubscribe1;
        this.tvTransaction = tvTransaction;
        this.tvTransaction1 = tvTransaction1;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.tvnavigation = tvnavigation;
        this.tvuseredit = tvuseredit;
        // Adding a view means four matching edits: a field, a parameter, a store here, and a
        // lookup in bind whose result goes in at the same position in bind's constructor call.
        this.tvuseredit1 = tvuseredit1;
    }

    /**
     * Returns the stored root without any lookup, so repeated calls are cheap. On the inflate
     * paths this is the top view of the inflated layout, never the parent ViewGroup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form for callers with no parent at hand; the caller must add getRoot() to a hierarchy
     * itself, because nothing is attached here.
     */
    @NonNull
    public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must not
     * be null, because addView is then called on it.
     */
    @NonNull
    public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked for it. With attachment,
        // LayoutInflater.inflate returns the parent rather than the layout's own top view, and
        // bind needs the latter to cast to ConstraintLayout and to search its children. Passing
        // parent still lets the inflater build layout params suited to that parent.
        View root = inflater.inflate(R.layout.frag_settings, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, which gives the same hierarchy as inflating with
            // attachment while root keeps pointing at the layout's top view.
            parent.addView(root);
        }
        // bind runs after the addView above, so if a required ID is missing the exception is
        // thrown with the inflated view already added to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose top view is a ConstraintLayout. That cast happens
     * only at the constructor call after all lookups succeed, so a root of another type passes
     * every lookup and then throws ClassCastException.
     */
    @NonNull
    public static FragSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Only a break can reach the code after this block, because the successful path returns
        // from inside it; there is no fall-through case.
        missingId: {
            // The order of these lookups decides which ID is reported when several are missing.
            // With both btnEditProfile and tvCount absent, id is still R.id.btnEditProfile at the
            // break, so only that one is named.
            id = R.id.btnEditProfile;
            // The lookup searches the views below rootView and gives back a result typed by the
            // variable it is assigned to. A view of another class under this ID fails with
            // ClassCastException here instead of yielding null.
            TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view below rootView carries this ID; the binding is then
            // abandoned instead of being built partially.
            if (btnEditProfile == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.clAddress;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.clCart;
            // Declared as RelativeLayout to match the field, so the layout's view under this ID
            // must be a RelativeLayout or a subclass of it.
            RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }

            id = R.id.clDownload;
            ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
            if (clDownload == null) {
                break missingId;
            }

            id = R.id.clHistory;
            ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
            if (clHistory == null) {
                break missingId;
            }

            id = R.id.clLoyality;
            ConstraintLayout clLoyality = ViewBindings.findChildViewById(rootView, id);
            if (clLoyality == null) {
                break missingId;
            }

            id = R.id.clMyLogin;
            ConstraintLayout clMyLogin = ViewBindings.findChildViewById(rootView, id);
            if (clMyLogin == null) {
                break missingId;
            }

            id = R.id.clMyLogout;
            ConstraintLayout clMyLogout = ViewBindings.findChildViewById(rootView, id);
            if (clMyLogout == null) {
                break missingId;
            }

            id = R.id.clMyReturn;
            ConstraintLayout clMyReturn = ViewBindings.findChildViewById(rootView, id);
            if (clMyReturn == null) {
                break missingId;
            }

            id = R.id.clPassword;
            ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.clReturn;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            id = R.id.clStar;
            ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
            if (clStar == null) {
                break missingId;
            }

            id = R.id.clSubscribe;
            ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (clSubscribe == null) {
                break missingId;
            }

            id = R.id.clTransaction;
            ConstraintLayout clTransaction = ViewBindings.findChildViewById(rootView, id);
            if (clTransaction == null) {
                break missingId;
            }

            id = R.id.cleditprofile;
            ConstraintLayout cleditprofile = ViewBindings.findChildViewById(rootView, id);
            if (cleditprofile == null) {
                break missingId;
            }

            id = R.id.clmyuser;
            ConstraintLayout clmyuser = ViewBindings.findChildViewById(rootView, id);
            if (clmyuser == null) {
                break missingId;
            }

            id = R.id.cluserinfo;
            ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cluserinfo == null) {
                break missingId;
            }

            id = R.id.ivAddress;
            AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivCart;
            AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.ivLogOut;
            // ivLogOut and ivLogin are looked up as ImageView, so any ImageView subclass under
            // these IDs is accepted, while the iv lookups around them require AppCompatImageView
            // or a subclass.
            ImageView ivLogOut = ViewBindings.findChildViewById(rootView, id);
            if (ivLogOut == null) {
                break missingId;
            }

            id = R.id.ivLogin;
            ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivLogin == null) {
                break missingId;
            }

            id = R.id.ivLoyality;
            AppCompatImageView ivLoyality = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyality == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivMyReturn;
            AppCompatImageView ivMyReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivMyReturn == null) {
                break missingId;
            }

            id = R.id.ivPassword;
            AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.ivSubscribe;
            AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.ivTransaction;
            AppCompatImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
            if (ivTransaction == null) {
                break missingId;
            }

            id = R.id.ivUserImage;
            AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.ivuser;
            AppCompatImageView ivuser = ViewBindings.findChildViewById(rootView, id);
            if (ivuser == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The view under this ID must be a NestedScrollView or a subclass; a plain ScrollView
            // is not one and would fail the cast.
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

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvDownload1;
            TextView tvDownload1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload1 == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvHistory1;
            TextView tvHistory1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory1 == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvLoyality;
            TextView tvLoyality = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyality == null) {
                break missingId;
            }

            id = R.id.tvLoyality1;
            TextView tvLoyality1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyality1 == null) {
                break missingId;
            }

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvMyLogin1;
            TextView tvMyLogin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMyLogin1 == null) {
                break missingId;
            }

            id = R.id.tvMyLogout1;
            TextView tvMyLogout1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMyLogout1 == null) {
                break missingId;
            }

            id = R.id.tvMyReturn;
            TextView tvMyReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvMyReturn == null) {
                break missingId;
            }

            id = R.id.tvMyReturn1;
            TextView tvMyReturn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMyReturn1 == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tvPassword1;
            TextView tvPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword1 == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvReturn1;
            TextView tvReturn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn1 == null) {
                break missingId;
            }

            id = R.id.tvStar;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                // As at every step, a null result stops the lookups at once; the views after this
                // one are never looked up, so a failure names exactly one ID.
                break missingId;
            }

            id = R.id.tvStar1;
            TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStar1 == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tvSubscribe1;
            TextView tvSubscribe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe1 == null) {
                break missingId;
            }

            id = R.id.tvTransaction;
            TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction == null) {
                break missingId;
            }

            id = R.id.tvTransaction1;
            TextView tvTransaction1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction1 == null) {
                break missingId;
            }

            id = R.id.tvUserEmail;
            TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvnavigation;
            TextView tvnavigation = ViewBindings.findChildViewById(rootView, id);
            if (tvnavigation == null) {
                break missingId;
            }

            id = R.id.tvuseredit;
            TextView tvuseredit = ViewBindings.findChildViewById(rootView, id);
            if (tvuseredit == null) {
                break missingId;
            }

            // Last lookup. A new required view needs its step inside this block, before the
            // return, so that it is checked before construction.
            id = R.id.tvuseredit1;
            TextView tvuseredit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvuseredit1 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The argument order mirrors the
            // constructor's parameter list, and the cast of rootView is the last check before the
            // object exists.
            return new FragSettingsBinding((ConstraintLayout) rootView, btnEditProfile, card, clAddress, clCart,
                    clDownload, clHistory, clLoyality, clMyLogin, clMyLogout, clMyReturn, clPassword, clReturn, clStar,
                    clSubscribe, clTransaction, cleditprofile, clmyuser, cluserinfo, ivAddress, ivCart, ivDownload,
                    ivHistory, ivLogOut, ivLogin, ivLoyality, ivMenu, ivMyReturn, ivPassword, ivReturn, ivStar,
                    ivSubscribe, ivTransaction, ivUserImage, ivuser, rlCount, scrollView, toolbar, tvAddress, tvAddress1,
                    tvCount, tvDownload, tvDownload1, tvHistory, tvHistory1, tvLogin, tvLogout, tvLoyality, tvLoyality1,
                    tvMyAccount, tvMyLogin1, tvMyLogout1, tvMyReturn, tvMyReturn1, tvPassword, tvPassword1, tvReturn,
                    tvReturn1, tvStar, tvStar1, tvSubscribe, tvSubscribe1, tvTransaction, tvTransaction1, tvUserEmail,
                    tvUserName, tvnavigation, tvuseredit, tvuseredit1);
        }
        // getResourceName turns the numeric ID into its readable name of the form
        // package:id/entry, for example ending in id/tvCount when the tvCount lookup broke out.
        // This call itself throws Resources.NotFoundException if the ID is unknown to the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view with an unchecked NullPointerException, so callers of bind and
        // inflate need no throws clause; the message carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
