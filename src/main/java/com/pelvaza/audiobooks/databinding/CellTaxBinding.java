/*
 * Binds the two text views of the cell_tax layout, tvVat and tvVatLabel, under a ConstraintLayout
 * root. inflate builds the tree and calls bind, which finds tvVat and then tvVatLabel and throws
 * naming the first one missing.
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

public final class CellTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private CellTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVat,
      @NonNull TextView tvVatLabel) {
    this.rootView = rootView;
    this.tvVat = tvVat;
    this.tvVatLabel = tvVatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.cell_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTaxBinding bind(@NonNull View rootView) {
    int id;
    // If tvVat is missing, the block exits before tvVatLabel is searched, so the message names
    // tvVat even when both are absent.
    missingId: {
      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tvVatLabel;
      TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLabel == null) {
        break missingId;
      }

      return new CellTaxBinding((ConstraintLayout) rootView, tvVat, tvVatLabel);
    }
    // getResourceName gives id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
