/*
 * Gives typed access to the three text views of the act_success_change_password layout. inflate
 * creates the tree and calls bind, which looks up btnGoToStore, tvSuccessPasswordHint and
 * tvSuccessTitle in that order. The binding is built only if all three exist; otherwise bind
 * throws with the missing view's resource name.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class ActSuccessChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoToStore;

  @NonNull
  public final AppCompatTextView tvSuccessPasswordHint;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  /**
   * Private, so instances come only from bind after all three lookups have returned non-null
   * views.
   */
  private ActSuccessChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoToStore, @NonNull AppCompatTextView tvSuccessPasswordHint,
      @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnGoToStore = btnGoToStore;
    this.tvSuccessPasswordHint = tvSuccessPasswordHint;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root receives layout params from parent, and the
    // addView below is where attachment happens; it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_success_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSuccessChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // For example, if tvSuccessPasswordHint is absent, the first lookup succeeds and id is left at
    // R.id.tvSuccessPasswordHint; the exception names that view even if tvSuccessTitle is also
    // missing, because the search stops at the first gap.
    missingId: {
      id = R.id.btnGoToStore;
      AppCompatTextView btnGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStore == null) {
        break missingId;
      }

      id = R.id.tvSuccessPasswordHint;
      AppCompatTextView tvSuccessPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActSuccessChangePasswordBinding((ConstraintLayout) rootView, btnGoToStore,
          tvSuccessPasswordHint, tvSuccessTitle);
    }
    // Resolves the failed numeric ID to its resource name so the unchecked exception message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
