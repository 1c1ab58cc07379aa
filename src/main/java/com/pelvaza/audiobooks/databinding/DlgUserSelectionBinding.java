/*
 * Binds the dlg_user_selection layout, whose root is a MaterialCardView holding three required
 * AppCompatTextViews. The inflate overloads create the tree and hand the root to bind. bind finds
 * each text view by id and throws on the first one missing; otherwise it passes all three to the
 * private constructor.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.audiobooks.R;

public final class DlgUserSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvContinueAsGuest;

  @NonNull
  public final AppCompatTextView tvContinueAsUser;

  @NonNull
  public final AppCompatTextView tvappname;

  private DlgUserSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvContinueAsGuest, @NonNull AppCompatTextView tvContinueAsUser,
      @NonNull AppCompatTextView tvappname) {
    this.rootView = rootView;
    this.tvContinueAsGuest = tvContinueAsGuest;
    this.tvContinueAsUser = tvContinueAsUser;
    this.tvappname = tvappname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout root, not the parent, comes back for
    // bind. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dlg_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUserSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in the order tvContinueAsGuest, tvContinueAsUser, tvappname, so the error names
      // the first of these that is absent.
      id = R.id.tvContinueAsGuest;
      AppCompatTextView tvContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.tvContinueAsUser;
      AppCompatTextView tvContinueAsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsUser == null) {
        break missingId;
      }

      id = R.id.tvappname;
      AppCompatTextView tvappname = ViewBindings.findChildViewById(rootView, id);
      if (tvappname == null) {
        break missingId;
      }

      // The MaterialCardView cast runs after the lookups, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new DlgUserSelectionBinding((MaterialCardView) rootView, tvContinueAsGuest,
          tvContinueAsUser, tvappname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
