/*
 * Binds the zero_fragment_account_details layout, whose root is a NestedScrollView holding a
 * submit button, two spinners, two groups of four address fields and a few containers. Either
 * inflate overload produces the root and hands it to bind. bind looks up fourteen children by id,
 * stops at the first one that is absent and throws a NullPointerException naming it. Only when all
 * are found does it call the private constructor, which stores each reference in a final field;
 * nestedScrollView and rootView hold the same object.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentAccountDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same NestedScrollView as the public nestedScrollView field,
   * because bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four delivery fields and the four permanent fields are separate views, each found by its
   * own numbered id, and bind ties none of them to any other.
   */
  @NonNull
  public final EditText etxtDeliveryAddress1;

  @NonNull
  public final EditText etxtDeliveryAddress2;

  @NonNull
  public final EditText etxtDeliveryAddress3;

  @NonNull
  public final EditText etxtDeliveryAddress4;

  @NonNull
  public final EditText etxtPermanentAddress1;

  @NonNull
  public final EditText etxtPermanentAddress2;

  @NonNull
  public final EditText etxtPermanentAddress3;

  @NonNull
  public final EditText etxtPermanentAddress4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearDeliveryAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinnerDeliveryAddress;

  @NonNull
  public final Spinner spinnerPermanentAddress;

  @NonNull
  public final TextView txtDelivery;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it copies the
   * references and makes no checks of its own.
   */
  private ZeroFragmentAccountDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxtDeliveryAddress1,
      @NonNull EditText etxtDeliveryAddress2, @NonNull EditText etxtDeliveryAddress3,
      @NonNull EditText etxtDeliveryAddress4, @NonNull EditText etxtPermanentAddress1,
      @NonNull EditText etxtPermanentAddress2, @NonNull EditText etxtPermanentAddress3,
      @NonNull EditText etxtPermanentAddress4, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearDeliveryAddress, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner spinnerDeliveryAddress, @NonNull Spinner spinnerPermanentAddress,
      @NonNull TextView txtDelivery) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtDeliveryAddress1 = etxtDeliveryAddress1;
    this.etxtDeliveryAddress2 = etxtDeliveryAddress2;
    this.etxtDeliveryAddress3 = etxtDeliveryAddress3;
    this.etxtDeliveryAddress4 = etxtDeliveryAddress4;
    this.etxtPermanentAddress1 = etxtPermanentAddress1;
    this.etxtPermanentAddress2 = etxtPermanentAddress2;
    this.etxtPermanentAddress3 = etxtPermanentAddress3;
    this.etxtPermanentAddress4 = etxtPermanentAddress4;
    this.linear = linear;
    this.linearDeliveryAddress = linearDeliveryAddress;
    this.nestedScrollView = nestedScrollView;
    this.spinnerDeliveryAddress = spinnerDeliveryAddress;
    this.spinnerPermanentAddress = spinnerPermanentAddress;
    this.txtDelivery = txtDelivery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs;
    // the optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run top to bottom. If btn_submit and txt_delivery were both absent, the message
      // would name btn_submit, because the block is left at the first null.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxt_delivery_address_1;
      EditText etxtDeliveryAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtDeliveryAddress1 == null) {
        break missingId;
      }

      id = R.id.etxt_delivery_address_2;
      EditText etxtDeliveryAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etxtDeliveryAddress2 == null) {
        break missingId;
      }

      id = R.id.etxt_delivery_address_3;
      EditText etxtDeliveryAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (etxtDeliveryAddress3 == null) {
        break missingId;
      }

      id = R.id.etxt_delivery_address_4;
      EditText etxtDeliveryAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (etxtDeliveryAddress4 == null) {
        break missingId;
      }

      id = R.id.etxt_permanent_address_1;
      EditText etxtPermanentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPermanentAddress1 == null) {
        break missingId;
      }

      id = R.id.etxt_permanent_address_2;
      EditText etxtPermanentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPermanentAddress2 == null) {
        break missingId;
      }

      id = R.id.etxt_permanent_address_3;
      EditText etxtPermanentAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPermanentAddress3 == null) {
        break missingId;
      }

      id = R.id.etxt_permanent_address_4;
      EditText etxtPermanentAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPermanentAddress4 == null) {
        break missingId;
      }

      // linear_ and linear_delivery_address are required just like the input fields, so a layout
      // lacking either one fails the whole bind.
      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_delivery_address;
      LinearLayout linearDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryAddress == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot break out. The cast throws
      // ClassCastException if the root is not a NestedScrollView, before the last three lookups
      // run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.spinner_delivery_address;
      Spinner spinnerDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.spinner_permanent_address;
      Spinner spinnerPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPermanentAddress == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      // All fourteen lookups passed; the root is cast again for the rootView parameter and passed
      // a second time as nestedScrollView.
      return new ZeroFragmentAccountDetailsBinding((NestedScrollView) rootView, btnSubmit,
          etxtDeliveryAddress1, etxtDeliveryAddress2, etxtDeliveryAddress3, etxtDeliveryAddress4,
          etxtPermanentAddress1, etxtPermanentAddress2, etxtPermanentAddress3, etxtPermanentAddress4,
          linear, linearDeliveryAddress, nestedScrollView, spinnerDeliveryAddress,
          spinnerPermanentAddress, txtDelivery);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
