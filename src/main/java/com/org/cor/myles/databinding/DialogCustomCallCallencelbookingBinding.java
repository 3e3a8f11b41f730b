/*
 * Wraps the inflated call/cancel-booking dialog layout and keeps typed references to its root
 * RelativeLayout and five child views, so callers do not repeat lookups. Both inflate overloads
 * lead into bind. bind resolves each child by id in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find. Every field is final and set only by
 * the private constructor, so a built instance never changes.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class DialogCustomCallCallencelbookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderLine;

  @NonNull
  public final RelativeLayout callBtnRL;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView titleText;

  private DialogCustomCallCallencelbookingBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderLine, @NonNull RelativeLayout callBtnRL, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.callBtnRL = callBtnRL;
    this.image = image;
    this.message = message;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCallCallencelbookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCallCallencelbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root rather than the parent. The
    // parent is still passed so the root's layout params are resolved against it, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.dialog_custom_call_callencelbooking, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCallCallencelbookingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.callBtnRL;
      // findChildViewById returns a generic type, so the cast happens at this assignment. If the
      // view with this id is not a RelativeLayout, a ClassCastException is thrown here rather than
      // a missing-view error.
      RelativeLayout callBtnRL = ViewBindings.findChildViewById(rootView, id);
      if (callBtnRL == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogCustomCallCallencelbookingBinding((RelativeLayout) rootView, borderLine,
          callBtnRL, image, message, titleText);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    // For example, if image is absent, borderLine and callBtnRL were found and id equals
    // R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
