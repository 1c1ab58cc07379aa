/*
 * Binds the act_sign_up_option layout to typed fields. inflate builds the view tree and calls
 * bind, which locates the eleven required children by ID; the private constructor then stores them
 * together with the ConstraintLayout root. A missing child stops bind with a NullPointerException
 * naming its resource, so a constructed binding has every field set. getRoot returns that root.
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

public final class ActSignUpOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFaceBookSignUp;

  @NonNull
  public final AppCompatTextView btnGoogleSignUp;

  @NonNull
  public final AppCompatTextView btnSignUpWithEmail;

  @NonNull
  public final LinearLayoutCompat linearSignup;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, yet it is still looked up
   * by ID and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final AppCompatTextView tvAccountHint;

  @NonNull
  public final AppCompatTextView tvAppTitle;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvRegisterTitle;

  @NonNull
  public final AppCompatTextView tvRegisterTitleHint;

  /**
   * Held as an AppCompatImageView, so the element with this ID must be an image view, or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageView tvStep;

  /**
   * Private, so bind is the only way to obtain an instance; every argument has already passed
   * bind's null checks.
   */
  private ActSignUpOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFaceBookSignUp, @NonNull AppCompatTextView btnGoogleSignUp,
      @NonNull AppCompatTextView btnSignUpWithEmail, @NonNull LinearLayoutCompat linearSignup,
      @NonNull Guideline topGuideLine, @NonNull AppCompatTextView tvAccountHint,
      @NonNull AppCompatTextView tvAppTitle, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvRegisterTitle, @NonNull AppCompatTextView tvRegisterTitleHint,
      @NonNull AppCompatImageView tvStep) {
    this.rootView = rootView;
    this.btnFaceBookSignUp = btnFaceBookSignUp;
    this.btnGoogleSignUp = btnGoogleSignUp;
    this.btnSignUpWithEmail = btnSignUpWithEmail;
    this.linearSignup = linearSignup;
    this.topGuideLine = topGuideLine;
    this.tvAccountHint = tvAccountHint;
    this.tvAppTitle = tvAppTitle;
    this.tvLogin = tvLogin;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRegisterTitleHint = tvRegisterTitleHint;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignUpOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for layout params only and is attached by the explicit
   * addView; that call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActSignUpOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sign_up_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all eleven IDs; it works equally on a tree built
   * by inflate or on one inflated elsewhere.
   */
  @NonNull
  public static ActSignUpOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned just before each search, so a break leaves it holding the ID that failed. If
    // btnGoogleSignUp and tvLogin are both absent, only btnGoogleSignUp is reported, because it is
    // searched first.
    missingId: {
      id = R.id.btnFaceBookSignUp;
      AppCompatTextView btnFaceBookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceBookSignUp == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignUp;
      AppCompatTextView btnGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.btnSignUpWithEmail;
      AppCompatTextView btnSignUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithEmail == null) {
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

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      AppCompatTextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitleHint;
      AppCompatTextView tvRegisterTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitleHint == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatImageView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActSignUpOptionBinding((ConstraintLayout) rootView, btnFaceBookSignUp,
          btnGoogleSignUp, btnSignUpWithEmail, linearSignup, topGuideLine, tvAccountHint, tvAppTitle,
          tvLogin, tvRegisterTitle, tvRegisterTitleHint, tvStep);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
