/*
 * Binds R.layout.torvenor_fragment_bottom_sheet, whose eight required children are two EditTexts,
 * three TextViews, a Button, a container layout and a divider. inflate produces the layout without
 * attaching it, adds it to a parent only on request, and delegates to bind. bind looks up the
 * children by ID in declaration order. Any missing child aborts bind with a NullPointerException
 * that names the first ID not found.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Binds R.layout.torvenor_fragment_bottom_sheet; every field, including the plain View line, is
 * checked non-null before construction.
 */
public final class TorvenorFragmentBottomSheetBinding implements ViewBinding {
    /**
     * The same object that bind received, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText aadhaarEt;

    @NonNull
    public final TextView torvenorGenerateVidMsg;

    @NonNull
    public final RelativeLayout etContainer;

    @NonNull
    public final View line;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final TextView vidEditButton;

    @NonNull
    public final EditText vidEt;

    @NonNull
    public final TextView vidTitle;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private TorvenorFragmentBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText aadhaarEt, @NonNull TextView torvenorGenerateVidMsg,
            @NonNull RelativeLayout etContainer, @NonNull View line,
            @NonNull Button proceedButton, @NonNull TextView vidEditButton, @NonNull EditText vidEt,
            @NonNull TextView vidTitle) {
        this.rootView = rootView;
        this.aadhaarEt = aadhaarEt;
        this.torvenorGenerateVidMsg = torvenorGenerateVidMsg;
        this.etContainer = etContainer;
        this.line = line;
        this.proceedButton = proceedButton;
        this.vidEditButton = vidEditButton;
        this.vidEt = vidEt;
        this.vidTitle = vidTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root is created detached and without layout params from
     * a parent.
     */
    @NonNull
    public static TorvenorFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TorvenorFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; the addView below does, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.torvenor_fragment_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorvenorFragmentBottomSheetBinding bind(@NonNull View rootView) {
        // Looks up each required view; on a miss, id holds the ID of the missing view.
        int id;
        // Order matters for the error message. If line and vid_title are both absent, the block
        // exits at the line lookup, and the message names line.
        missingId: {
            id = R.id.aadhaar_et;
            EditText aadhaarEt = rootView.findViewById(id);
            if (aadhaarEt == null) {
                break missingId;
            }

            id = R.id.torvenor_generate_vid_msg;
            TextView torvenorGenerateVidMsg = rootView.findViewById(id);
            if (torvenorGenerateVidMsg == null) {
                break missingId;
            }

            id = R.id.et_container;
            RelativeLayout etContainer = rootView.findViewById(id);
            if (etContainer == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as View, so any view class with this ID satisfies the lookup.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.proceed_button;
            Button proceedButton = rootView.findViewById(id);
            if (proceedButton == null) {
                break missingId;
            }

            id = R.id.vid_edit_button;
            TextView vidEditButton = rootView.findViewById(id);
            if (vidEditButton == null) {
                break missingId;
            }

            id = R.id.vid_et;
            EditText vidEt = rootView.findViewById(id);
            if (vidEt == null) {
                break missingId;
            }

            id = R.id.vid_title;
            TextView vidTitle = rootView.findViewById(id);
            if (vidTitle == null) {
                break missingId;
            }

            // Runs only after all eight children are found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new TorvenorFragmentBottomSheetBinding((RelativeLayout) rootView, aadhaarEt,
                    torvenorGenerateVidMsg, etContainer, line, proceedButton, vidEditButton, vidEt,
                    vidTitle);
        }
        // getResourceName converts the integer ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
