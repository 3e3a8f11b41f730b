/*
 * Binds a RelativeLayout-rooted layout that exposes eight views: four RelativeLayouts, a
 * RecyclerView, an ImageView, a Button and a ContentLoadingProgressBar. Both inflate overloads
 * inflate the layout resource unattached, add the root to parent only when asked, and hand it to
 * bind. bind checks each ID in declaration order and either builds the binding from the views it
 * found or throws, naming the first missing one. A binding is therefore never built with a missing
 * child.
 */
package com.org.cor.myles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.cor.myles.R;

public final class ZeroAditionalDocumentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout additionalDocument;

  @NonNull
  public final RecyclerView additionalDocumentRecycler;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The lookup result is assigned to ImageView, so a btnBack view of another type would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Uses the same ID, loader_, as the submit-documents binding; each bind searches only inside its
   * own rootView, so the two do not clash.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ZeroAditionalDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout additionalDocument,
      @NonNull RecyclerView additionalDocumentRecycler, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView btnBack, @NonNull Button btnSubmit, @NonNull RelativeLayout headerLayout,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.additionalDocument = additionalDocument;
    this.additionalDocumentRecycler = additionalDocumentRecycler;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.headerLayout = headerLayout;
    this.loader = loader;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroAditionalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroAditionalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.zero_aditional_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroAditionalDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // If bottomLayout and loader_ are both missing, additionalDocument and
    // additionalDocumentRecycler resolve, and the exception names bottomLayout.
    missingId: {
      id = R.id.additionalDocument;
      RelativeLayout additionalDocument = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocument == null) {
        break missingId;
      }

      id = R.id.additionalDocumentRecycler;
      RecyclerView additionalDocumentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionalDocumentRecycler == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ZeroAditionalDocumentBinding((RelativeLayout) rootView, additionalDocument,
          additionalDocumentRecycler, bottomLayout, btnBack, btnSubmit, headerLayout, loader,
          relativeLayout);
    }
    // getResourceName gives the package:type/entry form of the missing ID, so the message names
    // the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
