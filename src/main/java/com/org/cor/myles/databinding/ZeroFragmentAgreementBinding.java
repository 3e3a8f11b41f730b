/*
 * Binds the tree of R.layout.zero_fragment_agreement, rooted in a RelativeLayout, to twenty-one
 * typed fields: a Button, a CardView, an ImageView, a LinearLayout, sixteen TextViews and a
 * WebView. Both inflate overloads end in bind, which finds each id in a fixed order and builds the
 * instance through the private constructor only when none is missing. All fields are final, so an
 * instance holds no state beyond these references.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Constructed only from bind, since the constructor is private, so every public field is non-null
 * for the life of the instance.
 */
public final class ZeroFragmentAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot as the RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeat;

  @NonNull
  public final TextView txtSi;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTransmission;

  /**
   * Bound like the other fields; this class only holds the reference and does not load content
   * into it or configure it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the references without checking them; bind has already rejected any null before
   * calling.
   */
  private ZeroFragmentAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull CardView card1, @NonNull ImageView img, @NonNull LinearLayout linear1,
      @NonNull TextView txt1, @NonNull TextView txt10, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txtColor,
      @NonNull TextView txtDelivery, @NonNull TextView txtFuel, @NonNull TextView txtModel,
      @NonNull TextView txtName, @NonNull TextView txtPrice, @NonNull TextView txtSeat,
      @NonNull TextView txtSi, @NonNull TextView txtTax, @NonNull TextView txtTransmission,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.card1 = card1;
    this.img = img;
    this.linear1 = linear1;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtColor = txtColor;
    this.txtDelivery = txtDelivery;
    this.txtFuel = txtFuel;
    this.txtModel = txtModel;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSeat = txtSeat;
    this.txtSi = txtSi;
    this.txtTax = txtTax;
    this.txtTransmission = txtTransmission;
    this.webView = webView;
  }

  /**
   * Returns the RelativeLayout type instead of plain View, so callers need no cast for
   * RelativeLayout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is unattached until the
   * caller adds it.
   */
  @NonNull
  public static ZeroFragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ZeroFragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root layout params built for parent
    // without yet inserting it.
    View root = inflater.inflate(R.layout.zero_fragment_agreement, parent, false);
    // The root is added before bind checks the ids, so a later NullPointerException leaves the
    // view already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, but the final cast requires a RelativeLayout root and the checks
   * require all twenty-one ids beneath it.
   */
  @NonNull
  public static ZeroFragmentAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return; the code after the block
    // then reports the id last written.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // The image id is img_, with a trailing underscore, and maps to the field img.
      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // txt_10 is looked up before txt_2 because ids are taken in text order, so if both are
      // absent the message names txt_10.
      id = R.id.txt_10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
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

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_fuel;
      TextView txtFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtFuel == null) {
        break missingId;
      }

      id = R.id.txt_model;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_seat;
      TextView txtSeat = ViewBindings.findChildViewById(rootView, id);
      if (txtSeat == null) {
        break missingId;
      }

      id = R.id.txt_si;
      TextView txtSi = ViewBindings.findChildViewById(rootView, id);
      if (txtSi == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_transmission;
      TextView txtTransmission = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmission == null) {
        break missingId;
      }

      // The WebView lookup comes last; when every earlier id is present but this one is missing,
      // the exception names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a different view type, even when every child
      // lookup succeeded.
      return new ZeroFragmentAgreementBinding((RelativeLayout) rootView, btn1, card1, img, linear1,
          txt1, txt10, txt2, txt3, txt4, txt5, txtColor, txtDelivery, txtFuel, txtModel, txtName,
          txtPrice, txtSeat, txtSi, txtTax, txtTransmission, webView);
    }
    // Turns the integer id into its package:id/entry name so the error shows which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
