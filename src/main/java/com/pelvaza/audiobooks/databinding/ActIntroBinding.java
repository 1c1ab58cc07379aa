/*
 * Gives typed access to the act_intro layout: a ConstraintLayout root and eight children, six of
 * them AppCompatTextView and two AppCompatImageView. The inflate overloads inflate the layout
 * without attaching it, optionally add the root to the given parent, and then hand it to bind.
 * bind resolves the eight ids one at a time and creates an instance only if none is missing, so
 * every field is non-null once an instance exists.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three btn fields are held as AppCompatTextView, so the views with these ids must be
   * AppCompatTextView instances or subclasses for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnContinueAsGuest;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final AppCompatImageView ivOr;

  @NonNull
  public final AppCompatImageView ivStep;

  @NonNull
  public final AppCompatTextView tvAppTitle;

  @NonNull
  public final AppCompatTextView tvLoginTitleHint;

  @NonNull
  public final AppCompatTextView tvWelcomeTitle;

  /**
   * Private; arguments arrive from bind in field order, so changing the set of views means
   * updating the fields, these parameters and the constructor call together.
   */
  private ActIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinueAsGuest, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatTextView btnSignUp, @NonNull AppCompatImageView ivOr,
      @NonNull AppCompatImageView ivStep, @NonNull AppCompatTextView tvAppTitle,
      @NonNull AppCompatTextView tvLoginTitleHint, @NonNull AppCompatTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.ivOr = ivOr;
    this.ivStep = ivStep;
    this.tvAppTitle = tvAppTitle;
    this.tvLoginTitleHint = tvLoginTitleHint;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // requires; the parent, if any, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.act_intro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since a true attachToParent dereferences it here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the listed order; a layout missing both ivOr and tvWelcomeTitle reports only
   * ivOr, because the search stops at the first null.
   */
  @NonNull
  public static ActIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btnContinueAsGuest;
      AppCompatTextView btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.ivOr;
      AppCompatImageView ivOr = ViewBindings.findChildViewById(rootView, id);
      if (ivOr == null) {
        break missingId;
      }

      id = R.id.ivStep;
      AppCompatImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      AppCompatTextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginTitleHint;
      AppCompatTextView tvLoginTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleHint == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      AppCompatTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is applied last, after all eight children have
      // resolved.
      return new ActIntroBinding((ConstraintLayout) rootView, btnContinueAsGuest, btnLogin,
          btnSignUp, ivOr, ivStep, tvAppTitle, tvLoginTitleHint, tvWelcomeTitle);
    }
    // getResourceName turns the int id back into its qualified name, so the message reads like
    // "Missing required view with ID: <package>:id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
