/*
 * Holds typed references to the views of the act_filter layout: a toolbar area, five cl…star rows
 * each with an iv…star and iv…check image, a DoubleValueSeekBarView with min and max text views, a
 * RecyclerView and several labels. Either inflate overload builds the layout and passes its root
 * to bind, which can also be called on a root that is already inflated. bind looks up thirty-four
 * required children by id in a fixed order. If any is absent it throws NullPointerException naming
 * the first one, so an instance exists only when the layout supplies every view. The fields are
 * final and set once by the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.pelvaza.audiobooks.R;

public final class ActFilterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the layout root to ConstraintLayout, so the
   * root element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is non-null in any instance, because bind gives up
   * before construction if a single lookup returns null.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnFilter;

  /**
   * cl1star through cl5star are typed as ConstraintLayout, so each id must name a view of that
   * class; another class throws ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout cl1star;

  @NonNull
  public final ConstraintLayout cl2star;

  @NonNull
  public final ConstraintLayout cl3star;

  @NonNull
  public final ConstraintLayout cl4star;

  @NonNull
  public final ConstraintLayout cl5star;

  /**
   * This type comes from the com.mohammedalaa.seekbar library. The field name is camelCase while
   * the layout id is double_range_seekbar, so an error for this view shows the underscored name.
   */
  @NonNull
  public final DoubleValueSeekBarView doubleRangeSeekbar;

  @NonNull
  public final ImageView iv1check;

  @NonNull
  public final ImageView iv1star;

  @NonNull
  public final ImageView iv2check;

  @NonNull
  public final ImageView iv2star;

  @NonNull
  public final ImageView iv3check;

  @NonNull
  public final ImageView iv3star;

  @NonNull
  public final ImageView iv4check;

  @NonNull
  public final ImageView iv4star;

  @NonNull
  public final ImageView iv5check;

  @NonNull
  public final ImageView iv5star;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as RecyclerView; this binding holds only the view reference, and the adapter and layout
   * manager must be attached elsewhere before it shows any items.
   */
  @NonNull
  public final RecyclerView tagview;

  /**
   * Although named toolbar, this is a ConstraintLayout, and bind enforces that class through the
   * typed assignment.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvminprice;

  @NonNull
  public final TextView tvminpricevalue;

  @NonNull
  public final TextView tvmxnprice;

  @NonNull
  public final TextView tvmxnpricevalue;

  /**
   * view, view1 and view2 are all ImageView, so any of these ids pointing at a plain View would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so callers must go through bind or inflate. The argument order must match both the
   * field list and the call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private ActFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnFilter, @NonNull ConstraintLayout cl1star,
      @NonNull ConstraintLayout cl2star, @NonNull ConstraintLayout cl3star,
      @NonNull ConstraintLayout cl4star, @NonNull ConstraintLayout cl5star,
      @NonNull DoubleValueSeekBarView doubleRangeSeekbar, @NonNull ImageView iv1check,
      @NonNull ImageView iv1star, @NonNull ImageView iv2check, @NonNull ImageView iv2star,
      @NonNull ImageView iv3check, @NonNull ImageView iv3star, @NonNull ImageView iv4check,
      @NonNull ImageView iv4star, @NonNull ImageView iv5check, @NonNull ImageView iv5star,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull RecyclerView tagview,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDelete, @NonNull TextView tvPrice,
      @NonNull TextView tvRatings, @NonNull TextView tvShoppingCart, @NonNull TextView tvTags,
      @NonNull TextView tvminprice, @NonNull TextView tvminpricevalue,
      @NonNull TextView tvmxnprice, @NonNull TextView tvmxnpricevalue, @NonNull ImageView view,
      @NonNull ImageView view1, @NonNull ImageView view2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.cl1star = cl1star;
    this.cl2star = cl2star;
    this.cl3star = cl3star;
    this.cl4star = cl4star;
    this.cl5star = cl5star;
    this.doubleRangeSeekbar = doubleRangeSeekbar;
    this.iv1check = iv1check;
    this.iv1star = iv1star;
    this.iv2check = iv2check;
    this.iv2star = iv2star;
    this.iv3check = iv3check;
    this.iv3star = iv3star;
    this.iv4check = iv4check;
    this.iv4star = iv4star;
    this.iv5check = iv5check;
    this.iv5star = iv5star;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.tagview = tagview;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvRatings = tvRatings;
    this.tvShoppingCart = tvShoppingCart;
    this.tvTags = tvTags;
    this.tvminprice = tvminprice;
    this.tvminpricevalue = tvminpricevalue;
    this.tvmxnprice = tvmxnprice;
    this.tvmxnpricevalue = tvmxnpricevalue;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the object bind received, typed as ConstraintLayout rather than the plain View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens through addView so
    // that bind always receives the layout's own root. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks it, so if a view is missing the exception comes
    // after the parent already holds the root.
    return bind(root);
  }

  @NonNull
  public static ActFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id and breaks out on null, so after the block id names
    // the failing view. The fall-through path that reaches the throw below is taken only on such a
    // break.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cl1star;
      ConstraintLayout cl1star = ViewBindings.findChildViewById(rootView, id);
      if (cl1star == null) {
        break missingId;
      }

      id = R.id.cl2star;
      ConstraintLayout cl2star = ViewBindings.findChildViewById(rootView, id);
      if (cl2star == null) {
        break missingId;
      }

      id = R.id.cl3star;
      ConstraintLayout cl3star = ViewBindings.findChildViewById(rootView, id);
      if (cl3star == null) {
        break missingId;
      }

      id = R.id.cl4star;
      ConstraintLayout cl4star = ViewBindings.findChildViewById(rootView, id);
      if (cl4star == null) {
        break missingId;
      }

      id = R.id.cl5star;
      ConstraintLayout cl5star = ViewBindings.findChildViewById(rootView, id);
      if (cl5star == null) {
        break missingId;
      }

      id = R.id.double_range_seekbar;
      // The id constant here is R.id.double_range_seekbar, unlike the others, which match their
      // field names exactly.
      DoubleValueSeekBarView doubleRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.iv1check;
      ImageView iv1check = ViewBindings.findChildViewById(rootView, id);
      if (iv1check == null) {
        break missingId;
      }

      id = R.id.iv1star;
      ImageView iv1star = ViewBindings.findChildViewById(rootView, id);
      if (iv1star == null) {
        break missingId;
      }

      id = R.id.iv2check;
      ImageView iv2check = ViewBindings.findChildViewById(rootView, id);
      if (iv2check == null) {
        break missingId;
      }

      id = R.id.iv2star;
      ImageView iv2star = ViewBindings.findChildViewById(rootView, id);
      if (iv2star == null) {
        break missingId;
      }

      id = R.id.iv3check;
      ImageView iv3check = ViewBindings.findChildViewById(rootView, id);
      if (iv3check == null) {
        break missingId;
      }

      id = R.id.iv3star;
      ImageView iv3star = ViewBindings.findChildViewById(rootView, id);
      if (iv3star == null) {
        break missingId;
      }

      id = R.id.iv4check;
      ImageView iv4check = ViewBindings.findChildViewById(rootView, id);
      if (iv4check == null) {
        break missingId;
      }

      id = R.id.iv4star;
      ImageView iv4star = ViewBindings.findChildViewById(rootView, id);
      if (iv4star == null) {
        break missingId;
      }

      id = R.id.iv5check;
      ImageView iv5check = ViewBindings.findChildViewById(rootView, id);
      if (iv5check == null) {
        break missingId;
      }

      id = R.id.iv5star;
      ImageView iv5star = ViewBindings.findChildViewById(rootView, id);
      if (iv5star == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tagview;
      // Each typed local casts the found view, so the class declared in the layout for an id must
      // fit its field's type, or this throws ClassCastException before the null check.
      RecyclerView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRatings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tvShoppingCart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvminprice;
      TextView tvminprice = ViewBindings.findChildViewById(rootView, id);
      if (tvminprice == null) {
        break missingId;
      }

      id = R.id.tvminpricevalue;
      TextView tvminpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvminpricevalue == null) {
        break missingId;
      }

      id = R.id.tvmxnprice;
      TextView tvmxnprice = ViewBindings.findChildViewById(rootView, id);
      if (tvmxnprice == null) {
        break missingId;
      }

      id = R.id.tvmxnpricevalue;
      TextView tvmxnpricevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvmxnpricevalue == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast only after all thirty-four children are found, so a root of the wrong
      // class fails here rather than with the missing-view message.
      return new ActFilterBinding((ConstraintLayout) rootView, btnDelete, btnFilter, cl1star,
          cl2star, cl3star, cl4star, cl5star, doubleRangeSeekbar, iv1check, iv1star, iv2check,
          iv2star, iv3check, iv3star, iv4check, iv4star, iv5check, iv5star, ivBack, ivFilter,
          tagview, toolbar, tvDelete, tvPrice, tvRatings, tvShoppingCart, tvTags, tvminprice,
          tvminpricevalue, tvmxnprice, tvmxnpricevalue, view, view1, view2);
    }
    // Example: if cl3star and tagview are both absent, the block breaks at cl3star first, so id
    // holds R.id.cl3star and the message ends with "<package>:id/cl3star"; tagview is never
    // checked. The lookup order therefore decides which missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name, not as a
    // checked exception, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
