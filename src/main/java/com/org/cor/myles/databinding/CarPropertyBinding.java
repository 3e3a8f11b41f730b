/*
 * Binds the car_property layout, whose root LinearLayout holds checkboxes for petrol, diesel,
 * electric, manual and automatic, along with label TextViews, nested LinearLayouts and plain
 * Views. inflate creates the layout and passes its root to bind. bind fetches all twenty-four
 * children by id in a fixed order and passes them with the root to the private constructor, so an
 * instance exists only when every child was found. Fields are public and final, so callers read
 * and change the views directly but cannot replace them.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class CarPropertyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that was
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CheckBox field maps one-to-one onto an id of the same name; bind checks it in name order
   * among all the ids, not grouped with the other checkboxes.
   */
  @NonNull
  public final CheckBox automaticChckBox;

  @NonNull
  public final LinearLayout blankLayout;

  @NonNull
  public final CheckBox dieselChckBox;

  @NonNull
  public final CheckBox electricChckBox;

  @NonNull
  public final LinearLayout fuelLayout1;

  @NonNull
  public final LinearLayout fuelLayout2;

  @NonNull
  public final LinearLayout fuelLayout3;

  @NonNull
  public final LinearLayout fuelLinearLayout;

  @NonNull
  public final TextView fuelTV;

  @NonNull
  public final CheckBox manualChckBox;

  /**
   * mirgen1 to mirgen3 are typed as plain View, so without a cast callers can only use base View
   * methods on them.
   */
  @NonNull
  public final View mirgen1;

  @NonNull
  public final View mirgen2;

  @NonNull
  public final View mirgen3;

  @NonNull
  public final CheckBox petrolChckBox;

  @NonNull
  public final TextView seatTV;

  @NonNull
  public final LinearLayout seatsLinearLayout;

  @NonNull
  public final LinearLayout seatsLinearLayout1;

  @NonNull
  public final LinearLayout tranmissionLinearLayout;

  @NonNull
  public final LinearLayout tranmissionLinearLayout1;

  @NonNull
  public final LinearLayout tranmissionLinearLayout2;

  @NonNull
  public final TextView tranmissionTV;

  /**
   * These three fields come from the ids view_divider1, view_divider3 and view_divider4; the
   * underscore id names become camel-case field names, so the names in R differ from the names
   * here.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  private CarPropertyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox automaticChckBox,
      @NonNull LinearLayout blankLayout, @NonNull CheckBox dieselChckBox,
      @NonNull CheckBox electricChckBox, @NonNull LinearLayout fuelLayout1,
      @NonNull LinearLayout fuelLayout2, @NonNull LinearLayout fuelLayout3,
      @NonNull LinearLayout fuelLinearLayout, @NonNull TextView fuelTV,
      @NonNull CheckBox manualChckBox, @NonNull View mirgen1, @NonNull View mirgen2,
      @NonNull View mirgen3, @NonNull CheckBox petrolChckBox, @NonNull TextView seatTV,
      @NonNull LinearLayout seatsLinearLayout, @NonNull LinearLayout seatsLinearLayout1,
      @NonNull LinearLayout tranmissionLinearLayout,
      @NonNull LinearLayout tranmissionLinearLayout1,
      @NonNull LinearLayout tranmissionLinearLayout2, @NonNull TextView tranmissionTV,
      @NonNull View viewDivider1, @NonNull View viewDivider3, @NonNull View viewDivider4) {
    this.rootView = rootView;
    this.automaticChckBox = automaticChckBox;
    this.blankLayout = blankLayout;
    this.dieselChckBox = dieselChckBox;
    this.electricChckBox = electricChckBox;
    this.fuelLayout1 = fuelLayout1;
    this.fuelLayout2 = fuelLayout2;
    this.fuelLayout3 = fuelLayout3;
    this.fuelLinearLayout = fuelLinearLayout;
    this.fuelTV = fuelTV;
    this.manualChckBox = manualChckBox;
    this.mirgen1 = mirgen1;
    this.mirgen2 = mirgen2;
    this.mirgen3 = mirgen3;
    this.petrolChckBox = petrolChckBox;
    this.seatTV = seatTV;
    this.seatsLinearLayout = seatsLinearLayout;
    this.seatsLinearLayout1 = seatsLinearLayout1;
    this.tranmissionLinearLayout = tranmissionLinearLayout;
    this.tranmissionLinearLayout1 = tranmissionLinearLayout1;
    this.tranmissionLinearLayout2 = tranmissionLinearLayout2;
    this.tranmissionTV = tranmissionTV;
    this.viewDivider1 = viewDivider1;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a parent and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params without attaching it; if
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.car_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPropertyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Worked case: if fuelTV and seatTV were both absent, the lookups pass from automaticChckBox
    // through fuelLinearLayout, stop at fuelTV, and the exception names fuelTV; seatTV is never
    // checked.
    missingId: {
      id = R.id.automaticChckBox;
      // findChildViewById is generic, so its result is cast to the local's type on assignment; a
      // view of another class under this id fails with ClassCastException here rather than
      // reaching the null check.
      CheckBox automaticChckBox = ViewBindings.findChildViewById(rootView, id);
      if (automaticChckBox == null) {
        break missingId;
      }

      id = R.id.blankLayout;
      LinearLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.dieselChckBox;
      CheckBox dieselChckBox = ViewBindings.findChildViewById(rootView, id);
      if (dieselChckBox == null) {
        break missingId;
      }

      id = R.id.electricChckBox;
      CheckBox electricChckBox = ViewBindings.findChildViewById(rootView, id);
      if (electricChckBox == null) {
        break missingId;
      }

      id = R.id.fuelLayout1;
      LinearLayout fuelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout1 == null) {
        break missingId;
      }

      id = R.id.fuelLayout2;
      LinearLayout fuelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout2 == null) {
        break missingId;
      }

      id = R.id.fuelLayout3;
      LinearLayout fuelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout3 == null) {
        break missingId;
      }

      id = R.id.fuelLinearLayout;
      LinearLayout fuelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelLinearLayout == null) {
        break missingId;
      }

      id = R.id.fuelTV;
      TextView fuelTV = ViewBindings.findChildViewById(rootView, id);
      if (fuelTV == null) {
        break missingId;
      }

      id = R.id.manualChckBox;
      CheckBox manualChckBox = ViewBindings.findChildViewById(rootView, id);
      if (manualChckBox == null) {
        break missingId;
      }

      id = R.id.mirgen1;
      View mirgen1 = ViewBindings.findChildViewById(rootView, id);
      if (mirgen1 == null) {
        break missingId;
      }

      id = R.id.mirgen2;
      View mirgen2 = ViewBindings.findChildViewById(rootView, id);
      if (mirgen2 == null) {
        break missingId;
      }

      id = R.id.mirgen3;
      View mirgen3 = ViewBindings.findChildViewById(rootView, id);
      if (mirgen3 == null) {
        break missingId;
      }

      id = R.id.petrolChckBox;
      CheckBox petrolChckBox = ViewBindings.findChildViewById(rootView, id);
      if (petrolChckBox == null) {
        break missingId;
      }

      id = R.id.seatTV;
      TextView seatTV = ViewBindings.findChildViewById(rootView, id);
      if (seatTV == null) {
        break missingId;
      }

      id = R.id.seatsLinearLayout;
      LinearLayout seatsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsLinearLayout == null) {
        break missingId;
      }

      id = R.id.seatsLinearLayout1;
      LinearLayout seatsLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (seatsLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.tranmissionLinearLayout;
      LinearLayout tranmissionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tranmissionLinearLayout == null) {
        break missingId;
      }

      id = R.id.tranmissionLinearLayout1;
      LinearLayout tranmissionLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tranmissionLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.tranmissionLinearLayout2;
      LinearLayout tranmissionLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tranmissionLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.tranmissionTV;
      TextView tranmissionTV = ViewBindings.findChildViewById(rootView, id);
      if (tranmissionTV == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a
      // swapped pair would still compile.
      return new CarPropertyBinding((LinearLayout) rootView, automaticChckBox, blankLayout,
          dieselChckBox, electricChckBox, fuelLayout1, fuelLayout2, fuelLayout3, fuelLinearLayout,
          fuelTV, manualChckBox, mirgen1, mirgen2, mirgen3, petrolChckBox, seatTV,
          seatsLinearLayout, seatsLinearLayout1, tranmissionLinearLayout, tranmissionLinearLayout1,
          tranmissionLinearLayout2, tranmissionTV, viewDivider1, viewDivider3, viewDivider4);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in
    // id/view_divider4, and throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
