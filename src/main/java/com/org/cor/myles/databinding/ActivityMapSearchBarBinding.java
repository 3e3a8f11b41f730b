/*
 * Binds the map search bar layout to typed fields. Its RelativeLayout root holds an autocomplete
 * field, a button, a frame, three images, two containers and a text view. inflate builds the tree
 * from R.layout.activity_map_search_bar and hands it to bind. bind looks up all nine required
 * children in a fixed order and stops at the first one not found, throwing with its resource name;
 * otherwise it builds the binding with every view non-null. Callers reach the views through the
 * final fields and the root through getRoot().
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityMapSearchBarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the child fields, bind does not find it
   * by id but casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnOrange;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llAutoCompleteTextView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDefault;

  private ActivityMapSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Button btnOrange,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgMapPin,
      @NonNull ImageView imgMyLocation, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llAutoCompleteTextView, @NonNull LinearLayout llSelect,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnOrange = btnOrange;
    this.frameLayout = frameLayout;
    this.imgMapPin = imgMapPin;
    this.imgMyLocation = imgMyLocation;
    this.imgSearch = imgSearch;
    this.llAutoCompleteTextView = llAutoCompleteTextView;
    this.llSelect = llSelect;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that neither uses a parent for layout parameters nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the only attach step. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, which is also the order in which absent ids are reported. If
      // both autoCompleteTextView and tv_default are absent, only autoCompleteTextView is named.
      id = R.id.autoCompleteTextView;
      // findChildViewById returns the view typed by the assignment target. A view with this id but
      // another class therefore fails with ClassCastException, not the missing-view error.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_orange;
      Button btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.imgMyLocation;
      ImageView imgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_autoCompleteTextView;
      LinearLayout llAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, which is why every field can be marked
      // NonNull.
      return new ActivityMapSearchBarBinding((RelativeLayout) rootView, autoCompleteTextView,
          btnOrange, frameLayout, imgMapPin, imgMyLocation, imgSearch, llAutoCompleteTextView,
          llSelect, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
