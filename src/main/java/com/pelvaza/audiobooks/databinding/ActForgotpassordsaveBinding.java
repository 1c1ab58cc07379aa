/*
 * Holds typed references to the sixteen child views of the act_forgotpassordsave layout, plus its
 * ConstraintLayout root. Inflating through either inflate overload ends in bind, and bind can also
 * be applied to a root inflated elsewhere. bind resolves each id in turn and leaves the labelled
 * block on the first null. Otherwise it hands all sixteen views to the private constructor, so
 * every public field of a built instance is non-null. Two of the fields are Material
 * TextInputLayout, so the views carrying those ids must be instances of that class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.audiobooks.R;

public final class ActForgotpassordsaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clNewPassword;

  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivapplogo;

  @NonNull
  public final TextView tvConfirmPasswordabel;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvNewPasswordabel;

  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextInputLayout tvPassword;

  @NonNull
  public final TextView tvseems;

  /**
   * Private; bind is the only caller and passes the views in the same order as the field
   * declarations, so adding or removing a view means changing the fields, this parameter list and
   * the call in bind together.
   */
  private ActForgotpassordsaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clConfirmPassword,
      @NonNull ConstraintLayout clNewPassword, @NonNull AppCompatEditText edConfirmPassword,
      @NonNull AppCompatEditText edNewPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivFirst, @NonNull ImageView ivNewPassword, @NonNull ImageView ivPassword,
      @NonNull ImageView ivapplogo, @NonNull TextView tvConfirmPasswordabel,
      @NonNull TextView tvContactUs, @NonNull TextView tvNewPasswordabel,
      @NonNull TextInputLayout tvPass, @NonNull TextInputLayout tvPassword,
      @NonNull TextView tvseems) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clConfirmPassword = clConfirmPassword;
    this.clNewPassword = clNewPassword;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.ivNewPassword = ivNewPassword;
    this.ivPassword = ivPassword;
    this.ivapplogo = ivapplogo;
    this.tvConfirmPasswordabel = tvConfirmPasswordabel;
    this.tvContactUs = tvContactUs;
    this.tvNewPasswordabel = tvNewPasswordabel;
    this.tvPass = tvPass;
    this.tvPassword = tvPassword;
    this.tvseems = tvseems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotpassordsaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is then responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotpassordsaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the inflated root rather than
    // the parent, which is what bind expects; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.act_forgotpassordsave, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in declaration order, and the first id that yields null ends the search,
   * so restoring one missing view can reveal another further down the list.
   */
  @NonNull
  public static ActForgotpassordsaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.clNewPassword;
      ConstraintLayout clNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (clNewPassword == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      AppCompatEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      AppCompatEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivNewPassword;
      ImageView ivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivapplogo;
      ImageView ivapplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivapplogo == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordabel;
      TextView tvConfirmPasswordabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordabel == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordabel;
      TextView tvNewPasswordabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordabel == null) {
        break missingId;
      }

      id = R.id.tvPass;
      // A view with this id that is not a TextInputLayout throws ClassCastException on this
      // assignment, rather than reaching the missing-view message.
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextInputLayout tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvseems;
      TextView tvseems = ViewBindings.findChildViewById(rootView, id);
      if (tvseems == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only here, after all lookups succeed, so a
      // root of another class is reported by ClassCastException.
      return new ActForgotpassordsaveBinding((ConstraintLayout) rootView, btnSubmit,
          clConfirmPassword, clNewPassword, edConfirmPassword, edNewPassword, ivBack, ivFirst,
          ivNewPassword, ivPassword, ivapplogo, tvConfirmPasswordabel, tvContactUs,
          tvNewPasswordabel, tvPass, tvPassword, tvseems);
    }
    // For example, if ivapplogo were the first id not found, the exception message would be
    // "Missing required view with ID: " followed by the qualified name ending in ":id/ivapplogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
