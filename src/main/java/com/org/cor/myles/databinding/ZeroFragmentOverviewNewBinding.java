/*
 * Gives typed access to the views of the zero_fragment_overview_new layout, so callers don't
 * repeat lookups. Both inflate methods build the view tree and end in bind. Callers that already
 * hold an inflated root call bind directly. bind resolves every required child, throws if any is
 * absent, and passes all of them to the private constructor. Each public field therefore refers to
 * a view inside the tree that getRoot returns.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;
import com.synnapps.carouselview.CarouselView;

public final class ZeroFragmentOverviewNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to NestedScrollView only
   * after all lookups succeed, so a wrong root type surfaces as a ClassCastException and a missing
   * view as the earlier NullPointerException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final Spinner searchTypeSpinner;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final CardView topLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final RelativeLayout txtflexiFareLAyout;

  @NonNull
  public final TextView txtsSearchTypeTitle;

  private ZeroFragmentOverviewNewBinding(@NonNull NestedScrollView rootView,
      @NonNull CarouselView carouselView, @NonNull Spinner searchTypeSpinner,
      @NonNull RelativeLayout selectLayout, @NonNull CardView topLayout, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt9, @NonNull TextView txtTax, @NonNull RelativeLayout txtflexiFareLAyout,
      @NonNull TextView txtsSearchTypeTitle) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.searchTypeSpinner = searchTypeSpinner;
    this.selectLayout = selectLayout;
    this.topLayout = topLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt9 = txt9;
    this.txtTax = txtTax;
    this.txtflexiFareLAyout = txtflexiFareLAyout;
    this.txtsSearchTypeTitle = txtsSearchTypeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container, the root's XML layout parameters
    // are not resolved against a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the call returns the
    // layout's own root and not the parent. The parent is still passed so the root's layout
    // parameters are built for that container.
    View root = inflater.inflate(R.layout.zero_fragment_overview_new, parent, false);
    // Attaching happens by hand here instead. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentOverviewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path below. At
    // that point id still holds the id of the lookup that failed.
    missingId: {
      // Ids are tried in the order written, so when several views are missing only the first of
      // them in this order is reported.
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.searchTypeSpinner;
      Spinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      CardView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txtflexiFareLAyout;
      RelativeLayout txtflexiFareLAyout = ViewBindings.findChildViewById(rootView, id);
      if (txtflexiFareLAyout == null) {
        break missingId;
      }

      id = R.id.txtsSearchTypeTitle;
      TextView txtsSearchTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtsSearchTypeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast assumes the layout's
      // outermost element is a NestedScrollView.
      return new ZeroFragmentOverviewNewBinding((NestedScrollView) rootView, carouselView,
          searchTypeSpinner, selectLayout, topLayout, txt1, txt2, txt3, txt4, txt5, txt9, txtTax,
          txtflexiFareLAyout, txtsSearchTypeTitle);
    }
    // Example: carouselView is found but searchTypeSpinner is not. id then holds
    // R.id.searchTypeSpinner, getResourceName returns a name of the form
    // package:id/searchTypeSpinner, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
