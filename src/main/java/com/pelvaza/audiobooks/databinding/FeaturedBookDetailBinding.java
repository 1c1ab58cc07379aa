/*
 * Gives typed access to the featured_book_detail layout: a ConstraintLayout root with three
 * ImageViews and five TextViews, each required. Inflating and binding an existing view both end in
 * bind, which looks up the eight children by id in declaration order. It constructs the binding
 * only when every child is found; otherwise it throws NullPointerException naming the first
 * missing id. The fields are final and public, so callers can keep the binding and update views
 * without further lookups.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class FeaturedBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddtocartitem;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudiofeels;

  @NonNull
  public final TextView tvDoller;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private FeaturedBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddtocartitem, @NonNull ImageView ivNew, @NonNull ImageView ivProduct,
      @NonNull TextView tvAudioName, @NonNull TextView tvAudiofeels, @NonNull TextView tvDoller,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAddtocartitem = ivAddtocartitem;
    this.ivNew = ivNew;
    this.ivProduct = ivProduct;
    this.tvAudioName = tvAudioName;
    this.tvAudiofeels = tvAudiofeels;
    this.tvDoller = tvDoller;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind, while the parent still
    // supplies layout parameters. Attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.featured_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAddtocartitem;
      ImageView ivAddtocartitem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtocartitem == null) {
        break missingId;
      }

      // The field and id names differ here: the resource id is iv_new while the field is ivNew.
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvAudiofeels;
      TextView tvAudiofeels = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiofeels == null) {
        break missingId;
      }

      id = R.id.tvDoller;
      TextView tvDoller = ViewBindings.findChildViewById(rootView, id);
      if (tvDoller == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new FeaturedBookDetailBinding((ConstraintLayout) rootView, ivAddtocartitem, ivNew,
          ivProduct, tvAudioName, tvAudiofeels, tvDoller, tvPrice, tvTime);
    }
    // id still holds the value stored just before the failed lookup. For example, it is
    // R.id.tvDoller if tvDoller was the first missing view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
