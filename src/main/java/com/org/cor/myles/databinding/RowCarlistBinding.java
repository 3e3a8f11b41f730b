/*
 * Binds one row_carlist row, a LinearLayout root holding 32 views found by id: a book-now Button,
 * a CardView, a car ImageView, ten LinearLayout containers and nineteen TextViews. Both inflate
 * overloads create the row and pass it to bind, which resolves every view in a fixed order and
 * hands them all to the private constructor. Each reference is final and set once, so after bind
 * returns the caller holds a complete set and needs no further findViewById on the row. No view is
 * optional: one missing id aborts the whole binding.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class RowCarlistBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it typed as LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final Button btnBookNow;

  /**
   * CardView comes from androidx rather than android.widget, so the view under card_view must be
   * that class or the typed lookup in bind fails with a cast error.
   */
  public final CardView cardView;

  public final ImageView imgCar;

  public final LinearLayout llCarLocationSubviewNv;

  public final LinearLayout llCarSeparatedMsg;

  public final LinearLayout llCarSublocationTxt;

  public final LinearLayout llCarviewCl;

  /**
   * The package containers come as one, two, three and single, and each is paired below with a
   * description TextView and a price TextView bound from ids of the same stem.
   */
  public final LinearLayout llPackageOne;

  public final LinearLayout llPackageThree;

  public final LinearLayout llPackageTwo;

  /**
   * llPackagesParent is bound as its own field alongside the package containers. The binding
   * records no parent and child relation among them, only that each id exists somewhere beneath
   * the root.
   */
  public final LinearLayout llPackagesParent;

  public final LinearLayout llPickDropCl;

  public final LinearLayout llSinglePackage;

  public final TextView tvCarFuelOffer;

  public final TextView tvCarFuelType;

  public final TextView tvCarSeater;

  public final TextView tvCarSublocation;

  public final TextView tvCarTransmissionType;

  public final TextView tvCarname;

  public final TextView tvExtraKmRate;

  public final TextView tvPackageOneDescription;

  public final TextView tvPackageOnePrice;

  public final TextView tvPackageThreeDescription;

  public final TextView tvPackageThreePrice;

  public final TextView tvPackageTwoDescription;

  public final TextView tvPackageTwoPrice;

  public final TextView tvSinglePackageDescription;

  public final TextView tvSinglePackagePrice;

  public final TextView tvSoldOutNormalCarsMsg;

  public final TextView tvSpeedGoverner;

  public final TextView txtCars;

  public final TextView txtVariant;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   * The parameter order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private RowCarlistBinding(LinearLayout rootView, Button btnBookNow, CardView cardView,
      ImageView imgCar, LinearLayout llCarLocationSubviewNv, LinearLayout llCarSeparatedMsg,
      LinearLayout llCarSublocationTxt, LinearLayout llCarviewCl, LinearLayout llPackageOne,
      LinearLayout llPackageThree, LinearLayout llPackageTwo, LinearLayout llPackagesParent,
      LinearLayout llPickDropCl, LinearLayout llSinglePackage, TextView tvCarFuelOffer,
      TextView tvCarFuelType, TextView tvCarSeater, TextView tvCarSublocation,
      TextView tvCarTransmissionType, TextView tvCarname, TextView tvExtraKmRate,
      TextView tvPackageOneDescription, TextView tvPackageOnePrice,
      TextView tvPackageThreeDescription, TextView tvPackageThreePrice,
      TextView tvPackageTwoDescription, TextView tvPackageTwoPrice,
      TextView tvSinglePackageDescription, TextView tvSinglePackagePrice,
      TextView tvSoldOutNormalCarsMsg, TextView tvSpeedGoverner, TextView txtCars,
      TextView txtVariant) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.cardView = cardView;
    this.imgCar = imgCar;
    this.llCarLocationSubviewNv = llCarLocationSubviewNv;
    this.llCarSeparatedMsg = llCarSeparatedMsg;
    this.llCarSublocationTxt = llCarSublocationTxt;
    this.llCarviewCl = llCarviewCl;
    this.llPackageOne = llPackageOne;
    this.llPackageThree = llPackageThree;
    this.llPackageTwo = llPackageTwo;
    this.llPackagesParent = llPackagesParent;
    this.llPickDropCl = llPickDropCl;
    this.llSinglePackage = llSinglePackage;
    this.tvCarFuelOffer = tvCarFuelOffer;
    this.tvCarFuelType = tvCarFuelType;
    this.tvCarSeater = tvCarSeater;
    this.tvCarSublocation = tvCarSublocation;
    this.tvCarTransmissionType = tvCarTransmissionType;
    this.tvCarname = tvCarname;
    this.tvExtraKmRate = tvExtraKmRate;
    this.tvPackageOneDescription = tvPackageOneDescription;
    this.tvPackageOnePrice = tvPackageOnePrice;
    this.tvPackageThreeDescription = tvPackageThreeDescription;
    this.tvPackageThreePrice = tvPackageThreePrice;
    this.tvPackageTwoDescription = tvPackageTwoDescription;
    this.tvPackageTwoPrice = tvPackageTwoPrice;
    this.tvSinglePackageDescription = tvSinglePackageDescription;
    this.tvSinglePackagePrice = tvSinglePackagePrice;
    this.tvSoldOutNormalCarsMsg = tvSoldOutNormalCarsMsg;
    this.tvSpeedGoverner = tvSpeedGoverner;
    this.txtCars = txtCars;
    this.txtVariant = txtVariant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and the row is
   * left unattached.
   */
  public static RowCarlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowCarlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching through addView below
    // keeps the return value the row root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.row_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowCarlistBinding bind(View rootView) {
    // id is declared outside the labeled block so its last value survives the break and names the
    // view that was missing.
    int id;
    missingId: {
      // Views are checked in this fixed order and the first null ends the search, so when several
      // ids are missing only the earliest is reported. With both tv_carname and txt_variant
      // absent, the exception names tv_carname.
      id = R.id.btn_book_now;
      // findChildViewById is generic and takes its type from the variable it is assigned to, so a
      // view under btn_book_now that is not a Button throws ClassCastException here instead of
      // returning null.
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // The ten LinearLayout containers come next. Each is looked up separately beneath the row
      // root, so how they nest inside one another in the layout does not change the result.
      id = R.id.ll_car_location_subview_nv;
      LinearLayout llCarLocationSubviewNv = ViewBindings.findChildViewById(rootView, id);
      if (llCarLocationSubviewNv == null) {
        break missingId;
      }

      id = R.id.ll_car_separated_msg;
      LinearLayout llCarSeparatedMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCarSeparatedMsg == null) {
        break missingId;
      }

      id = R.id.ll_car_sublocation_txt;
      LinearLayout llCarSublocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (llCarSublocationTxt == null) {
        break missingId;
      }

      id = R.id.ll_carview_cl;
      LinearLayout llCarviewCl = ViewBindings.findChildViewById(rootView, id);
      if (llCarviewCl == null) {
        break missingId;
      }

      id = R.id.ll_package_one;
      LinearLayout llPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (llPackageOne == null) {
        break missingId;
      }

      id = R.id.ll_package_three;
      LinearLayout llPackageThree = ViewBindings.findChildViewById(rootView, id);
      if (llPackageThree == null) {
        break missingId;
      }

      id = R.id.ll_package_two;
      LinearLayout llPackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageTwo == null) {
        break missingId;
      }

      id = R.id.ll_packages_parent;
      LinearLayout llPackagesParent = ViewBindings.findChildViewById(rootView, id);
      if (llPackagesParent == null) {
        break missingId;
      }

      id = R.id.ll_pick_drop_cl;
      LinearLayout llPickDropCl = ViewBindings.findChildViewById(rootView, id);
      if (llPickDropCl == null) {
        break missingId;
      }

      id = R.id.ll_single_package;
      LinearLayout llSinglePackage = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePackage == null) {
        break missingId;
      }

      // The nineteen TextViews follow. Like every lookup above, each null check breaks out to the
      // shared error path rather than returning a partial binding.
      id = R.id.tv_car_fuel_offer;
      TextView tvCarFuelOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFuelOffer == null) {
        break missingId;
      }

      id = R.id.tv_car_fuel_type;
      TextView tvCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFuelType == null) {
        break missingId;
      }

      id = R.id.tv_car_seater;
      TextView tvCarSeater = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeater == null) {
        break missingId;
      }

      id = R.id.tv_car_sublocation;
      TextView tvCarSublocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSublocation == null) {
        break missingId;
      }

      id = R.id.tv_car_transmission_type;
      TextView tvCarTransmissionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTransmissionType == null) {
        break missingId;
      }

      id = R.id.tv_carname;
      TextView tvCarname = ViewBindings.findChildViewById(rootView, id);
      if (tvCarname == null) {
        break missingId;
      }

      id = R.id.tv_extra_km_rate;
      TextView tvExtraKmRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraKmRate == null) {
        break missingId;
      }

      // Package description and price views are looked up in one, three, two order, not numeric
      // order; this only decides which id is reported when more than one is missing.
      id = R.id.tv_package_one_description;
      TextView tvPackageOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOneDescription == null) {
        break missingId;
      }

      id = R.id.tv_package_one_price;
      TextView tvPackageOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_three_description;
      TextView tvPackageThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageThreeDescription == null) {
        break missingId;
      }

      id = R.id.tv_package_three_price;
      TextView tvPackageThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_two_description;
      TextView tvPackageTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwoDescription == null) {
        break missingId;
      }

      id = R.id.tv_package_two_price;
      TextView tvPackageTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwoPrice == null) {
        break missingId;
      }

      id = R.id.tv_single_package_description;
      TextView tvSinglePackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePackageDescription == null) {
        break missingId;
      }

      id = R.id.tv_single_package_price;
      TextView tvSinglePackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_normal_cars_msg;
      TextView tvSoldOutNormalCarsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutNormalCarsMsg == null) {
        break missingId;
      }

      id = R.id.tv_speed_governer;
      TextView tvSpeedGoverner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedGoverner == null) {
        break missingId;
      }

      id = R.id.txt_cars;
      TextView txtCars = ViewBindings.findChildViewById(rootView, id);
      if (txtCars == null) {
        break missingId;
      }

      id = R.id.txt_variant;
      TextView txtVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root is cast to LinearLayout only now, so
      // a wrong root type surfaces as ClassCastException after the missing-view checks.
      return new RowCarlistBinding((LinearLayout) rootView, btnBookNow, cardView, imgCar,
          llCarLocationSubviewNv, llCarSeparatedMsg, llCarSublocationTxt, llCarviewCl,
          llPackageOne, llPackageThree, llPackageTwo, llPackagesParent, llPickDropCl,
          llSinglePackage, tvCarFuelOffer, tvCarFuelType, tvCarSeater, tvCarSublocation,
          tvCarTransmissionType, tvCarname, tvExtraKmRate, tvPackageOneDescription,
          tvPackageOnePrice, tvPackageThreeDescription, tvPackageThreePrice,
          tvPackageTwoDescription, tvPackageTwoPrice, tvSinglePackageDescription,
          tvSinglePackagePrice, tvSoldOutNormalCarsMsg, tvSpeedGoverner, txtCars, txtVariant);
    }
    // getResourceName yields the full package:type/entry name of the failed id, for example ending
    // in id/txt_cars when that lookup was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so a caller or a stack trace shows which view the inflated
    // layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
