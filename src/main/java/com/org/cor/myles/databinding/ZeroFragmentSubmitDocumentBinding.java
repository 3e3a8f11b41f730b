/*
 * Binds the view tree of the zero_fragment_submit_document layout to typed, final references, so
 * callers can reach its buttons, text fields, spinners, layouts and labels without doing their own
 * lookups. Both inflate overloads inflate that layout and hand its root to bind. bind searches the
 * tree for each required id in a fixed order and either builds an instance through the private
 * constructor or throws, naming the first id it could not find. The scroll view at the root is
 * held twice: as rootView for getRoot, and as the public nestedScrollView field. Instances hold no
 * other state, and none of their references change after construction.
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

public final class ZeroFragmentSubmitDocumentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * casts this same object and also stores it in nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set once by the constructor, so callers can read them any
   * time after bind returns but can never swap a view out; each one except nestedScrollView is a
   * descendant of rootView found by its layout id.
   */
  @NonNull
  public final Button btnA1;

  @NonNull
  public final Button btnL1;

  @NonNull
  public final Button btnP1;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtA1;

  @NonNull
  public final EditText etxtA2;

  @NonNull
  public final EditText etxtDeliveryAddress1;

  @NonNull
  public final EditText etxtDeliveryAddress2;

  @NonNull
  public final EditText etxtDeliveryAddress3;

  @NonNull
  public final EditText etxtDeliveryAddress4;

  @NonNull
  public final EditText etxtL1;

  @NonNull
  public final EditText etxtP1;

  @NonNull
  public final EditText etxtPermanentAddress1;

  @NonNull
  public final EditText etxtPermanentAddress2;

  @NonNull
  public final EditText etxtPermanentAddress3;

  @NonNull
  public final EditText etxtPermanentAddress4;

  @NonNull
  public final EditText etxtPt1;

  @NonNull
  public final EditText etxtPt2;

  @NonNull
  public final EditText etxtPt3;

  @NonNull
  public final EditText etxtPt4;

  @NonNull
  public final EditText etxtPt5;

  @NonNull
  public final EditText etxtPt6;

  @NonNull
  public final EditText etxtPt7;

  @NonNull
  public final LinearLayout linearAadhar;

  @NonNull
  public final LinearLayout linearDeliveryAddress;

  @NonNull
  public final LinearLayout linearPassport;

  /**
   * Not looked up like the others: bind casts the root itself into this field, so it is the same
   * reference that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinnerDeliveryAddress;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerPermanentAddress;

  @NonNull
  public final TextView txtA1;

  @NonNull
  public final TextView txtA9;

  @NonNull
  public final TextView txtAadhar;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtL9;

  @NonNull
  public final TextView txtMrz;

  @NonNull
  public final TextView txtP9;

  @NonNull
  public final TextView txtPassport;

  @NonNull
  public final TextView txtPt1;

  @NonNull
  public final TextView txtPt2;

  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView2;

  @NonNull
  public final TextView txtView3;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked to be
   * non-null. The parameter order must match the argument order at the single call in bind: many
   * neighbouring parameters share a type, so a swap would still compile but wire the wrong view to
   * a field.
   */
  private ZeroFragmentSubmitDocumentBinding(@NonNull NestedScrollView rootView, @NonNull Button btnA1,
      @NonNull Button btnL1, @NonNull Button btnP1, @NonNull Button btnSubmit,
      @NonNull EditText etxtA1, @NonNull EditText etxtA2, @NonNull EditText etxtDeliveryAddress1,
      @NonNull EditText etxtDeliveryAddress2, @NonNull EditText etxtDeliveryAddress3,
      @NonNull EditText etxtDeliveryAddress4, @NonNull EditText etxtL1, @NonNull EditText etxtP1,
      @NonNull EditText etxtPermanentAddress1, @NonNull EditText etxtPermanentAddress2,
      @NonNull EditText etxtPermanentAddress3, @NonNull EditText etxtPermanentAddress4,
      @NonNull EditText etxtPt1, @NonNull EditText etxtPt2, @NonNull EditText etxtPt3,
      @NonNull EditText etxtPt4, @NonNull EditText etxtPt5, @NonNull EditText etxtPt6,
      @NonNull EditText etxtPt7, @NonNull LinearLayout linearAadhar,
      @NonNull LinearLayout linearDeliveryAddress, @NonNull LinearLayout linearPassport,
      @NonNull NestedScrollView nestedScrollView, @NonNull Spinner spinnerDeliveryAddress,
      @NonNull Spinner spinnerGender, @NonNull Spinner spinnerPermanentAddress,
      @NonNull TextView txtA1, @NonNull TextView txtA9, @NonNull TextView txtAadhar,
      @NonNull TextView txtDelivery, @NonNull TextView txtL9, @NonNull TextView txtMrz,
      @NonNull TextView txtP9, @NonNull TextView txtPassport, @NonNull TextView txtPt1,
      @NonNull TextView txtPt2, @NonNull TextView txtView1, @NonNull TextView txtView2,
      @NonNull TextView txtView3) {
    // These are plain assignments with no validation, so the non-null guarantee on every field
    // rests entirely on the checks in bind.
    this.rootView = rootView;
    this.btnA1 = btnA1;
    this.btnL1 = btnL1;
    this.btnP1 = btnP1;
    this.btnSubmit = btnSubmit;
    this.etxtA1 = etxtA1;
    this.etxtA2 = etxtA2;
    this.etxtDeliveryAddress1 = etxtDeliveryAddress1;
    this.etxtDeliveryAddress2 = etxtDeliveryAddress2;
    this.etxtDeliveryAddress3 = etxtDeliveryAddress3;
    this.etxtDeliveryAddress4 = etxtDeliveryAddress4;
    this.etxtL1 = etxtL1;
    this.etxtP1 = etxtP1;
    this.etxtPermanentAddress1 = etxtPermanentAddress1;
    this.etxtPermanentAddress2 = etxtPermanentAddress2;
    this.etxtPermanentAddress3 = etxtPermanentAddress3;
    this.etxtPermanentAddress4 = etxtPermanentAddress4;
    this.etxtPt1 = etxtPt1;
    this.etxtPt2 = etxtPt2;
    this.etxtPt3 = etxtPt3;
    this.etxtPt4 = etxtPt4;
    this.etxtPt5 = etxtPt5;
    this.etxtPt6 = etxtPt6;
    this.etxtPt7 = etxtPt7;
    this.linearAadhar = linearAadhar;
    this.linearDeliveryAddress = linearDeliveryAddress;
    this.linearPassport = linearPassport;
    this.nestedScrollView = nestedScrollView;
    this.spinnerDeliveryAddress = spinnerDeliveryAddress;
    this.spinnerGender = spinnerGender;
    this.spinnerPermanentAddress = spinnerPermanentAddress;
    this.txtA1 = txtA1;
    this.txtA9 = txtA9;
    this.txtAadhar = txtAadhar;
    this.txtDelivery = txtDelivery;
    this.txtL9 = txtL9;
    this.txtMrz = txtMrz;
    this.txtP9 = txtP9;
    this.txtPassport = txtPassport;
    this.txtPt1 = txtPt1;
    this.txtPt2 = txtPt2;
    this.txtView1 = txtView1;
    this.txtView2 = txtView2;
    this.txtView3 = txtView3;
  }

  /**
   * Returns the top view of the inflated layout, typed narrowly as NestedScrollView rather than
   * View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, delegating to the three-argument
   * overload.
   */
  @NonNull
  public static ZeroFragmentSubmitDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and, if asked, adds the root to parent itself,
   * so the returned binding's root is the layout's own top view rather than the parent. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ZeroFragmentSubmitDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params suited to that
    // parent for the root.
    View root = inflater.inflate(R.layout.zero_fragment_submit_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Takes an already inflated root and checks the required views one by one in declaration order,
   * returning a complete binding or throwing.
   */
  @NonNull
  public static ZeroFragmentSubmitDocumentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one exit point: a break jumps to the error code
    // below with id still holding the id just tried, while success leaves the block only through
    // the return.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the right view; moving
      // a lookup without its assignment would report the wrong id.
      id = R.id.btn_a1;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to Button at this assignment, so a view with this id but another type
      // throws ClassCastException here rather than being reported as missing.
      Button btnA1 = ViewBindings.findChildViewById(rootView, id);
      if (btnA1 == null) {
        break missingId;
      }

      id = R.id.btn_l1;
      Button btnL1 = ViewBindings.findChildViewById(rootView, id);
      if (btnL1 == null) {
        break missingId;
      }

      id = R.id.btn_p1;
      Button btnP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnP1 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxt_a1;
      EditText etxtA1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtA1 == null) {
        break missingId;
      }

      id = R.id.etxt_a2;
      EditText etxtA2 = ViewBindings.findChildViewById(rootView, id);
      if (etxtA2 == null) {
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

      id = R.id.etxt_l1;
      EditText etxtL1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtL1 == null) {
        break missingId;
      }

      id = R.id.etxt_p1;
      EditText etxtP1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtP1 == null) {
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

      // The seven etxt_pt fields are checked in numeric order, so if etxt_pt_3 and etxt_pt_5 are
      // both missing, the message names only etxt_pt_3.
      id = R.id.etxt_pt_1;
      EditText etxtPt1 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt1 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_2;
      EditText etxtPt2 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt2 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_3;
      EditText etxtPt3 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt3 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_4;
      EditText etxtPt4 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt4 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_5;
      EditText etxtPt5 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt5 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_6;
      EditText etxtPt6 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt6 == null) {
        break missingId;
      }

      id = R.id.etxt_pt_7;
      EditText etxtPt7 = ViewBindings.findChildViewById(rootView, id);
      if (etxtPt7 == null) {
        break missingId;
      }

      id = R.id.linear_aadhar;
      LinearLayout linearAadhar = ViewBindings.findChildViewById(rootView, id);
      if (linearAadhar == null) {
        break missingId;
      }

      id = R.id.linear_delivery_address;
      LinearLayout linearDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.linear_passport;
      LinearLayout linearPassport = ViewBindings.findChildViewById(rootView, id);
      if (linearPassport == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out. If the first 26 lookups succeed on a root container
      // that is not a NestedScrollView, this cast throws ClassCastException before any spinner is
      // checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The spinner lookups resume after the cast; a missing spinner is still reported by its own
      // id, since id is reassigned here.
      id = R.id.spinner_delivery_address;
      Spinner spinnerDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_permanent_address;
      Spinner spinnerPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPermanentAddress == null) {
        break missingId;
      }

      // The thirteen TextView lookups finish the 42 checks; if none is missing, control falls
      // through to the return below.
      id = R.id.txt_a1;
      TextView txtA1 = ViewBindings.findChildViewById(rootView, id);
      if (txtA1 == null) {
        break missingId;
      }

      id = R.id.txt_a9;
      TextView txtA9 = ViewBindings.findChildViewById(rootView, id);
      if (txtA9 == null) {
        break missingId;
      }

      id = R.id.txt_aadhar;
      TextView txtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhar == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_l9;
      TextView txtL9 = ViewBindings.findChildViewById(rootView, id);
      if (txtL9 == null) {
        break missingId;
      }

      id = R.id.txt_mrz;
      TextView txtMrz = ViewBindings.findChildViewById(rootView, id);
      if (txtMrz == null) {
        break missingId;
      }

      id = R.id.txt_p9;
      TextView txtP9 = ViewBindings.findChildViewById(rootView, id);
      if (txtP9 == null) {
        break missingId;
      }

      id = R.id.txt_passport;
      TextView txtPassport = ViewBindings.findChildViewById(rootView, id);
      if (txtPassport == null) {
        break missingId;
      }

      id = R.id.txt_pt_1;
      TextView txtPt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPt1 == null) {
        break missingId;
      }

      id = R.id.txt_pt_2;
      TextView txtPt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPt2 == null) {
        break missingId;
      }

      id = R.id.txt_view_1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txt_view_2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      id = R.id.txt_view_3;
      TextView txtView3 = ViewBindings.findChildViewById(rootView, id);
      if (txtView3 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view, so every argument is non-null. The root is
      // cast again here, giving the same reference already stored in nestedScrollView.
      return new ZeroFragmentSubmitDocumentBinding((NestedScrollView) rootView, btnA1, btnL1, btnP1,
          btnSubmit, etxtA1, etxtA2, etxtDeliveryAddress1, etxtDeliveryAddress2,
          etxtDeliveryAddress3, etxtDeliveryAddress4, etxtL1, etxtP1, etxtPermanentAddress1,
          etxtPermanentAddress2, etxtPermanentAddress3, etxtPermanentAddress4, etxtPt1, etxtPt2,
          etxtPt3, etxtPt4, etxtPt5, etxtPt6, etxtPt7, linearAadhar, linearDeliveryAddress,
          linearPassport, nestedScrollView, spinnerDeliveryAddress, spinnerGender,
          spinnerPermanentAddress, txtA1, txtA9, txtAadhar, txtDelivery, txtL9, txtMrz, txtP9,
          txtPassport, txtPt1, txtPt2, txtView1, txtView2, txtView3);
    }
    // getResourceName gives the full name of the last id tried, in package:type/entry form, so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
