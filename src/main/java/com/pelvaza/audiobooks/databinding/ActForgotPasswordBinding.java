/*
 * Wraps the act_forgot_password layout so that its ConstraintLayout root and eleven child views
 * can be reached as typed final fields. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called directly on a view inflated elsewhere. bind looks up
 * every child by id in a fixed order and builds an instance only once all eleven are found. A
 * layout edit that removes or retypes one of these ids therefore fails at run time with an
 * exception, instead of leaving a field null.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final AppCompatEditText edEmailAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEmailDoesnotExist;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvseems;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull ConstraintLayout clEmail,
      @NonNull AppCompatEditText edEmailAddress, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivFirst,
      @NonNull TextView tvContactUs, @NonNull TextView tvEmailDoesnotExist,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvLoginNow, @NonNull TextView tvseems) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.clEmail = clEmail;
    this.edEmailAddress = edEmailAddress;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivFirst = ivFirst;
    this.tvContactUs = tvContactUs;
    this.tvEmailDoesnotExist = tvEmailDoesnotExist;
    this.tvEmailLabel = tvEmailLabel;
    this.tvLoginNow = tvLoginNow;
    this.tvseems = tvseems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so no parent is
    // used to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root itself; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.act_forgot_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and stops at the first one not found, so when several views
   * are missing only the earliest in this order is reported.
   */
  @NonNull
  public static ActForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btnSendCode;
      // The generic lookup result is assigned to the declared field type, so an id found on a view
      // of an unrelated class throws ClassCastException here instead of taking the missing-view
      // path.
      AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      AppCompatEditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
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

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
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

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, never with the missing-view message.
      return new ActForgotPasswordBinding((ConstraintLayout) rootView, btnSendCode, clEmail,
          edEmailAddress, ivBack, ivEmail, ivFirst, tvContactUs, tvEmailDoesnotExist, tvEmailLabel,
          tvLoginNow, tvseems);
    }
    // getResourceName gives the qualified name, so if tvLoginNow were the first view not found the
    // message would read "Missing required view with ID: <package>:id/tvLoginNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
