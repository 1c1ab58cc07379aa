/*
 * Holds typed references to the views of the act_email_login layout, so callers reach each one
 * through a field instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind; bind can also be called on a root that is already inflated. bind looks up
 * fifteen required children by id in a fixed order and throws NullPointerException naming the
 * first one absent. Every field is final and set once in the private constructor, and only bind
 * calls that constructor.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.audiobooks.R;

public final class ActEmailLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type means the layout root must be a
   * ConstraintLayout, because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is non-null once an instance exists, because bind
   * returns only after all fifteen lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clemail;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatImageView ivemail;

  @NonNull
  public final TextView tvEmaillabel;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginNow;

  /**
   * Declared as TextInputLayout, not TextView, so a view of another class under this id makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextView tvPasswordabel;

  @NonNull
  public final TextView tvSignup;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * references are stored as given, with no copying.
   */
  private ActEmailLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clemail,
      @NonNull EditText edEmailAddress, @NonNull AppCompatEditText edPassword,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivPassword,
      @NonNull AppCompatImageView ivemail, @NonNull TextView tvEmaillabel,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginNow,
      @NonNull TextInputLayout tvPass, @NonNull TextView tvPasswordabel,
      @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clPassword = clPassword;
    this.clemail = clemail;
    this.edEmailAddress = edEmailAddress;
    this.edPassword = edPassword;
    this.ivFirst = ivFirst;
    this.ivPassword = ivPassword;
    this.ivemail = ivemail;
    this.tvEmaillabel = tvEmaillabel;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginNow = tvLoginNow;
    this.tvPass = tvPass;
    this.tvPasswordabel = tvPasswordabel;
    this.tvSignup = tvSignup;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout rather than the plain View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attach stays false
    // here, and the addView below does the attaching. A caller that passes true with a null parent
    // gets a NullPointerException from addView, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActEmailLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id holding the
    // view that failed; only the path where all lookups succeed returns from inside.
    missingId: {
      id = R.id.btnLogin;
      // The generic lookup result is cast by this typed assignment, so a view of the wrong class
      // throws ClassCastException instead of the missing-view error.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clemail;
      ConstraintLayout clemail = ViewBindings.findChildViewById(rootView, id);
      if (clemail == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivemail;
      AppCompatImageView ivemail = ViewBindings.findChildViewById(rootView, id);
      if (ivemail == null) {
        break missingId;
      }

      id = R.id.tvEmaillabel;
      TextView tvEmaillabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmaillabel == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPasswordabel;
      TextView tvPasswordabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordabel == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActEmailLoginBinding((ConstraintLayout) rootView, btnLogin, clPassword, clemail,
          edEmailAddress, edPassword, ivFirst, ivPassword, ivemail, tvEmaillabel, tvForgotPassword,
          tvLogin, tvLoginNow, tvPass, tvPasswordabel, tvSignup);
    }
    // Example: if edEmailAddress is the first view not found, id still holds R.id.edEmailAddress,
    // getResourceName gives "<package>:id/edEmailAddress", and that name ends the message. Later
    // views that are also missing are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
