/*
 * Builds typed references to the R.layout.activity_pickup_address tree. inflate creates the tree
 * and passes its root to bind. bind walks thirteen ids in a fixed order: one included layout, six
 * LinearLayouts, two TextViews and four EditTexts. The included view is wrapped in its own
 * ButtonOrangeBinding rather than stored as a plain view. All results go through the private
 * constructor into final fields, so a binding holds every view or is never built. The first absent
 * id ends in a NullPointerException naming it.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ActivityPickupAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a View. It is built by ButtonOrangeBinding.bind
   * from the child found under btn_view.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final LinearLayout llAutoCompleteTextView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHn;

  @NonNull
  public final LinearLayout llLandmark;

  @NonNull
  public final LinearLayout llLocality;

  @NonNull
  public final LinearLayout llStreet;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityLevel;

  /**
   * Despite the tv prefix, tvDefault, tvHn, tvLandmark and tvStreet are EditText fields, not plain
   * TextViews.
   */
  @NonNull
  public final EditText tvDefault;

  @NonNull
  public final EditText tvHn;

  @NonNull
  public final EditText tvLandmark;

  @NonNull
  public final EditText tvStreet;

  private ActivityPickupAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonOrangeBinding btnView, @NonNull LinearLayout llAutoCompleteTextView,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llHn, @NonNull LinearLayout llLandmark,
      @NonNull LinearLayout llLocality, @NonNull LinearLayout llStreet, @NonNull TextView tvCity,
      @NonNull TextView tvCityLevel, @NonNull EditText tvDefault, @NonNull EditText tvHn,
      @NonNull EditText tvLandmark, @NonNull EditText tvStreet) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.llAutoCompleteTextView = llAutoCompleteTextView;
    this.llCity = llCity;
    this.llHn = llHn;
    this.llLandmark = llLandmark;
    this.llLocality = llLocality;
    this.llStreet = llStreet;
    this.tvCity = tvCity;
    this.tvCityLevel = tvCityLevel;
    this.tvDefault = tvDefault;
    this.tvHn = tvHn;
    this.tvLandmark = tvLandmark;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent relies on addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pickup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupAddressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btn_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // Runs before the remaining twelve lookups. Any exception thrown inside
      // ButtonOrangeBinding.bind propagates from here, and later missing ids are not reached.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      id = R.id.ll_autoCompleteTextView;
      // From here each lookup stops the walk at its first null. For example, with ll_hn and
      // tv_street both absent, id is left as R.id.ll_hn and only that name appears in the message.
      LinearLayout llAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_hn;
      LinearLayout llHn = ViewBindings.findChildViewById(rootView, id);
      if (llHn == null) {
        break missingId;
      }

      id = R.id.ll_landmark;
      LinearLayout llLandmark = ViewBindings.findChildViewById(rootView, id);
      if (llLandmark == null) {
        break missingId;
      }

      id = R.id.ll_locality;
      LinearLayout llLocality = ViewBindings.findChildViewById(rootView, id);
      if (llLocality == null) {
        break missingId;
      }

      id = R.id.ll_street;
      LinearLayout llStreet = ViewBindings.findChildViewById(rootView, id);
      if (llStreet == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_level;
      TextView tvCityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLevel == null) {
        break missingId;
      }

      id = R.id.tv_default;
      // A view of another class under these EditText ids fails the assignment with a
      // ClassCastException, not the missing-view exception.
      EditText tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_hn;
      EditText tvHn = ViewBindings.findChildViewById(rootView, id);
      if (tvHn == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      EditText tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tv_street;
      EditText tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all thirteen lookups succeed.
      return new ActivityPickupAddressBinding((RelativeLayout) rootView, binding_btnView,
          llAutoCompleteTextView, llCity, llHn, llLandmark, llLocality, llStreet, tvCity, tvCityLevel,
          tvDefault, tvHn, tvLandmark, tvStreet);
    }
    // id holds the value set by the step that broke out, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
