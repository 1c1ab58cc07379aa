/*
 * Inflates the layout_address layout, or wraps an existing inflation of it, and exposes its
 * top-level view plus eighteen descendant views as typed final fields. The two inflate overloads
 * feed bind, which resolves the views one id at a time in a fixed order. Bind either builds the
 * instance through the private constructor or throws for the first id it could not find. An
 * instance therefore holds a complete set of non-null references, and because the fields are final
 * they keep pointing at the views bound at construction.
 */
package com.pelvaza.audiobooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.audiobooks.R;

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place in a hierarchy; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three auto-complete fields are typed AppCompatAutoCompleteTextView, so the views with
   * these ids must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteState;

  @NonNull
  public final ConstraintLayout clBillingAddress1;

  @NonNull
  public final ConstraintLayout clBillingCity;

  @NonNull
  public final ConstraintLayout clBillingCountry;

  @NonNull
  public final ConstraintLayout clBillingPostCode;

  @NonNull
  public final ConstraintLayout clBillingRegionState;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final EditText edBillingAddress;

  @NonNull
  public final EditText edBillingPostCode;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final TextView tvBillingAddress1;

  @NonNull
  public final TextView tvBillingCity;

  @NonNull
  public final TextView tvBillingCountry;

  @NonNull
  public final TextView tvBillingRegionState;

  @NonNull
  public final TextView tvBillingpostcode;

  @NonNull
  public final TextView tvCompanyTitle;

  private LayoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteCity,
      @NonNull AppCompatAutoCompleteTextView autoCompleteCountry,
      @NonNull AppCompatAutoCompleteTextView autoCompleteState,
      @NonNull ConstraintLayout clBillingAddress1, @NonNull ConstraintLayout clBillingCity,
      @NonNull ConstraintLayout clBillingCountry, @NonNull ConstraintLayout clBillingPostCode,
      @NonNull ConstraintLayout clBillingRegionState, @NonNull ConstraintLayout clCompany,
      @NonNull EditText edBillingAddress, @NonNull EditText edBillingPostCode,
      @NonNull EditText edCompanyName, @NonNull TextView tvBillingAddress1,
      @NonNull TextView tvBillingCity, @NonNull TextView tvBillingCountry,
      @NonNull TextView tvBillingRegionState, @NonNull TextView tvBillingpostcode,
      @NonNull TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteState = autoCompleteState;
    this.clBillingAddress1 = clBillingAddress1;
    this.clBillingCity = clBillingCity;
    this.clBillingCountry = clBillingCountry;
    this.clBillingPostCode = clBillingPostCode;
    this.clBillingRegionState = clBillingRegionState;
    this.clCompany = clCompany;
    this.edBillingAddress = edBillingAddress;
    this.edBillingPostCode = edBillingPostCode;
    this.edCompanyName = edCompanyName;
    this.tvBillingAddress1 = tvBillingAddress1;
    this.tvBillingCity = tvBillingCity;
    this.tvBillingCountry = tvBillingCountry;
    this.tvBillingRegionState = tvBillingRegionState;
    this.tvBillingpostcode = tvBillingpostcode;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false makes the inflater return the layout's root
    // instead of parent, which bind needs, while a non-null parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind; parent must be
    // non-null on this path or the call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its descendants carry all eighteen ids.
   * Only descendants are searched, so rootView's own id and views outside its subtree do not
   * count.
   */
  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow this field order, not the screen layout. With edBillingAddress and
      // tvCompanyTitle both absent, the block breaks at edBillingAddress, and that is the only
      // name reported.
      id = R.id.autoCompleteCity;
      AppCompatAutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteCountry;
      AppCompatAutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AppCompatAutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      id = R.id.clBillingAddress1;
      ConstraintLayout clBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (clBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.clBillingCity;
      ConstraintLayout clBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (clBillingCity == null) {
        break missingId;
      }

      id = R.id.clBillingCountry;
      ConstraintLayout clBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (clBillingCountry == null) {
        break missingId;
      }

      id = R.id.clBillingPostCode;
      ConstraintLayout clBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (clBillingPostCode == null) {
        break missingId;
      }

      id = R.id.clBillingRegionState;
      ConstraintLayout clBillingRegionState = ViewBindings.findChildViewById(rootView, id);
      if (clBillingRegionState == null) {
        break missingId;
      }

      id = R.id.clCompany;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.edBillingAddress;
      EditText edBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillingAddress == null) {
        break missingId;
      }

      id = R.id.edBillingPostCode;
      EditText edBillingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillingPostCode == null) {
        break missingId;
      }

      id = R.id.edCompanyName;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress1;
      TextView tvBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.tvBillingCity;
      TextView tvBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCity == null) {
        break missingId;
      }

      id = R.id.tvBillingCountry;
      TextView tvBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCountry == null) {
        break missingId;
      }

      id = R.id.tvBillingRegionState;
      TextView tvBillingRegionState = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingRegionState == null) {
        break missingId;
      }

      id = R.id.tvBillingpostcode;
      TextView tvBillingpostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingpostcode == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a layout whose root is another class passes
      // every lookup and then fails here with ClassCastException.
      return new LayoutAddressBinding((ConstraintLayout) rootView, autoCompleteCity,
          autoCompleteCountry, autoCompleteState, clBillingAddress1, clBillingCity,
          clBillingCountry, clBillingPostCode, clBillingRegionState, clCompany, edBillingAddress,
          edBillingPostCode, edCompanyName, tvBillingAddress1, tvBillingCity, tvBillingCountry,
          tvBillingRegionState, tvBillingpostcode, tvCompanyTitle);
    }
    // Reached only through a break, so id is always a valid view id from this layout and
    // getResourceName can resolve it, for example "com.pelvaza.audiobooks:id/edBillingPostCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only that type sees missing views but
    // not the class mismatches from the typed lookups or the root cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
