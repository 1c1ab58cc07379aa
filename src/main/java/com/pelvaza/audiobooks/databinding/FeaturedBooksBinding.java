/*
 * Wraps the inflated featured_books layout and keeps typed references to six child views, so
 * callers reach them without repeated id lookups. The inflate methods build the view tree and pass
 * its root to bind. bind resolves each child by id and either returns a fully populated instance
 * or throws, naming the first id it could not find. Instances come only from bind, so every public
 * field is set once and is non-null afterwards.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class FeaturedBooksBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSample;

  @NonNull
  public final AppCompatImageView ivBooks;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final TextView tvGetSample;

  /**
   * Private, so only bind can construct an instance, and only after it has found every view.
   */
  private FeaturedBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSample, @NonNull AppCompatImageView ivBooks,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvCategoryName, @NonNull TextView tvGetSample) {
    this.rootView = rootView;
    this.clSample = clSample;
    this.ivBooks = ivBooks;
    this.ivVideo = ivVideo;
    this.tvBookName = tvBookName;
    this.tvCategoryName = tvCategoryName;
    this.tvGetSample = tvGetSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere, and no container's layout parameters apply
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The parent only supplies layout parameters
    // here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.featured_books, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedBooksBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view in
    // field order. That view is the one the exception names.
    missingId: {
      id = R.id.clSample;
      ConstraintLayout clSample = ViewBindings.findChildViewById(rootView, id);
      if (clSample == null) {
        break missingId;
      }

      id = R.id.ivBooks;
      AppCompatImageView ivBooks = ViewBindings.findChildViewById(rootView, id);
      if (ivBooks == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvGetSample;
      TextView tvGetSample = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSample == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FeaturedBooksBinding((ConstraintLayout) rootView, clSample, ivBooks, ivVideo,
          tvBookName, tvCategoryName, tvGetSample);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
