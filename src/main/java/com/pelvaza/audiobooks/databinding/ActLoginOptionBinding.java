/*
 * Binds the views of the act_login_option layout to typed fields, so callers reach them without
 * their own id lookups. A caller either inflates the layout through an inflate overload or hands
 * an already inflated root to bind, and both paths end in bind. bind looks up all eleven required
 * child views and then either builds the binding or throws. Every field is final and set once in
 * the private constructor, which only bind calls, so an instance always holds a full set of
 * non-null views.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActLoginOptionBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so a layout whose root is some other view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFbLogin;

  @NonNull
  public final AppCompatTextView btnGoogleLogin;

  @NonNull
  public final AppCompatTextView btnLoginWithEmail;

  @NonNull
  public final AppCompatImageView ivStep;

  @NonNull
  public final LinearLayoutCompat linearSignup;

  /**
   * Looked up and null-checked like the visible widgets, so removing this Guideline from the
   * layout also makes bind throw.
   */
  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final AppCompatTextView tvAccountHint;

  @NonNull
  public final AppCompatTextView tvAppTitle;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvLoginTitleHint;

  @NonNull
  public final AppCompatTextView tvSignup;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActLoginOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFbLogin, @NonNull AppCompatTextView btnGoogleLogin,
      @NonNull AppCompatTextView btnLoginWithEmail, @NonNull AppCompatImageView ivStep,
      @NonNull LinearLayoutCompat linearSignup, @NonNull Guideline topGuideLine,
      @NonNull AppCompatTextView tvAccountHint, @NonNull AppCompatTextView tvAppTitle,
      @NonNull AppCompatTextView tvLoginTitle, @NonNull AppCompatTextView tvLoginTitleHint,
      @NonNull AppCompatTextView tvSignup) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.ivStep = ivStep;
    this.linearSignup = linearSignup;
    this.topGuideLine = topGuideLine;
    this.tvAccountHint = tvAccountHint;
    this.tvAppTitle = tvAppTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitleHint = tvLoginTitleHint;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.act_login_option, parent, false);
    // Attaching is done by hand here, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, and the block exits at the first null. For example, with
    // both btnGoogleLogin and tvSignup absent, the exception names btnGoogleLogin and the later
    // lookups never run.
    missingId: {
      id = R.id.btnFbLogin;
      AppCompatTextView btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      AppCompatTextView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWithEmail;
      AppCompatTextView btnLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.ivStep;
      AppCompatImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.linearSignup;
      LinearLayoutCompat linearSignup = ViewBindings.findChildViewById(rootView, id);
      if (linearSignup == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tvAccountHint;
      AppCompatTextView tvAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      AppCompatTextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginTitleHint;
      AppCompatTextView tvLoginTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleHint == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      AppCompatTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActLoginOptionBinding((ConstraintLayout) rootView, btnFbLogin, btnGoogleLogin,
          btnLoginWithEmail, ivStep, linearSignup, topGuideLine, tvAccountHint, tvAppTitle,
          tvLoginTitle, tvLoginTitleHint, tvSignup);
    }
    // Turns the numeric id left in id into its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
