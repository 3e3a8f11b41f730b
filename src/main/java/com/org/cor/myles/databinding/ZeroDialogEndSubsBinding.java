/*
 * Binds the zero_dialog_end_subs layout, a LinearLayout root holding a Button, an EditText, an
 * inner LinearLayout under linear_detail and six TextViews from txt_1 to txt_6. Both inflate
 * overloads build the tree detached and pass it to bind. bind resolves the nine children one by
 * one and stops at the first absent ID with a NullPointerException naming it. Only a complete
 * lookup yields an instance, so all public fields are non-null.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroDialogEndSubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final EditText etxt1;

  /**
   * Found by ID like the other children. bind checks only that each ID resolves from the root, not
   * that the TextViews sit inside this layout.
   */
  @NonNull
  public final LinearLayout linearDetail;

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
  public final TextView txt6;

  /**
   * The six TextView parameters share a type and are positional, so bind must pass txt1 to txt6 in
   * this order. A swap would still compile but bind the wrong views.
   */
  private ZeroDialogEndSubsBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull EditText etxt1, @NonNull LinearLayout linearDetail, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.etxt1 = etxt1;
    this.linearDetail = linearDetail;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDialogEndSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroDialogEndSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent lending layout params. addView does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zero_dialog_end_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDialogEndSubsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the ID being tried. For example, with etxt_1 and txt_4 both absent, the second
    // lookup breaks and the message names etxt_1.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.etxt_1;
      EditText etxt1 = ViewBindings.findChildViewById(rootView, id);
      if (etxt1 == null) {
        break missingId;
      }

      id = R.id.linear_detail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      // The numbered TextViews are checked in ascending order after the Button, the EditText and
      // linear_detail. So an absent txt_3 is reported only once those three, txt_1 and txt_2 have
      // been found.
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

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException, after all nine children are resolved.
      return new ZeroDialogEndSubsBinding((LinearLayout) rootView, btn1, etxt1, linearDetail, txt1,
          txt2, txt3, txt4, txt5, txt6);
    }
    // Reached only through a break. getResourceName yields the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
