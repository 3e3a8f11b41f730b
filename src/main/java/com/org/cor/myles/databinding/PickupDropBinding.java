/*
 * Binds an address form: a LinearLayout root, six EditTexts, and a button region exposed as a
 * nested ButtonOrangeBinding. bind first finds the button region and wraps it through
 * ButtonOrangeBinding.bind, then checks each EditText. It builds the binding only after all seven
 * lookups succeed, and both inflate overloads end in bind.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class PickupDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.btn_view, not the view itself.
   */
  @NonNull
  public final ButtonOrangeBinding btnView;

  @NonNull
  public final EditText edtAddress1;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtState;

  /**
   * Six parameters are EditTexts, so their positions must match the call in bind; a swap compiles
   * but attaches the wrong field.
   */
  private PickupDropBinding(@NonNull LinearLayout rootView, @NonNull ButtonOrangeBinding btnView,
      @NonNull EditText edtAddress1, @NonNull EditText edtAddress2, @NonNull EditText edtCity,
      @NonNull EditText edtLandmark, @NonNull EditText edtPincode, @NonNull EditText edtState) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtCity = edtCity;
    this.edtLandmark = edtLandmark;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupDropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the form root that bind searches; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pickup_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupDropBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_view;
      // Looked up as a plain View because the field keeps the nested binding built from it just
      // below.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      // Runs before any EditText is checked, so anything ButtonOrangeBinding.bind throws surfaces
      // ahead of a missing EditText report.
      ButtonOrangeBinding binding_btnView = ButtonOrangeBinding.bind(btnView);

      id = R.id.edtAddress1;
      EditText edtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress1 == null) {
        break missingId;
      }

      id = R.id.edtAddress2;
      EditText edtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress2 == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtLandmark;
      EditText edtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      EditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      return new PickupDropBinding((LinearLayout) rootView, binding_btnView, edtAddress1,
          edtAddress2, edtCity, edtLandmark, edtPincode, edtState);
    }
    // With the button region and edtAddress1 found but edtAddress2 absent, id is R.id.edtAddress2
    // and the message ends in id/edtAddress2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
