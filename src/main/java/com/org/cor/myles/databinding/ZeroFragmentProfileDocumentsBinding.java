/*
 * Binds the zero_fragment_profile_documents layout, whose root is a NestedScrollView, to
 * thirty-four typed child views: buttons, cards, edit texts, linear layouts, a spinner and text
 * views. The two inflate methods inflate the layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and throws on the first one it cannot find. It hands the full set
 * to the private constructor only when all are present. The fields are final and set once, so an
 * instance always reflects the single tree returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentProfileDocumentsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same view bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set from R.id.btn_a1. Each field name is its id with underscores removed and the letter after
   * each one capitalised, as btn_submit becomes btnSubmit.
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
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final EditText etxtA1;

  @NonNull
  public final EditText etxtA2;

  @NonNull
  public final EditText etxtL1;

  @NonNull
  public final EditText etxtP1;

  /**
   * etxtPt1 to etxtPt7 come from the numbered ids etxt_pt_1 to etxt_pt_7, looked up one at a time
   * in that order.
   */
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

  /**
   * Set from R.id.linear_; the trailing underscore is dropped, giving the bare name linear.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAadhar;

  @NonNull
  public final LinearLayout linearPassport;

  @NonNull
  public final Spinner spinnerGender;

  /**
   * txtA1, etxtA1 and btnA1 share a suffix but use three distinct ids, txt_a1, etxt_a1 and btn_a1,
   * so each is resolved and checked on its own.
   */
  @NonNull
  public final TextView txtA1;

  @NonNull
  public final TextView txtA9;

  @NonNull
  public final TextView txtAadhar;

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
   * Private, so bind is the only caller. The argument order matches the order of the lookups in
   * bind, and every argument has been checked for null before this runs.
   */
  private ZeroFragmentProfileDocumentsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnA1, @NonNull Button btnL1, @NonNull Button btnP1,
      @NonNull Button btnSubmit, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull EditText etxtA1, @NonNull EditText etxtA2,
      @NonNull EditText etxtL1, @NonNull EditText etxtP1, @NonNull EditText etxtPt1,
      @NonNull EditText etxtPt2, @NonNull EditText etxtPt3, @NonNull EditText etxtPt4,
      @NonNull EditText etxtPt5, @NonNull EditText etxtPt6, @NonNull EditText etxtPt7,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAadhar,
      @NonNull LinearLayout linearPassport, @NonNull Spinner spinnerGender,
      @NonNull TextView txtA1, @NonNull TextView txtA9, @NonNull TextView txtAadhar,
      @NonNull TextView txtL9, @NonNull TextView txtMrz, @NonNull TextView txtP9,
      @NonNull TextView txtPassport, @NonNull TextView txtPt1, @NonNull TextView txtPt2,
      @NonNull TextView txtView1, @NonNull TextView txtView2, @NonNull TextView txtView3) {
    this.rootView = rootView;
    this.btnA1 = btnA1;
    this.btnL1 = btnL1;
    this.btnP1 = btnP1;
    this.btnSubmit = btnSubmit;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.etxtA1 = etxtA1;
    this.etxtA2 = etxtA2;
    this.etxtL1 = etxtL1;
    this.etxtP1 = etxtP1;
    this.etxtPt1 = etxtPt1;
    this.etxtPt2 = etxtPt2;
    this.etxtPt3 = etxtPt3;
    this.etxtPt4 = etxtPt4;
    this.etxtPt5 = etxtPt5;
    this.etxtPt6 = etxtPt6;
    this.etxtPt7 = etxtPt7;
    this.linear = linear;
    this.linearAadhar = linearAadhar;
    this.linearPassport = linearPassport;
    this.spinnerGender = spinnerGender;
    this.txtA1 = txtA1;
    this.txtA9 = txtA9;
    this.txtAadhar = txtAadhar;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root's layout parameters from the XML are not resolved
    // against any container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the NestedScrollView itself rather than the parent.
    // The parent, when given, still decides how the root's layout parameters are built.
    View root = inflater.inflate(R.layout.zero_fragment_profile_documents, parent, false);
    // Attachment is done manually; asking to attach with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentProfileDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping all later lookups and the
    // constructor, and falls through to the throw below.
    missingId: {
      // The order of lookups decides which id is reported when more than one view is missing: only
      // the first failure in this sequence is named.
      id = R.id.btn_a1;
      // findChildViewById searches the children of rootView; if the layout gave the same id to two
      // views, the first one found in tree order would be bound here.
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

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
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

      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_aadhar;
      LinearLayout linearAadhar = ViewBindings.findChildViewById(rootView, id);
      if (linearAadhar == null) {
        break missingId;
      }

      id = R.id.linear_passport;
      LinearLayout linearPassport = ViewBindings.findChildViewById(rootView, id);
      if (linearPassport == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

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

      // Reached only after all thirty-four lookups succeeded. The cast to NestedScrollView is the
      // last check and throws ClassCastException for any other root type.
      return new ZeroFragmentProfileDocumentsBinding((NestedScrollView) rootView, btnA1, btnL1,
          btnP1, btnSubmit, card1, card2, card3, etxtA1, etxtA2, etxtL1, etxtP1, etxtPt1, etxtPt2,
          etxtPt3, etxtPt4, etxtPt5, etxtPt6, etxtPt7, linear, linearAadhar, linearPassport,
          spinnerGender, txtA1, txtA9, txtAadhar, txtL9, txtMrz, txtP9, txtPassport, txtPt1, txtPt2,
          txtView1, txtView2, txtView3);
    }
    // id still holds the failed lookup's id. Example: with btn_a1, btn_l1 and btn_p1 found but
    // btn_submit missing, getResourceName yields a name of the form package:id/btn_submit. The
    // exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
