/*
 * Binds R.layout.torvenor_upi_chooser_sheet. inflate creates the layout detached, attaches it to a
 * parent only on request, and passes the root to bind. bind requires a RecyclerView with ID
 * rv_torvenor_sheet and a LinearLayout root.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Binds R.layout.torvenor_upi_chooser_sheet, whose single required child is the RecyclerView.
 */
public final class TorvenorUpiChooserSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTorvenorSheet;

    private TorvenorUpiChooserSheetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTorvenorSheet) {
        this.rootView = rootView;
        this.rvTorvenorSheet = rvTorvenorSheet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TorvenorUpiChooserSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the result stays detached until a caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TorvenorUpiChooserSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.torvenor_upi_chooser_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorvenorUpiChooserSheetBinding bind(@NonNull View rootView) {
        // Looks up the required view; on a miss, id holds the ID of the missing view.
        int id;
        // With one lookup, a break can only mean rv_torvenor_sheet is absent.
        missingId: {
            id = R.id.rv_torvenor_sheet;
            RecyclerView rvTorvenorSheet = rootView.findViewById(id);
            if (rvTorvenorSheet == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, and that is
            // checked only after the RecyclerView is found.
            return new TorvenorUpiChooserSheetBinding((LinearLayout) rootView, rvTorvenorSheet);
        }
        // Resolves the numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
