/*
 * Binds the zero_fragment_uploaded_documents_row layout, whose root must be a CardView, to four
 * text view fields read from ids txt_1 to txt_4. inflate creates the card and passes it to bind.
 * bind looks up the four ids in order and returns a binding, or throws naming the first one
 * missing.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroFragmentUploadedDocumentsRowBinding implements ViewBinding {
  /**
   * The card itself, as returned by getRoot; the text views below are found under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is null.
   */
  private ZeroFragmentUploadedDocumentsRowBinding(@NonNull CardView rootView, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the card has no parent LayoutParams and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card root for bind, while a given parent still supplies
    // the card's LayoutParams.
    View root = inflater.inflate(R.layout.zero_fragment_uploaded_documents_row, parent, false);
    // With attachToParent true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroFragmentUploadedDocumentsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits with id naming that view; e.g. a missing txt_3 is reported and
    // txt_4 is not checked.
    missingId: {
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

      return new ZeroFragmentUploadedDocumentsRowBinding((CardView) rootView, txt1, txt2, txt3,
          txt4);
    }
    // Turns the saved id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
