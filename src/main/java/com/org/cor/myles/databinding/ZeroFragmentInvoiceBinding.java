/*
 * Binds the zero_fragment_invoice layout: a FrameLayout root holding a RecyclerView and four
 * TextView fields, txt1, txt2, txtFrom and txtTo. Both inflate overloads hand the inflated root to
 * bind. bind resolves all five children by id and either returns a complete binding or throws,
 * naming the first one it could not find.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentInvoiceBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top-level element has to be a FrameLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  private ZeroFragmentInvoiceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtFrom,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout parameters, and the
    // actual adding happens on the next lines.
    View root = inflater.inflate(R.layout.zero_fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // recycler_ is checked first, so when it is absent it is the id reported, even if the text
      // views are absent too.
      id = R.id.recycler_;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      return new ZeroFragmentInvoiceBinding((FrameLayout) rootView, recycler, txt1, txt2, txtFrom,
          txtTo);
    }
    // id comes from the failed lookup; for example, it is R.id.txt_from when txtFrom alone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
