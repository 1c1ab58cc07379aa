/*
 * Binds the views of the act_change_password layout to typed final fields, so code using the
 * password form can reach its inputs, labels and button directly. inflate builds the layout and
 * hands the root to bind. bind resolves sixteen required children by id and builds the binding
 * through the private constructor, or throws naming the first child it could not find.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaza.audiobooks.R;

public final class ActChangePasswordBinding implements ViewBinding {
  /**
   * Root view of the layout, held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ConstraintLayout clConfirmPassoword;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout cluserinfo;

  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChnagesPassword;

  @NonNull
  public final TextView tvConfirmPassoword;

  /**
   * Declared as TextInputLayout, as is tvPass, not TextView. The lookup in bind casts to the
   * declared type, so the layout must use a TextInputLayout (or subclass) under these ids.
   */
  @NonNull
  public final TextInputLayout tvConfirmPassowordlayout;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPersonalDetailss;

  /**
   * Called only from bind once all sixteen views are found. Parameters are positional and many
   * share a type, so their order must match the call in bind exactly.
   */
  private ActChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull ConstraintLayout clConfirmPassoword,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout cluserinfo,
      @NonNull AppCompatEditText edConfirmPassword, @NonNull AppCompatEditText edPassword,
      @NonNull AppCompatImageView ivBack, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvChnagesPassword,
      @NonNull TextView tvConfirmPassoword, @NonNull TextInputLayout tvConfirmPassowordlayout,
      @NonNull TextView tvMyAccount, @NonNull TextInputLayout tvPass, @NonNull TextView tvPassword,
      @NonNull TextView tvPersonalDetailss) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.clConfirmPassoword = clConfirmPassoword;
    this.clPassword = clPassword;
    this.cluserinfo = cluserinfo;
    this.edConfirmPassword = edConfirmPassword;
    this.edPassword = edPassword;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    // Assigned in a different order from the parameter list; each field takes the parameter of its
    // own name, and assignment order has no effect.
    this.tvConfirmPassoword = tvConfirmPassoword;
    this.tvChnagesPassword = tvChnagesPassword;
    this.tvConfirmPassowordlayout = tvConfirmPassowordlayout;
    this.tvMyAccount = tvMyAccount;
    this.tvPass = tvPass;
    this.tvPassword = tvPassword;
    this.tvPersonalDetailss = tvPersonalDetailss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, never to attach, so that the return
    // value is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.act_change_password, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in a fixed order and id is set before each lookup. A break therefore
    // leaves id naming the first absent view. For example, a layout lacking both edPassword and
    // tvMyAccount is reported as missing edPassword only.
    missingId: {
      id = R.id.btnChangePassword;
      // findChildViewById is generic and the result is cast on assignment, so a view of the wrong
      // type under this id throws ClassCastException rather than taking the missing-view path.
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.clConfirmPassoword;
      ConstraintLayout clConfirmPassoword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassoword == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      AppCompatEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvChnagesPassword;
      TextView tvChnagesPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChnagesPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassoword;
      TextView tvConfirmPassoword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassoword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassowordlayout;
      TextInputLayout tvConfirmPassowordlayout = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassowordlayout == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, which the layout's root
      // element must be.
      return new ActChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          clConfirmPassoword, clPassword, cluserinfo, edConfirmPassword, edPassword, ivBack,
          scrollView, toolbar, tvChnagesPassword, tvConfirmPassoword, tvConfirmPassowordlayout,
          tvMyAccount, tvPass, tvPassword, tvPersonalDetailss);
    }
    // Only a break reaches this point. The numeric id is turned into its full resource name so the
    // exception names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
