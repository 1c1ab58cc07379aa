/*
 * Binds the act_image_slider layout, whose root is a RelativeLayout, to three typed children: an
 * ImageSlider from the imageslider library, an AppCompatImageView and a ViewPager. Inflating goes
 * through bind, which finds each child by id and throws NullPointerException naming the first one
 * that is absent.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;
import com.pelvaza.audiobooks.R;

public final class ActImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id image_slider, so a missing-view message for this field names image_slider
   * rather than the field's own name.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView ivCancle;

  @NonNull
  public final ViewPager pager;

  private ActImageSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageSlider imageSlider, @NonNull AppCompatImageView ivCancle,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.ivCancle = ivCancle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root for bind; attaching, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three lookups are made; the first null among image_slider, ivCancle and pager, in that
   * order, decides which id is reported.
   */
  @NonNull
  public static ActImageSliderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivCancle;
      AppCompatImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, so bind rejects a root of any other class with
      // ClassCastException after the children are found.
      return new ActImageSliderBinding((RelativeLayout) rootView, imageSlider, ivCancle, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
