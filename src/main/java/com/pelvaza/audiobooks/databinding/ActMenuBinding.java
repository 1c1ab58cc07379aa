/*
 * Binds the act_menu layout's twelve required child views to typed public fields and exposes its
 * ConstraintLayout root. A caller gets an instance either from an inflate overload, which inflates
 * the layout and calls bind, or by calling bind on a root it already inflated. bind looks up each
 * view in field order and builds the binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first id not found.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The ivInstagram, ivMessage and ivYoutube fields are bound from the underscored ids
   * iv_instagram, iv_message and iv_youtube. Searching the layout for the field name will not find
   * them.
   */
  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final RecyclerView rvMenulist;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  /**
   * The tvLogin, tvNavigation and tvShareInfo fields are declared as TextView rather than
   * AppCompatTextView. Any TextView subclass in the layout satisfies these lookups.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvShareInfo;

  /**
   * Private, so instances are built only by bind from views it has already null-checked.
   */
  private ActMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivInstagram, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivTwitter,
      @NonNull AppCompatImageView ivYoutube, @NonNull RecyclerView rvMenulist,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCategoryTitle,
      @NonNull TextView tvLogin, @NonNull TextView tvNavigation, @NonNull TextView tvShareInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInstagram = ivInstagram;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.rvMenulist = rvMenulist;
    this.tvBack = tvBack;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvLogin = tvLogin;
    this.tvNavigation = tvNavigation;
    this.tvShareInfo = tvShareInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_menu, parent, false);
    if (attachToParent) {
      // Attaching happens manually and needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups fixes which id is reported. For example, if ivLogo and tvShareInfo
    // are both missing, the message names ivLogo, and the lookups after ivLogo never run.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Uses the underscored id iv_instagram, unlike the camel-case ids around it.
      id = R.id.iv_instagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rvMenulist;
      RecyclerView rvMenulist = ViewBindings.findChildViewById(rootView, id);
      if (rvMenulist == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvShareInfo;
      TextView tvShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActMenuBinding((ConstraintLayout) rootView, ivClose, ivInstagram, ivLogo,
          ivMessage, ivTwitter, ivYoutube, rvMenulist, tvBack, tvCategoryTitle, tvLogin,
          tvNavigation, tvShareInfo);
    }
    // Converts the int left in id into its full resource name, so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
