/*
 * Binds the personal-details layout to twenty typed view fields, so callers can use the views
 * without their own ID lookups. Either inflate overload inflates R.layout.act_personal_detail,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up each required ID
 * under that root. It then either builds an instance holding all twenty views plus the root, or
 * throws, naming the first ID it could not find. Every field is final, so an instance never
 * changes after construction.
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

import com.pelvaza.audiobooks.R;

/**
 * Implements ViewBinding so getRoot exposes the top-level view. The constructor is private, so the
 * only way to get an instance is bind, called directly or through inflate.
 */
public final class ActPersonalDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout cluserinfo;

  /**
   * These four fields must be AppCompatEditText views in the layout. bind assigns each lookup
   * result to a variable of that type, so a view of another class throws ClassCastException rather
   * than taking the missing-view path.
   */
  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edFirstName;

  @NonNull
  public final AppCompatEditText edLastName;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPersonalDetailss;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditProfile, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clFirstName, @NonNull ConstraintLayout clLastName,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout cluserinfo,
      @NonNull AppCompatEditText edEmail, @NonNull AppCompatEditText edFirstName,
      @NonNull AppCompatEditText edLastName, @NonNull AppCompatEditText edPhone,
      @NonNull AppCompatImageView ivBack, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvMyAccount,
      @NonNull TextView tvPersonalDetails, @NonNull TextView tvPersonalDetailss,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPhone = clPhone;
    this.cluserinfo = cluserinfo;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMyAccount = tvMyAccount;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPersonalDetailss = tvPersonalDetailss;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view comes back unattached.
   */
  @NonNull
  public static ActPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root. A given
    // parent only supplies layout params. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * Can also bind a view that was inflated elsewhere. Every one of the twenty IDs must resolve
   * under rootView, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActPersonalDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup came back null; the message below reports that ID. Lookups run in field order, so if
    // clEmail and edPhone were both missing, only clEmail would be named.
    missingId: {
      id = R.id.btnEditProfile;
      // findChildViewById returns null when no view under rootView has this ID. A non-null result
      // is cast to the variable's type on assignment.
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cluserinfo;
      ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
      if (cluserinfo == null) {
        break missingId;
      }

      id = R.id.edEmail;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstName;
      AppCompatEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      AppCompatEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailss;
      TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailss == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The arguments must stay in the
      // constructor's parameter order: many share a type, so a swap would still compile but put
      // views in the wrong fields.
      return new ActPersonalDetailBinding((ConstraintLayout) rootView, btnEditProfile, clEmail,
          clFirstName, clLastName, clPhone, cluserinfo, edEmail, edFirstName, edLastName, edPhone,
          ivBack, scrollView, toolbar, tvEmail, tvFirstName, tvLastName, tvMyAccount,
          tvPersonalDetails, tvPersonalDetailss, tvPhoneNumber);
    }
    // Converts the numeric ID to its resource name, of the form package:id/entry. If clEmail was
    // absent, the message ends in id/clEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
