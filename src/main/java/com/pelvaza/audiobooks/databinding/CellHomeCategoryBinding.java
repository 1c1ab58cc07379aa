/*
 * Binds the cell_home_category layout, a ConstraintLayout root that also serves as clCategory,
 * plus one category-name text view. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up the text view and throws with its id name if it is absent.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class CellHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCatName;

  private CellHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so a true attachToParent needs a non-null parent or
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.cell_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before tvCatName is looked up.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new CellHomeCategoryBinding((ConstraintLayout) rootView, clCategory, tvCatName);
    }
    // Only tvCatName can fail a lookup, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
