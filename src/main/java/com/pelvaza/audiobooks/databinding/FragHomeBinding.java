/*
 * Gives typed access to the views of the frag_home layout, so callers use fields instead of
 * looking each view up by ID. Both inflate methods build the view tree from R.layout.frag_home and
 * pass its root to bind. bind looks up all 34 child views by ID in a fixed order and stops at the
 * first one that is absent. Otherwise it passes the root and every found view to the private
 * constructor. The result is read-only: each field is final and set once, and getRoot returns the
 * same root bind received. Code that already holds an inflated frag_home tree can call bind
 * directly and skip inflation.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class FragHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
     * the object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is set once, from a lookup in bind that must have returned a view,
     * so none is null on a constructed binding. The view behind each ID must be an instance of the
     * field's declared type. Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView btnBanner;

    @NonNull
    public final CheckBox chechbox1;

    @NonNull
    public final RelativeLayout clCart;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout climage;

    @NonNull
    public final ConstraintLayout conAudioDesc;

    @NonNull
    public final ConstraintLayout constraintActionBar;

    /**
     * Declared as AppCompatEditText rather than a plain EditText, so the view with this ID must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatEditText etTypeEmail;

    @NonNull
    public final ImageView ivAudioIcon;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivProductBanner;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivsSearch;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RecyclerView rvBooks;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvCategoryProduct;

    @NonNull
    public final RecyclerView rvFeaturedProduct;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final TextView tvBannerTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFeaturedBooks;

    @NonNull
    public final TextView tvFeaturedTitle;

    @NonNull
    public final TextView tvHeaderLabel1;

    @NonNull
    public final TextView tvHeaderLabel2;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvHomeCategoryTitle;

    @NonNull
    public final TextView tvNewLetterDescription;

    @NonNull
    public final TextView tvNewsLetterSubTitle;

    @NonNull
    public final TextView tvNewsLetterTitle;

    /**
     * Unlike the other text fields this one is typed AppCompatTextView, so the layout's view with
     * this ID must be an AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvSearchProductLabel;

    @NonNull
    public final TextView tvTestimonialTitle;

    /**
     * Private, so instances come only from bind, which supplies each argument after checking it is
     * non-null. Many parameters share a type, such as the five RecyclerViews and the many
     * TextViews. Swapping two of them here or in bind's argument list would still compile but
     * attach a field to the wrong view.
     */
    private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBanner,
            @NonNull CheckBox chechbox1, @NonNull RelativeLayout clCart, @NonNull ConstraintLayout clSearch,
            @NonNull ConstraintLayout climage, @NonNull ConstraintLayout conAudioDesc,
            @NonNull ConstraintLayout constraintActionBar, @NonNull AppCompatEditText etTypeEmail,
            @NonNull ImageView ivAudioIcon, @NonNull ImageView ivCart, @NonNull AppCompatImageView ivMenu,
            @NonNull AppCompatImageView ivProductBanner, @NonNull AppCompatImageView ivProductImage,
            @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivsSearch,
            @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvBooks, @NonNull RecyclerView rvCategories,
            @NonNull RecyclerView rvCategoryProduct, @NonNull RecyclerView rvFeaturedProduct,
            @NonNull RecyclerView rvReview, @NonNull TextView tvBannerTitle, @NonNull TextView tvCount,
            @NonNull TextView tvFeaturedBooks, @NonNull TextView tvFeaturedTitle, @NonNull TextView tvHeaderLabel1,
            @NonNull TextView tvHeaderLabel2, @NonNull TextView tvHeaderTitle, @NonNull TextView tvHomeCategoryTitle,
            @NonNull TextView tvNewLetterDescription, @NonNull TextView tvNewsLetterSubTitle,
            @NonNull TextView tvNewsLetterTitle, @NonNull AppCompatTextView tvSearchProductLabel,
            @NonNull TextView tvTestimonialTitle) {
        this.rootView = rootView;
        this.btnBanner = btnBanner;
        this.chechbox1 = chechbox1;
        this.clCart = clCart;
        this.clSearch = clSearch;
        this.climage = climage;
        this.conAudioDesc = conAudioDesc;
        this.constraintActionBar = constraintActionBar;
        this.etTypeEmail = etTypeEmail;
        this.ivAudioIcon = ivAudioIcon;
        this.ivCart = ivCart;
        this.ivMenu = ivMenu;
        this.ivProductBanner = ivProductBanner;
        this.ivProductImage = ivProductImage;
        this.ivSearch = ivSearch;
        this.ivsSearch = ivsSearch;
        this.rlCount = rlCount;
        this.rvBooks = rvBooks;
        this.rvCategories = rvCategories;
        this.rvCategoryProduct = rvCategoryProduct;
        this.rvFeaturedProduct = rvFeaturedProduct;
        this.rvReview = rvReview;
        this.tvBannerTitle = tvBannerTitle;
        this.tvCount = tvCount;
        this.tvFeaturedBooks = tvFeaturedBooks;
        this.tvFeaturedTitle = tvFeaturedTitle;
        this.tvHeaderLabel1 = tvHeaderLabel1;
        this.tvHeaderLabel2 = tvHeaderLabel2;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHomeCategoryTitle = tvHomeCategoryTitle;
        this.tvNewLetterDescription = tvNewLetterDescription;
        this.tvNewsLetterSubTitle = tvNewsLetterSubTitle;
        this.tvNewsLetterTitle = tvNewsLetterTitle;
        this.tvSearchProductLabel = tvSearchProductLabel;
        this.tvTestimonialTitle = tvTestimonialTitle;
    }

    /**
     * Returns the layout's top view; each public field refers to a view somewhere beneath it,
     * because bind searches only under this root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters for the root, so
     * layout_ attributes on frag_home's root element are not applied. The result is also left
     * unattached.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater but attachment is forced off, so the root gets layout
     * parameters suited to parent without being added. Attaching then happens only through addView
     * when attachToParent is true. In that case parent must be non-null, since addView is called
     * on it.
     */
    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_home, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind throws for a missing view, the root
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree carrying the frag_home IDs, not only one made by inflate. rootView
     * itself must be a ConstraintLayout, because the constructor call casts it. Each lookup
     * searches the views under rootView, not rootView itself.
     */
    @NonNull
    public static FragHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: a failed lookup breaks straight to the code after it, skipping the
        // return. Lookups run in the order written, so the first missing view ends the search and
        // later IDs are never checked. id is reassigned before each lookup, so after a break it
        // still holds the ID that was not found.
        missingId: {
            id = R.id.btnBanner;
            TextView btnBanner = ViewBindings.findChildViewById(rootView, id);
            if (btnBanner == null) {
                break missingId;
            }

            // For example, if btnBanner is found but no view under the root has this ID, the break
            // leaves id at R.id.chechbox1 and the exception message ends with that resource's
            // name.
            id = R.id.chechbox1;
            CheckBox chechbox1 = ViewBindings.findChildViewById(rootView, id);
            if (chechbox1 == null) {
                break missingId;
            }

            id = R.id.clCart;
            RelativeLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.climage;
            ConstraintLayout climage = ViewBindings.findChildViewById(rootView, id);
            if (climage == null) {
                break missingId;
            }

            id = R.id.conAudioDesc;
            ConstraintLayout conAudioDesc = ViewBindings.findChildViewById(rootView, id);
            if (conAudioDesc == null) {
                break missingId;
            }

            id = R.id.constraintActionBar;
            ConstraintLayout constraintActionBar = ViewBindings.findChildViewById(rootView, id);
            if (constraintActionBar == null) {
                break missingId;
            }

            id = R.id.etTypeEmail;
            AppCompatEditText etTypeEmail = ViewBindings.findChildViewById(rootView, id);
            if (etTypeEmail == null) {
                break missingId;
            }

            id = R.id.ivAudioIcon;
            ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioIcon == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivProductBanner;
            AppCompatImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivProductBanner == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // A separate ID from the ivSearch lookup just above; both must exist in the layout,
            // each as an AppCompatImageView.
            id = R.id.ivsSearch;
            AppCompatImageView ivsSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivsSearch == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rvBooks;
            RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
            if (rvBooks == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rvCategoryProduct;
            RecyclerView rvCategoryProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryProduct == null) {
                break missingId;
            }

            id = R.id.rvFeaturedProduct;
            RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturedProduct == null) {
                break missingId;
            }

            id = R.id.rvReview;
            RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            id = R.id.tvBannerTitle;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvFeaturedBooks;
            TextView tvFeaturedBooks = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedBooks == null) {
                break missingId;
            }

            id = R.id.tvFeaturedTitle;
            TextView tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedTitle == null) {
                break missingId;
            }

            id = R.id.tvHeaderLabel1;
            TextView tvHeaderLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLabel1 == null) {
                break missingId;
            }

            id = R.id.tvHeaderLabel2;
            TextView tvHeaderLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLabel2 == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvHomeCategoryTitle;
            TextView tvHomeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tvNewLetterDescription;
            TextView tvNewLetterDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNewLetterDescription == null) {
                break missingId;
            }

            id = R.id.tvNewsLetterSubTitle;
            TextView tvNewsLetterSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsLetterSubTitle == null) {
                break missingId;
            }

            id = R.id.tvNewsLetterTitle;
            TextView tvNewsLetterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsLetterTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchProductLabel;
            AppCompatTextView tvSearchProductLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchProductLabel == null) {
                break missingId;
            }

            // Last required lookup; if it succeeds, every local passed to the constructor below is
            // known to be non-null.
            id = R.id.tvTestimonialTitle;
            TextView tvTestimonialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTestimonialTitle == null) {
                break missingId;
            }

            // Reached only when all 34 lookups returned a view. The arguments follow the
            // constructor's parameter order one for one, and the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragHomeBinding((ConstraintLayout) rootView, btnBanner, chechbox1, clCart, clSearch, climage,
                    conAudioDesc, constraintActionBar, etTypeEmail, ivAudioIcon, ivCart, ivMenu, ivProductBanner,
                    ivProductImage, ivSearch, ivsSearch, rlCount, rvBooks, rvCategories, rvCategoryProduct,
                    rvFeaturedProduct, rvReview, tvBannerTitle, tvCount, tvFeaturedBooks, tvFeaturedTitle,
                    tvHeaderLabel1, tvHeaderLabel2, tvHeaderTitle, tvHomeCategoryTitle, tvNewLetterDescription,
                    tvNewsLetterSubTitle, tvNewsLetterTitle, tvSearchProductLabel, tvTestimonialTitle);
        }
        // getResourceName returns the full name in package:type/entry form. It reads id, which the
        // break left pointing at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers get either a fully populated
        // binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
