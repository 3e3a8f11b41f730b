/*
 * Binds the zero_fragment_forgot layout to typed fields: five Button fields, four EditText fields,
 * an ImageView and three LinearLayout containers under a RelativeLayout root. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. It finds all thirteen
 * children by id, then either wraps them with the root or throws, so no half-filled binding ever
 * exists. The fields are final, so a binding keeps pointing at the views it was built from.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentForgotBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final EditText etxt1;

  @NonNull
  public final EditText etxt2;

  @NonNull
  public final EditText etxt3;

  @NonNull
  public final EditText etxt4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * Declared as a Button although its name starts with txt, and bind looks it up as a Button.
   */
  @NonNull
  public final Button txtResendOtp;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ZeroFragmentForgotBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btnChange, @NonNull Button btnOtp,
      @NonNull EditText etxt1, @NonNull EditText etxt2, @NonNull EditText etxt3,
      @NonNull EditText etxt4, @NonNull ImageView img, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull Button txtResendOtp) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnChange = btnChange;
    this.btnOtp = btnOtp;
    this.etxt1 = etxt1;
    this.etxt2 = etxt2;
    this.etxt3 = etxt3;
    this.etxt4 = etxt4;
    this.img = img;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters.
    // inflate then returns the layout's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.zero_fragment_forgot, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If btn_change and etxt_3 were
    // both absent, only btn_change would be reported.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_otp;
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.etxt_1;
      EditText etxt1 = ViewBindings.findChildViewById(rootView, id);
      if (etxt1 == null) {
        break missingId;
      }

      id = R.id.etxt_2;
      EditText etxt2 = ViewBindings.findChildViewById(rootView, id);
      if (etxt2 == null) {
        break missingId;
      }

      id = R.id.etxt_3;
      EditText etxt3 = ViewBindings.findChildViewById(rootView, id);
      if (etxt3 == null) {
        break missingId;
      }

      id = R.id.etxt_4;
      EditText etxt4 = ViewBindings.findChildViewById(rootView, id);
      if (etxt4 == null) {
        break missingId;
      }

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

      id = R.id.linear_2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.txt_resend_otp;
      Button txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      return new ZeroFragmentForgotBinding((RelativeLayout) rootView, btn1, btn2, btnChange, btnOtp,
          etxt1, etxt2, etxt3, etxt4, img, linear1, linear2, linear3, txtResendOtp);
    }
    // id still holds the value set before the failed lookup. getResourceName turns it into its
    // full resource name for the message, and throws Resources.NotFoundException if the resources
    // do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
