/*
 * Binds the act_loyality layout's sixteen required child views to typed public fields and exposes
 * its ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind, which any caller holding an inflated root can also use directly. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first missing
 * id. The fields are final, so a binding describes one inflated view tree for its whole life, and
 * a fresh inflate or bind is needed to bind another.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActLoyalityBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It holds the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopyURl;

  /**
   * The clLink, cluserinfo and toolbar fields are typed only as ConstraintLayout, so their
   * children are not bound here and must be found through these containers.
   */
  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound like any other view. Any adapter or layout manager must be attached by the caller after
   * bind returns.
   */
  @NonNull
  public final RecyclerView rvLoyality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLoyality;

  @NonNull
  public final TextView tvLoyalityHistoy;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvProgramDesc;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvProgramYourCash;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final TextView tvYourFriend;

  /**
   * Named view, but typed AppCompatImageView and bound from R.id.view. It is required just like
   * the other fields.
   */
  @NonNull
  public final AppCompatImageView view;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check.
   */
  private ActLoyalityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopyURl,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout cluserinfo,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLoyality,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLoyality, @NonNull TextView tvLoyalityHistoy,
      @NonNull TextView tvMyAccount, @NonNull TextView tvProgramDesc,
      @NonNull TextView tvProgramTitle, @NonNull TextView tvProgramYourCash,
      @NonNull TextView tvURL, @NonNull TextView tvYourFriend,
      @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.btnCopyURl = btnCopyURl;
    this.clLink = clLink;
    this.cluserinfo = cluserinfo;
    this.ivBack = ivBack;
    this.rvLoyality = rvLoyality;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvLoyality = tvLoyality;
    this.tvLoyalityHistoy = tvLoyalityHistoy;
    this.tvMyAccount = tvMyAccount;
    this.tvProgramDesc = tvProgramDesc;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramYourCash = tvProgramYourCash;
    this.tvURL = tvURL;
    this.tvYourFriend = tvYourFriend;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot, so the inflater returns the layout's own root. Giving it
    // parent still lets it create layout params for that parent.
    View root = inflater.inflate(R.layout.act_loyality, parent, false);
    if (attachToParent) {
      // Manual attach, which needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoyalityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break fires, id still holds the id that
    // failed.
    missingId: {
      id = R.id.btnCopyURl;
      // findChildViewById returns its result cast to the local's type. A view with that id but an
      // incompatible class therefore fails here with a ClassCastException rather than being
      // treated as missing.
      TextView btnCopyURl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyURl == null) {
        break missingId;
      }

      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvLoyality;
      RecyclerView rvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyality == null) {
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

      id = R.id.tvLoyality;
      TextView tvLoyality = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyality == null) {
        break missingId;
      }

      id = R.id.tvLoyalityHistoy;
      TextView tvLoyalityHistoy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityHistoy == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvProgramDesc;
      TextView tvProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDesc == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvProgramYourCash;
      TextView tvProgramYourCash = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramYourCash == null) {
        break missingId;
      }

      id = R.id.tvURL;
      TextView tvURL = ViewBindings.findChildViewById(rootView, id);
      if (tvURL == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      TextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      id = R.id.view;
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActLoyalityBinding((ConstraintLayout) rootView, btnCopyURl, clLink, cluserinfo,
          ivBack, rvLoyality, scrollView, toolbar, tvLoyality, tvLoyalityHistoy, tvMyAccount,
          tvProgramDesc, tvProgramTitle, tvProgramYourCash, tvURL, tvYourFriend, view);
    }
    // Resolves the failing numeric id to its resource name for the message. For example, a layout
    // missing only tvURL yields a message ending in the full name of R.id.tvURL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
