/*
 * Binds the dialog_booking_cancelation layout to typed fields under a ScrollView root: a Button,
 * two ImageViews, three LinearLayout rows, a RadioGroup with six RadioButtons, a RelativeLayout
 * and nine TextViews. Both inflate overloads end in bind, which resolves twenty-three children by
 * ID in the same order as the constructor parameters and returns a binding only when every one is
 * found. The first absent view ends the lookups and is reported by resource name in a
 * NullPointerException, so a returned instance never carries a null field.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogBookingCancelationBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and the child fields below are views found beneath it rather than
   * the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelBooking;

  @NonNull
  public final ImageView imgCrossCancelation;

  @NonNull
  public final ImageView imgTelephone;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  /**
   * The RadioGroup and rb1 through rb6 are each looked up independently by their own ID, so the
   * binding does not establish that the buttons sit inside myRadioGroup.
   */
  @NonNull
  public final RadioGroup myRadioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RelativeLayout rlCallBtn;

  @NonNull
  public final TextView tvChangePassTitle;

  @NonNull
  public final TextView tvRow21Name;

  @NonNull
  public final TextView tvRow21Value;

  @NonNull
  public final TextView tvRow22Name;

  @NonNull
  public final TextView tvRow22Value;

  @NonNull
  public final TextView tvRow23;

  @NonNull
  public final TextView tvRow23Value;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or RadioButton
   * parameters compiles without error; the call at the end of bind must keep the same order as
   * this list.
   */
  private DialogBookingCancelationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelBooking, @NonNull ImageView imgCrossCancelation,
      @NonNull ImageView imgTelephone, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull RadioGroup myRadioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RelativeLayout rlCallBtn,
      @NonNull TextView tvChangePassTitle, @NonNull TextView tvRow21Name,
      @NonNull TextView tvRow21Value, @NonNull TextView tvRow22Name,
      @NonNull TextView tvRow22Value, @NonNull TextView tvRow23,
      @NonNull TextView tvRow23Value, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.imgCrossCancelation = imgCrossCancelation;
    this.imgTelephone = imgTelephone;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.myRadioGroup = myRadioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rlCallBtn = rlCallBtn;
    this.tvChangePassTitle = tvChangePassTitle;
    this.tvRow21Name = tvRow21Name;
    this.tvRow21Value = tvRow21Value;
    this.tvRow22Name = tvRow22Name;
    this.tvRow22Value = tvRow22Value;
    this.tvRow23 = tvRow23;
    this.tvRow23Value = tvRow23Value;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the ScrollView itself, narrowed from the View type that ViewBinding.getRoot declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogBookingCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_booking_cancelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingCancelationBinding bind(@NonNull View rootView) {
    // If the first thirteen lookups succeed and rl_call_btn is absent, id still holds
    // R.id.rl_call_btn when control leaves the block, so the message names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel_booking;
      Button btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.img_cross_cancelation;
      ImageView imgCrossCancelation = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossCancelation == null) {
        break missingId;
      }

      id = R.id.img_telephone;
      ImageView imgTelephone = ViewBindings.findChildViewById(rootView, id);
      if (imgTelephone == null) {
        break missingId;
      }

      // The three row layouts are required like every other view; each row's name and value
      // TextViews are checked separately later, after rlCallBtn and tvChangePassTitle.
      id = R.id.ll_row21;
      LinearLayout llRow21 = ViewBindings.findChildViewById(rootView, id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = ViewBindings.findChildViewById(rootView, id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = ViewBindings.findChildViewById(rootView, id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (myRadioGroup == null) {
        break missingId;
      }

      // The six radio buttons are checked one by one in numeric order; a missing rb3 stops the
      // lookups at rb3 even if rb4 through rb6 are also missing, so only one ID is reported per
      // failure.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rl_call_btn;
      RelativeLayout rlCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCallBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_pass_title;
      TextView tvChangePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassTitle == null) {
        break missingId;
      }

      id = R.id.tv_row21_name;
      TextView tvRow21Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRow21Name == null) {
        break missingId;
      }

      id = R.id.tv_row21_value;
      TextView tvRow21Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRow21Value == null) {
        break missingId;
      }

      id = R.id.tv_row22_name;
      TextView tvRow22Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRow22Name == null) {
        break missingId;
      }

      id = R.id.tv_row22_value;
      TextView tvRow22Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRow22Value == null) {
        break missingId;
      }

      id = R.id.tv_row23;
      TextView tvRow23 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow23 == null) {
        break missingId;
      }

      id = R.id.tv_row23_value;
      TextView tvRow23Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRow23Value == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups return non-null views; the cast requires the
      // layout's root to be a ScrollView.
      return new DialogBookingCancelationBinding((ScrollView) rootView, btnCancelBooking,
          imgCrossCancelation, imgTelephone, llRow21, llRow22, llRow23, myRadioGroup, rb1, rb2, rb3,
          rb4, rb5, rb6, rlCallBtn, tvChangePassTitle, tvRow21Name, tvRow21Value, tvRow22Name,
          tvRow22Value, tvRow23, tvRow23Value, tvTitle1, tvTitle2);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
