/*
 * Binds the zero_fragment_search layout. Inflate builds the tree from that layout, and bind then
 * looks up eight views beneath its root in field order. Only after that does the private
 * constructor store them, with the root cast to CoordinatorLayout. A binding exists only with all
 * eight views present; the first absent id ends bind with an exception naming it. Five of the
 * fields are Spinners, so the layout must hold Spinner views, or subclasses, under those ids or
 * the assignments throw ClassCastException.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentSearchBinding implements ViewBinding {
  /**
   * Top view of the tree passed to bind; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCondition;

  @NonNull
  public final Spinner spinnerSearchTypeQ;

  @NonNull
  public final Spinner spinnerTenure;

  @NonNull
  public final Spinner spinnerUsage;

  @NonNull
  public final TextView txtError;

  private ZeroFragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView img, @NonNull Spinner spinnerCity, @NonNull Spinner spinnerCondition,
      @NonNull Spinner spinnerSearchTypeQ, @NonNull Spinner spinnerTenure,
      @NonNull Spinner spinnerUsage, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.img = img;
    this.spinnerCity = spinnerCity;
    this.spinnerCondition = spinnerCondition;
    this.spinnerSearchTypeQ = spinnerSearchTypeQ;
    this.spinnerTenure = spinnerTenure;
    this.spinnerUsage = spinnerUsage;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root; a parent here only
   * sets its layout params, and attaching uses addView, which needs parent to be non-null.
   */
  @NonNull
  public static ZeroFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zero_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, a tree lacking spinner_tenure passes the button, image and the city, condition
    // and searchTypeQ spinners, then breaks with id equal to R.id.spinner_tenure, and the usage
    // spinner and txt_error are never looked up.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_condition;
      Spinner spinnerCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.spinner_searchTypeQ;
      Spinner spinnerSearchTypeQ = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchTypeQ == null) {
        break missingId;
      }

      id = R.id.spinner_tenure;
      Spinner spinnerTenure = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTenure == null) {
        break missingId;
      }

      id = R.id.spinner_usage;
      Spinner spinnerUsage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUsage == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ZeroFragmentSearchBinding((CoordinatorLayout) rootView, btnSearch, img, spinnerCity,
          spinnerCondition, spinnerSearchTypeQ, spinnerTenure, spinnerUsage, txtError);
    }
    // getResourceName gives the id's full name, so the message reads like Missing required view
    // with ID: package:id/txt_error rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
