/*
 * Binds the cell_size layout; the root ConstraintLayout also serves as the card field, and one
 * text view, tvsize, is found by id.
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

public final class CellSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView tvsize;

  private CellSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull TextView tvsize) {
    this.rootView = rootView;
    this.card = card;
    this.tvsize = tvsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSizeBinding bind(@NonNull View rootView) {
    // findChildViewById would not match the root, which is why card is taken this way. The cast
    // runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // even if tvsize exists.
    ConstraintLayout card = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvsize;
      TextView tvsize = ViewBindings.findChildViewById(rootView, id);
      if (tvsize == null) {
        break missingId;
      }

      return new CellSizeBinding((ConstraintLayout) rootView, card, tvsize);
    }
    // tvsize is the only view that can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
