/*
 * Holds typed references to the views of the home_activity layout, whose root is a DrawerLayout.
 * inflate builds the view tree and hands it to bind. bind finds each child by id in the order the
 * fields are declared, checks that it exists, and then passes everything to the private
 * constructor. The first absent view ends bind with a NullPointerException naming its resource, so
 * a binding is built only after every lookup succeeds. drawerLayout is the root itself rather than
 * a child, and slider is found under an id whose name differs from the field's.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.org.cor.myles.R;

import ir.apend.slider.ui.Slider;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same DrawerLayout object here and in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * appbar is the first view bind checks, so its absence is reported ahead of any other.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnOrange;

  @NonNull
  public final ImageView citylistImg;

  /**
   * The view under common_fragment_container must be a FrameLayout. The binding only locates it
   * and keeps no state about its contents.
   */
  @NonNull
  public final FrameLayout commonFragmentContainer;

  /**
   * Not looked up by id: bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView dropOffDate;

  @NonNull
  public final ImageView dropOffDateCalender;

  /**
   * A Material TextInputLayout; bind requires the view under edit_citylayout to be this class, or
   * the implicit cast fails.
   */
  @NonNull
  public final TextInputLayout editCitylayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final EditText etCityList;

  @NonNull
  public final RelativeLayout innerMainView;

  @NonNull
  public final CheckBox ladakhCheckBox;

  @NonNull
  public final LinearLayout linearCarousel;

  @NonNull
  public final LinearLayout llLadakh;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout offerHeadline;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final ImageView pickupDateCalender;

  @NonNull
  public final TextView proceedTV;

  @NonNull
  public final LinearLayout rlCityList;

  @NonNull
  public final LinearLayout rlDropofftime;

  @NonNull
  public final LinearLayout rlPickupTime;

  @NonNull
  public final ScrollView scrollHomeActivity;

  /**
   * Typed as the Slider widget from the imported slider library and found under R.id.slider_, with
   * a trailing underscore, not under an id named slider.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView startDate;

  /**
   * Declared as plain View, like the viewDivider fields, so bind accepts any view class under
   * these ids and checks only that one exists.
   */
  @NonNull
  public final View tempDividerForListView;

  @NonNull
  public final LinearLayout tempLlForListView;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the view under R.id.toolbar must
   * be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider6;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (TextView, LinearLayout, View). Swapping two arguments in the call from bind
   * would still compile and silently bind the wrong views.
   */
  private HomeActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnOrange, @NonNull ImageView citylistImg,
      @NonNull FrameLayout commonFragmentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView dropOffDate, @NonNull ImageView dropOffDateCalender,
      @NonNull TextInputLayout editCitylayout, @NonNull TextView endDate,
      @NonNull EditText etCityList, @NonNull RelativeLayout innerMainView,
      @NonNull CheckBox ladakhCheckBox, @NonNull LinearLayout linearCarousel,
      @NonNull LinearLayout llLadakh, @NonNull ListView lvCity, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout offerHeadline, @NonNull TextView pickupDate,
      @NonNull ImageView pickupDateCalender, @NonNull TextView proceedTV,
      @NonNull LinearLayout rlCityList, @NonNull LinearLayout rlDropofftime,
      @NonNull LinearLayout rlPickupTime, @NonNull ScrollView scrollHomeActivity,
      @NonNull Slider slider, @NonNull TextView startDate,
      @NonNull View tempDividerForListView, @NonNull LinearLayout tempLlForListView,
      @NonNull Toolbar toolbar, @NonNull View viewDivider1, @NonNull View viewDivider4,
      @NonNull View viewDivider6) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOrange = btnOrange;
    this.citylistImg = citylistImg;
    this.commonFragmentContainer = commonFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.dropOffDate = dropOffDate;
    this.dropOffDateCalender = dropOffDateCalender;
    this.editCitylayout = editCitylayout;
    this.endDate = endDate;
    this.etCityList = etCityList;
    this.innerMainView = innerMainView;
    this.ladakhCheckBox = ladakhCheckBox;
    this.linearCarousel = linearCarousel;
    this.llLadakh = llLadakh;
    this.lvCity = lvCity;
    this.mainView = mainView;
    this.offerHeadline = offerHeadline;
    this.pickupDate = pickupDate;
    this.pickupDateCalender = pickupDateCalender;
    this.proceedTV = proceedTV;
    this.rlCityList = rlCityList;
    this.rlDropofftime = rlDropofftime;
    this.rlPickupTime = rlPickupTime;
    this.scrollHomeActivity = scrollHomeActivity;
    this.slider = slider;
    this.startDate = startDate;
    this.tempDividerForListView = tempDividerForListView;
    this.tempLlForListView = tempLlForListView;
    this.toolbar = toolbar;
    this.viewDivider1 = viewDivider1;
    this.viewDivider4 = viewDivider4;
    this.viewDivider6 = viewDivider6;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so parent only supplies layout parameters. The
    // addView below attaches the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each findChildViewById call searches the views below rootView and returns null when none
      // has the id. The result is cast to the local type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_orange;
      Button btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.citylist_img;
      ImageView citylistImg = ViewBindings.findChildViewById(rootView, id);
      if (citylistImg == null) {
        break missingId;
      }

      id = R.id.common_fragment_container;
      FrameLayout commonFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonFragmentContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the lookups cover only views below it. This
      // runs after the first four lookups, so an absent appbar is reported before a root of the
      // wrong class throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.dropOff_date;
      TextView dropOffDate = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDate == null) {
        break missingId;
      }

      id = R.id.dropOff_date_calender;
      ImageView dropOffDateCalender = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateCalender == null) {
        break missingId;
      }

      id = R.id.edit_citylayout;
      TextInputLayout editCitylayout = ViewBindings.findChildViewById(rootView, id);
      if (editCitylayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.et_city_list;
      EditText etCityList = ViewBindings.findChildViewById(rootView, id);
      if (etCityList == null) {
        break missingId;
      }

      id = R.id.inner_main_view;
      RelativeLayout innerMainView = ViewBindings.findChildViewById(rootView, id);
      if (innerMainView == null) {
        break missingId;
      }

      id = R.id.ladakhCheckBox;
      CheckBox ladakhCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ladakhCheckBox == null) {
        break missingId;
      }

      id = R.id.linearCarousel;
      LinearLayout linearCarousel = ViewBindings.findChildViewById(rootView, id);
      if (linearCarousel == null) {
        break missingId;
      }

      id = R.id.llLadakh;
      LinearLayout llLadakh = ViewBindings.findChildViewById(rootView, id);
      if (llLadakh == null) {
        break missingId;
      }

      // lvCity must be a ListView, and tempLlForListView, looked up later, must be a LinearLayout.
      // Each lookup starts from rootView, so only their presence under the root matters, not their
      // places in the tree.
      id = R.id.lv_city;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.offer_headline;
      RelativeLayout offerHeadline = ViewBindings.findChildViewById(rootView, id);
      if (offerHeadline == null) {
        break missingId;
      }

      id = R.id.pickup_date;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickup_date_calender;
      ImageView pickupDateCalender = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateCalender == null) {
        break missingId;
      }

      id = R.id.proceedTV;
      TextView proceedTV = ViewBindings.findChildViewById(rootView, id);
      if (proceedTV == null) {
        break missingId;
      }

      id = R.id.rlCityList;
      LinearLayout rlCityList = ViewBindings.findChildViewById(rootView, id);
      if (rlCityList == null) {
        break missingId;
      }

      id = R.id.rlDropofftime;
      LinearLayout rlDropofftime = ViewBindings.findChildViewById(rootView, id);
      if (rlDropofftime == null) {
        break missingId;
      }

      id = R.id.rlPickupTime;
      LinearLayout rlPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPickupTime == null) {
        break missingId;
      }

      id = R.id.scroll_home_activity;
      ScrollView scrollHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (scrollHomeActivity == null) {
        break missingId;
      }

      id = R.id.slider_;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.temp_divider_for_list_view;
      View tempDividerForListView = ViewBindings.findChildViewById(rootView, id);
      if (tempDividerForListView == null) {
        break missingId;
      }

      id = R.id.temp_ll_for_list_view;
      LinearLayout tempLlForListView = ViewBindings.findChildViewById(rootView, id);
      if (tempLlForListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.view_divider6;
      View viewDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider6 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; the cast root
      // is passed twice, once as rootView and once as drawerLayout.
      return new HomeActivityBinding((DrawerLayout) rootView, appbar, btnOrange, citylistImg,
          commonFragmentContainer, drawerLayout, dropOffDate, dropOffDateCalender, editCitylayout,
          endDate, etCityList, innerMainView, ladakhCheckBox, linearCarousel, llLadakh, lvCity,
          mainView, offerHeadline, pickupDate, pickupDateCalender, proceedTV, rlCityList,
          rlDropofftime, rlPickupTime, scrollHomeActivity, slider, startDate, tempDividerForListView,
          tempLlForListView, toolbar, viewDivider1, viewDivider4, viewDivider6);
    }
    // id holds the id tried last, which is the absent one. If every view through
    // scroll_home_activity is found but slider_ is not, id is R.id.slider_ and the message ends
    // with its full resource name, package:id/slider_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
