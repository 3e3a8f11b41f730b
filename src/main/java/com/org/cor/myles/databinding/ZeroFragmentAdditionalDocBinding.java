/*
 * Wraps the view tree of R.layout.zero_fragment_additional_doc and exposes its twelve Buttons,
 * three LinearLayouts and twenty-four TextViews as typed fields. Control runs from either inflate
 * overload into bind. bind looks up every required id beneath the root and, once all are found,
 * passes them to the private constructor. A caller holding an already inflated tree can call bind
 * directly and skip inflation. All fields are final and set once, so an instance is a fixed
 * snapshot of one tree and carries no other state.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

/**
 * Instances come only from bind, because the constructor is private and bind is its single caller,
 * so every field below refers to a view that was actually found.
 */
public final class ZeroFragmentAdditionalDocBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is the child that bind found for the matching R.id entry, so btn1 holds
   * the view with id btn_1.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn31;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn33;

  @NonNull
  public final Button btn34;

  @NonNull
  public final Button btn35;

  @NonNull
  public final Button btn36;

  @NonNull
  public final Button btn51;

  @NonNull
  public final Button btn61;

  /**
   * Resolved from R.id.btn_submit; like every Button here it is looked up by id alone, so a view
   * with that id that is not a Button would not match this field's type.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Bound from R.id.linear_, the id with a trailing underscore and no digit.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * The TextView fields follow the order of their ids when sorted as text, which is why txt11 and
   * txt12 are declared before txt2.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt31;

  @NonNull
  public final TextView txt32;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txt34;

  @NonNull
  public final TextView txt35;

  @NonNull
  public final TextView txt36;

  @NonNull
  public final TextView txt37;

  @NonNull
  public final TextView txt38;

  @NonNull
  public final TextView txt39;

  @NonNull
  public final TextView txt40;

  @NonNull
  public final TextView txt41;

  @NonNull
  public final TextView txt42;

  @NonNull
  public final TextView txt51;

  @NonNull
  public final TextView txt52;

  @NonNull
  public final TextView txt61;

  @NonNull
  public final TextView txt62;

  @NonNull
  public final TextView txtAnother1;

  @NonNull
  public final TextView txtAnother2;

  /**
   * Only stores references and makes no checks of its own; non-null arguments are guaranteed by
   * bind, which breaks out before this call if any lookup returns null.
   */
  private ZeroFragmentAdditionalDocBinding(@NonNull NestedScrollView rootView, @NonNull Button btn1,
      @NonNull Button btn11, @NonNull Button btn21, @NonNull Button btn31, @NonNull Button btn32,
      @NonNull Button btn33, @NonNull Button btn34, @NonNull Button btn35, @NonNull Button btn36,
      @NonNull Button btn51, @NonNull Button btn61, @NonNull Button btnSubmit,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull TextView txt1, @NonNull TextView txt11, @NonNull TextView txt12,
      @NonNull TextView txt2, @NonNull TextView txt21, @NonNull TextView txt22,
      @NonNull TextView txt31, @NonNull TextView txt32, @NonNull TextView txt33,
      @NonNull TextView txt34, @NonNull TextView txt35, @NonNull TextView txt36,
      @NonNull TextView txt37, @NonNull TextView txt38, @NonNull TextView txt39,
      @NonNull TextView txt40, @NonNull TextView txt41, @NonNull TextView txt42,
      @NonNull TextView txt51, @NonNull TextView txt52, @NonNull TextView txt61,
      @NonNull TextView txt62, @NonNull TextView txtAnother1, @NonNull TextView txtAnother2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn11 = btn11;
    this.btn21 = btn21;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn35 = btn35;
    this.btn36 = btn36;
    this.btn51 = btn51;
    this.btn61 = btn61;
    this.btnSubmit = btnSubmit;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt2 = txt2;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt31 = txt31;
    this.txt32 = txt32;
    this.txt33 = txt33;
    this.txt34 = txt34;
    this.txt35 = txt35;
    this.txt36 = txt36;
    this.txt37 = txt37;
    this.txt38 = txt38;
    this.txt39 = txt39;
    this.txt40 = txt40;
    this.txt41 = txt41;
    this.txt42 = txt42;
    this.txt51 = txt51;
    this.txt52 = txt52;
    this.txt61 = txt61;
    this.txt62 = txt62;
    this.txtAnother1 = txtAnother1;
    this.txtAnother2 = txtAnother2;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use
   * scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller must attach getRoot() itself, for example by
   * returning it from a fragment's view-creation method.
   */
  @NonNull
  public static ZeroFragmentAdditionalDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then dereferenced to add the
   * root.
   */
  @NonNull
  public static ZeroFragmentAdditionalDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false while still passing parent lets LayoutInflater
    // build the root's layout params from parent without adding it, so adding stays under this
    // method's control.
    View root = inflater.inflate(R.layout.zero_fragment_additional_doc, parent, false);
    // Adding the root here, before bind runs, means the view is already in parent even if bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView whose subtree holds every id below; the first condition is
   * enforced by the cast at the end, the second by the checks.
   */
  @NonNull
  public static ZeroFragmentAdditionalDocBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labelled block replaces a chain of nested ifs: each failed lookup jumps past the return
    // straight to the exception code, and id still holds the id that failed.
    missingId: {
      // Writing id before each lookup is what lets the code after the block report exactly which
      // view was absent.
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_21;
      Button btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn_31;
      Button btn31 = ViewBindings.findChildViewById(rootView, id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn_32;
      Button btn32 = ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn_33;
      Button btn33 = ViewBindings.findChildViewById(rootView, id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn_34;
      Button btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_35;
      Button btn35 = ViewBindings.findChildViewById(rootView, id);
      if (btn35 == null) {
        break missingId;
      }

      id = R.id.btn_36;
      Button btn36 = ViewBindings.findChildViewById(rootView, id);
      if (btn36 == null) {
        break missingId;
      }

      id = R.id.btn_51;
      Button btn51 = ViewBindings.findChildViewById(rootView, id);
      if (btn51 == null) {
        break missingId;
      }

      id = R.id.btn_61;
      Button btn61 = ViewBindings.findChildViewById(rootView, id);
      if (btn61 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linear_;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      // Lookups run in the same text-sorted order as the fields, so if both txt_2 and txt_11 are
      // missing, txt_11 is checked first and is the one reported.
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt_22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt_31;
      TextView txt31 = ViewBindings.findChildViewById(rootView, id);
      if (txt31 == null) {
        break missingId;
      }

      id = R.id.txt_32;
      TextView txt32 = ViewBindings.findChildViewById(rootView, id);
      if (txt32 == null) {
        break missingId;
      }

      id = R.id.txt_33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txt_34;
      TextView txt34 = ViewBindings.findChildViewById(rootView, id);
      if (txt34 == null) {
        break missingId;
      }

      id = R.id.txt_35;
      TextView txt35 = ViewBindings.findChildViewById(rootView, id);
      if (txt35 == null) {
        break missingId;
      }

      id = R.id.txt_36;
      TextView txt36 = ViewBindings.findChildViewById(rootView, id);
      if (txt36 == null) {
        break missingId;
      }

      id = R.id.txt_37;
      TextView txt37 = ViewBindings.findChildViewById(rootView, id);
      if (txt37 == null) {
        break missingId;
      }

      id = R.id.txt_38;
      TextView txt38 = ViewBindings.findChildViewById(rootView, id);
      if (txt38 == null) {
        break missingId;
      }

      id = R.id.txt_39;
      TextView txt39 = ViewBindings.findChildViewById(rootView, id);
      if (txt39 == null) {
        break missingId;
      }

      id = R.id.txt_40;
      TextView txt40 = ViewBindings.findChildViewById(rootView, id);
      if (txt40 == null) {
        break missingId;
      }

      id = R.id.txt_41;
      TextView txt41 = ViewBindings.findChildViewById(rootView, id);
      if (txt41 == null) {
        break missingId;
      }

      id = R.id.txt_42;
      TextView txt42 = ViewBindings.findChildViewById(rootView, id);
      if (txt42 == null) {
        break missingId;
      }

      id = R.id.txt_51;
      TextView txt51 = ViewBindings.findChildViewById(rootView, id);
      if (txt51 == null) {
        break missingId;
      }

      id = R.id.txt_52;
      TextView txt52 = ViewBindings.findChildViewById(rootView, id);
      if (txt52 == null) {
        break missingId;
      }

      id = R.id.txt_61;
      TextView txt61 = ViewBindings.findChildViewById(rootView, id);
      if (txt61 == null) {
        break missingId;
      }

      id = R.id.txt_62;
      TextView txt62 = ViewBindings.findChildViewById(rootView, id);
      if (txt62 == null) {
        break missingId;
      }

      // The last two lookups cover txt_another_1 and txt_another_2; reaching the return below
      // means all 39 lookups succeeded.
      id = R.id.txt_another_1;
      TextView txtAnother1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnother1 == null) {
        break missingId;
      }

      id = R.id.txt_another_2;
      TextView txtAnother2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnother2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a NestedScrollView, even
      // though every child was found.
      return new ZeroFragmentAdditionalDocBinding((NestedScrollView) rootView, btn1, btn11, btn21,
          btn31, btn32, btn33, btn34, btn35, btn36, btn51, btn61, btnSubmit, linear, linear1,
          linear2, txt1, txt11, txt12, txt2, txt21, txt22, txt31, txt32, txt33, txt34, txt35, txt36,
          txt37, txt38, txt39, txt40, txt41, txt42, txt51, txt52, txt61, txt62, txtAnother1,
          txtAnother2);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing btn_submit is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means callers never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
