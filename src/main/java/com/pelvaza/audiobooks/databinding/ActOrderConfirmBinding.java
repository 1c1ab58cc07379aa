/*
 * Wraps the act_order_confirm layout and exposes only its root. inflate builds the tree and passes
 * the root to bind, which wraps it without looking up any child ids.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvaza.audiobooks.R;

public final class ActOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActOrderConfirmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderConfirmBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only place that rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ConstraintLayout; a root of another class throws
    // ClassCastException.
    return new ActOrderConfirmBinding((ConstraintLayout) rootView);
  }
}
