/*
 * Binds the zero_fragment_payment layout, whose root is a NestedScrollView, to seven typed fields.
 * The inflate methods inflate the layout and hand the root to bind. bind looks up each child by id
 * and builds the instance only when every view is present; otherwise it throws naming the missing
 * id.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final TextView txt2;

  /**
   * Comes from R.id.txt_2_title: each field name is its id with underscores dropped and the letter
   * after each one capitalised.
   */
  @NonNull
  public final TextView txt2Title;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Private; only bind constructs instances, and only after every argument has been found
   * non-null.
   */
  private ZeroFragmentPaymentBinding(@NonNull NestedScrollView rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull TextView txt2, @NonNull TextView txt2Title,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.txt2 = txt2;
    this.txt2Title = txt2Title;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. The parent
    // only shapes the root's layout parameters until it is added below.
    View root = inflater.inflate(R.layout.zero_fragment_payment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the id that failed and jumps past the return to the throw
    // below.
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

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_2_title;
      TextView txt2Title = ViewBindings.findChildViewById(rootView, id);
      if (txt2Title == null) {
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

      // All seven views were found. The cast fails with ClassCastException if the given root is
      // not a NestedScrollView.
      return new ZeroFragmentPaymentBinding((NestedScrollView) rootView, btn1, btn2, txt2,
          txt2Title, txt3, txt4, txt5);
    }
    // For instance, if btn_1 and btn_2 resolve but txt_2 does not, the message names txt_2,
    // because id was last set to R.id.txt_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
