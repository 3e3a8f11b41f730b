/*
 * Holds typed references to the date-of-birth change dialog's root LinearLayout and its three
 * TextViews. inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * TextView by id in order and either returns a filled holder or throws, naming the first missing
 * id. The references are fixed once the private constructor has run.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogDobChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeDobTitle;

  @NonNull
  public final TextView tvDobValue;

  @NonNull
  public final TextView tvUpdateDobTxt;

  private DialogDobChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeDobTitle, @NonNull TextView tvDobValue,
      @NonNull TextView tvUpdateDobTxt) {
    this.rootView = rootView;
    this.tvChangeDobTitle = tvChangeDobTitle;
    this.tvDobValue = tvDobValue;
    this.tvUpdateDobTxt = tvUpdateDobTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDobChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the returned root is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDobChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.dialog_dob_change, parent, false);
    // If attachToParent is true with a null parent, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDobChangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_change_dob_title;
      // findChildViewById searches the root's descendants, so the lookup succeeds only if the id
      // sits below the root.
      TextView tvChangeDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDobTitle == null) {
        break missingId;
      }

      id = R.id.tv_dob_value;
      TextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      id = R.id.tv_update_dob_txt;
      TextView tvUpdateDobTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDobTxt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogDobChangeBinding((LinearLayout) rootView, tvChangeDobTitle, tvDobValue,
          tvUpdateDobTxt);
    }
    // id still holds the failing lookup's id. getResourceName turns it into a package:type/entry
    // name for the message, and it throws itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
