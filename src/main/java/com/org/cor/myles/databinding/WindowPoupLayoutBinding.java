/*
 * Wraps an inflated window_poup_layout view tree and exposes ten of its descendants as typed
 * public fields, so callers need no id lookups of their own. Either inflate overload builds the
 * tree and hands it to bind, or a caller passes an existing tree straight to bind. bind resolves
 * each id in a fixed order and only then builds an instance through the private constructor, so an
 * instance with a missing view never exists. The root must be a RelativeLayout, because bind casts
 * it to one.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class WindowPoupLayoutBinding implements ViewBinding {
  /**
   * The whole tree given to bind, kept so getRoot can hand it back as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RelativeLayout creditScoreLayout;

  @NonNull
  public final EditText etCreditScore;

  @NonNull
  public final RelativeLayout popupWindowMainlayout;

  @NonNull
  public final RelativeLayout proceedLayout;

  @NonNull
  public final LinearLayout spinerLayout;

  @NonNull
  public final Spinner spinnerCreditOcupation;

  @NonNull
  public final Spinner spinnerCreditScore;

  @NonNull
  public final TextView txtCreditScore;

  @NonNull
  public final TextView txtOcupation;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * parameter.
   */
  private WindowPoupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull RelativeLayout creditScoreLayout, @NonNull EditText etCreditScore,
      @NonNull RelativeLayout popupWindowMainlayout, @NonNull RelativeLayout proceedLayout,
      @NonNull LinearLayout spinerLayout, @NonNull Spinner spinnerCreditOcupation,
      @NonNull Spinner spinnerCreditScore, @NonNull TextView txtCreditScore,
      @NonNull TextView txtOcupation) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.creditScoreLayout = creditScoreLayout;
    this.etCreditScore = etCreditScore;
    this.popupWindowMainlayout = popupWindowMainlayout;
    this.proceedLayout = proceedLayout;
    this.spinerLayout = spinerLayout;
    this.spinnerCreditOcupation = spinnerCreditOcupation;
    this.spinnerCreditScore = spinnerCreditScore;
    this.txtCreditScore = txtCreditScore;
    this.txtOcupation = txtOcupation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPoupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPoupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout parameters that suit that parent
    // while leaving attachment to the next step; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.window_poup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the tree is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WindowPoupLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // findChildViewById searches the root's descendants, and the checks run in field order, so if
    // btnProceed and txtOcupation are both absent the error names btnProceed.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.creditScoreLayout;
      RelativeLayout creditScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreLayout == null) {
        break missingId;
      }

      id = R.id.etCreditScore;
      EditText etCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (etCreditScore == null) {
        break missingId;
      }

      id = R.id.popup_window_mainlayout;
      RelativeLayout popupWindowMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowMainlayout == null) {
        break missingId;
      }

      id = R.id.proceedLayout;
      RelativeLayout proceedLayout = ViewBindings.findChildViewById(rootView, id);
      if (proceedLayout == null) {
        break missingId;
      }

      id = R.id.spinerLayout;
      LinearLayout spinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_credit_ocupation;
      Spinner spinnerCreditOcupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCreditOcupation == null) {
        break missingId;
      }

      id = R.id.spinner_credit_score;
      Spinner spinnerCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCreditScore == null) {
        break missingId;
      }

      id = R.id.txtCreditScore;
      TextView txtCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditScore == null) {
        break missingId;
      }

      id = R.id.txtOcupation;
      TextView txtOcupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOcupation == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every id
      // was found.
      return new WindowPoupLayoutBinding((RelativeLayout) rootView, btnProceed, creditScoreLayout,
          etCreditScore, popupWindowMainlayout, proceedLayout, spinerLayout,
          spinnerCreditOcupation, spinnerCreditScore, txtCreditScore, txtOcupation);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName gives
    // a package:type/entry name, for example ending in id/txtOcupation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
