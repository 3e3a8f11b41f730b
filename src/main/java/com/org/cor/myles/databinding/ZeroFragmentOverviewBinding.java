/*
 * Binds the zero_fragment_overview layout to typed fields so callers reach each view by field
 * instead of by id. The layout is a NestedScrollView root holding two CardView containers, a
 * CarouselView, two RelativeLayout containers and seventeen TextView fields. Both inflate
 * overloads build the view tree and pass its root to bind, the single place a binding is made.
 * bind resolves all twenty-two children in a fixed order, then either returns a binding whose
 * final fields are all non-null or throws for the first id it cannot resolve.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;
import com.synnapps.carouselview.CarouselView;

public final class ZeroFragmentOverviewBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, and bind casts the root to that type, so the
   * layout's outermost element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bottomLayout;

  /**
   * A CarouselView from the carouselview library. bind finds it by id exactly like the platform
   * widgets, with no extra setup here.
   */
  @NonNull
  public final CarouselView carouselView;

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

  /**
   * Named after id txt_9, not its position: it is the sixth TextView field, bound right after
   * txt5.
   */
  @NonNull
  public final TextView txt9;

  /**
   * Despite the txt prefix, txtFareLayout and txtflexiFareLAyout are RelativeLayout containers,
   * not TextView fields, and bind looks them up as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout txtFareLayout;

  @NonNull
  public final TextView txtFareValue;

  @NonNull
  public final TextView txtFlaxy1;

  @NonNull
  public final TextView txtFlaxy2;

  @NonNull
  public final TextView txtFlaxy3;

  @NonNull
  public final TextView txtFlaxy5;

  @NonNull
  public final TextView txtFlaxyFare2;

  @NonNull
  public final TextView txtFlaxyTax;

  @NonNull
  public final TextView txtFlexiFare;

  @NonNull
  public final TextView txtRandom;

  @NonNull
  public final TextView txtSearchTypeTitle;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final RelativeLayout txtflexiFareLAyout;

  /**
   * The twenty-three parameters follow field order. Many share the TextView type, so swapping two
   * arguments would still compile and silently cross the fields; the call in bind must keep this
   * order.
   */
  private ZeroFragmentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bottomLayout, @NonNull CarouselView carouselView,
      @NonNull CardView topLayout, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt9, @NonNull RelativeLayout txtFareLayout,
      @NonNull TextView txtFareValue, @NonNull TextView txtFlaxy1, @NonNull TextView txtFlaxy2,
      @NonNull TextView txtFlaxy3, @NonNull TextView txtFlaxy5, @NonNull TextView txtFlaxyFare2,
      @NonNull TextView txtFlaxyTax, @NonNull TextView txtFlexiFare, @NonNull TextView txtRandom,
      @NonNull TextView txtSearchTypeTitle, @NonNull TextView txtTax,
      @NonNull RelativeLayout txtflexiFareLAyout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.carouselView = carouselView;
    this.topLayout = topLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt9 = txt9;
    this.txtFareLayout = txtFareLayout;
    this.txtFareValue = txtFareValue;
    this.txtFlaxy1 = txtFlaxy1;
    this.txtFlaxy2 = txtFlaxy2;
    this.txtFlaxy3 = txtFlaxy3;
    this.txtFlaxy5 = txtFlaxy5;
    this.txtFlaxyFare2 = txtFlaxyFare2;
    this.txtFlaxyTax = txtFlaxyTax;
    this.txtFlexiFare = txtFlexiFare;
    this.txtRandom = txtRandom;
    this.txtSearchTypeTitle = txtSearchTypeTitle;
    this.txtTax = txtTax;
    this.txtflexiFareLAyout = txtflexiFareLAyout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters on the root element have no effect until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the NestedScrollView itself, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.zero_fragment_overview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field order, not on-screen order. The first null ends the block, so later
      // views are not looked up at all.
      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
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

      id = R.id.txtFareLayout;
      RelativeLayout txtFareLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFareLayout == null) {
        break missingId;
      }

      id = R.id.txtFareValue;
      TextView txtFareValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFareValue == null) {
        break missingId;
      }

      id = R.id.txtFlaxy1;
      TextView txtFlaxy1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxy1 == null) {
        break missingId;
      }

      id = R.id.txtFlaxy2;
      TextView txtFlaxy2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxy2 == null) {
        break missingId;
      }

      id = R.id.txtFlaxy3;
      TextView txtFlaxy3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxy3 == null) {
        break missingId;
      }

      id = R.id.txtFlaxy5;
      TextView txtFlaxy5 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxy5 == null) {
        break missingId;
      }

      id = R.id.txtFlaxyFare2;
      TextView txtFlaxyFare2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxyFare2 == null) {
        break missingId;
      }

      id = R.id.txtFlaxyTax;
      TextView txtFlaxyTax = ViewBindings.findChildViewById(rootView, id);
      if (txtFlaxyTax == null) {
        break missingId;
      }

      id = R.id.txtFlexiFare;
      TextView txtFlexiFare = ViewBindings.findChildViewById(rootView, id);
      if (txtFlexiFare == null) {
        break missingId;
      }

      id = R.id.txtRandom;
      TextView txtRandom = ViewBindings.findChildViewById(rootView, id);
      if (txtRandom == null) {
        break missingId;
      }

      id = R.id.txtSearchTypeTitle;
      TextView txtSearchTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTypeTitle == null) {
        break missingId;
      }

      // The field txtTax comes from id txt_tax, whose underscore form differs from the camel-case
      // ids around it. Renaming that id means changing both the layout and this line.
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

      // Reached only when all twenty-two lookups returned views. The NestedScrollView cast can
      // still throw a ClassCastException if the root has another type.
      return new ZeroFragmentOverviewBinding((NestedScrollView) rootView, bottomLayout, carouselView,
          topLayout, txt1, txt2, txt3, txt4, txt5, txt9, txtFareLayout, txtFareValue, txtFlaxy1,
          txtFlaxy2, txtFlaxy3, txtFlaxy5, txtFlaxyFare2, txtFlaxyTax, txtFlexiFare, txtRandom,
          txtSearchTypeTitle, txtTax, txtflexiFareLAyout);
    }
    // For example, if txtFlaxyTax is the first view not found, id holds R.id.txtFlaxyTax here, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
