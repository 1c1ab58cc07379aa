/*
 * Binds the dlg_feedback layout: a ConstraintLayout root holding thirteen children, namely two
 * buttons, two text inputs, five star images, a LinearLayout, a nested ConstraintLayout and two
 * TextViews. Creation always runs through bind, either directly or from an inflate overload. bind
 * checks the thirteen ids one by one in declaration order before the constructor copies the
 * results into final public fields. The binding keeps no other state, so each call creates a
 * fresh, independent instance over the given view tree.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class DlgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  /**
   * Declared as AppCompatEditText while edTitle is a plain EditText. The generic lookup adapts to
   * each declared type, and a view of another class at that id fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final AppCompatEditText edNote;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final LinearLayout llratting;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvYour;

  private DlgFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnRateNow, @NonNull ConstraintLayout clConfirmPassword,
      @NonNull AppCompatEditText edNote, @NonNull EditText edTitle,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
      @NonNull AppCompatImageView ivStar5, @NonNull LinearLayout llratting,
      @NonNull TextView tvProduct, @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRateNow = btnRateNow;
    this.clConfirmPassword = clConfirmPassword;
    this.edNote = edNote;
    this.edTitle = edTitle;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llratting = llratting;
    this.tvProduct = tvProduct;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes produce no layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than the parent comes back for bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dlg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces early returns: a missing view breaks out with id already set to
    // that view's id, skipping the constructor.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      AppCompatButton btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edNote;
      AppCompatEditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.edTitle;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      // The five star images are looked up one after another. If several are absent, the error
      // names the lowest-numbered missing star, because checks stop at the first failure.
      id = R.id.ivStar1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.llratting;
      LinearLayout llratting = ViewBindings.findChildViewById(rootView, id);
      if (llratting == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvYour;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new DlgFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnRateNow,
          clConfirmPassword, edNote, edTitle, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llratting,
          tvProduct, tvYour);
    }
    // The message reads Missing required view with ID: followed by the package:id/name form, for
    // example ending in :id/edNote. getResourceName throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
