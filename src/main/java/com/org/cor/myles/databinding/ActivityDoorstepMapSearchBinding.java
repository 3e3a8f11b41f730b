/*
 * Binds the views of the activity_doorstep_map_search layout to typed final fields so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind checks
 * every required child id in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first id it could not find. A returned binding therefore holds
 * a reference for each field, all taken from the one view tree returned by getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.org.cor.myles.R;

public final class ActivityDoorstepMapSearchBinding implements ViewBinding {
  /**
   * Top view handed to bind and cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a lookup that bind has already checked for null, so a
   * returned binding carries no missing view.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnOrange;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClearText;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llAutoCompleteTextView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelivery;

  /**
   * Private so that only bind can build an instance, and only after every lookup has passed.
   */
  private ActivityDoorstepMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Button btnOrange,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgClearText, @NonNull ImageView imgMapPin, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llAutoCompleteTextView, @NonNull LinearLayout llSelect,
      @NonNull TextView tvCharges, @NonNull TextView tvDefault, @NonNull TextView tvDelivery) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnOrange = btnOrange;
    this.fabMyLocation = fabMyLocation;
    this.frameLayout = frameLayout;
    this.imgClearText = imgClearText;
    this.imgMapPin = imgMapPin;
    this.imgSearch = imgSearch;
    this.llAutoCompleteTextView = llAutoCompleteTextView;
    this.llSelect = llSelect;
    this.tvCharges = tvCharges;
    this.tvDefault = tvDefault;
    this.tvDelivery = tvDelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so no layout params derived from a
   * parent are applied to it.
   */
  @NonNull
  public static ActivityDoorstepMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityDoorstepMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater so it can generate fitting layout params, while attaching is
    // forced off here and done once, explicitly, below.
    View root = inflater.inflate(R.layout.activity_doorstep_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDoorstepMapSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report its name.
    int id;
    // Any null lookup breaks out of this block past the return, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the earliest is reported;
      // for example, with btn_orange and tv_delivery both missing, the message names btn_orange.
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_orange;
      Button btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_clear_text;
      ImageView imgClearText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearText == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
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

      id = R.id.tv_charges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a layout with a different top element
      // raises ClassCastException here.
      return new ActivityDoorstepMapSearchBinding((RelativeLayout) rootView, autoCompleteTextView,
          btnOrange, fabMyLocation, frameLayout, imgClearText, imgMapPin, imgSearch,
          llAutoCompleteTextView, llSelect, tvCharges, tvDefault, tvDelivery);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tv_delivery, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
