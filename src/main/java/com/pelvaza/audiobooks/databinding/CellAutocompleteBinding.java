/*
 * Binds the cell_autocomplete layout, whose LinearLayout root holds one TextView, textviewEdad.
 * Both inflate overloads pass the new root to bind, which looks that view up by id and builds the
 * binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class CellAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewEdad;

  private CellAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewEdad) {
    this.rootView = rootView;
    this.textviewEdad = textviewEdad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAutocompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textviewEdad;
      TextView textviewEdad = ViewBindings.findChildViewById(rootView, id);
      if (textviewEdad == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // fails with ClassCastException.
      return new CellAutocompleteBinding((LinearLayout) rootView, textviewEdad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
