/*
 * Binds R.layout.torvenor_activity_esign to typed fields. inflate creates the layout detached,
 * optionally adds it to the given parent, and passes the root to bind. bind finds each required
 * child by ID in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Binds R.layout.torvenor_activity_esign, which holds two WebViews and their surrounding layouts; all
 * six views are required.
 */
public final class TorvenorActivityEsignBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the view that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final RelativeLayout loadLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final WebView webView2;

    @NonNull
    public final RelativeLayout webView2Layout;

    private TorvenorActivityEsignBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView closeButton, @NonNull RelativeLayout loadLayout,
            @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull WebView webView2,
            @NonNull RelativeLayout webView2Layout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.loadLayout = loadLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webView2 = webView2;
        this.webView2Layout = webView2Layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static TorvenorActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TorvenorActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the addView below does that
        // instead. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.torvenor_activity_esign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorvenorActivityEsignBinding bind(@NonNull View rootView) {
        // Looks up each required view; on a miss, id holds the ID of the missing view.
        int id;
        // If web_view and web_view2_layout are both missing, the block exits after the web_view
        // lookup. The message then names web_view, and web_view2_layout is never checked.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.load_layout;
            RelativeLayout loadLayout = rootView.findViewById(id);
            if (loadLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // web_view_2 and web_view2_layout are separate IDs with different underscore
            // placement, so keep each lookup paired with its own field.
            id = R.id.web_view_2;
            WebView webView2 = rootView.findViewById(id);
            if (webView2 == null) {
                break missingId;
            }

            id = R.id.web_view2_layout;
            RelativeLayout webView2Layout = rootView.findViewById(id);
            if (webView2Layout == null) {
                break missingId;
            }

            // Runs only after all six children are found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new TorvenorActivityEsignBinding((RelativeLayout) rootView, closeButton, loadLayout,
                    progressBar, webView, webView2, webView2Layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
