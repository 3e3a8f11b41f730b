/*
 * Binds the views of R.layout.activity_test to typed fields. inflate creates the layout without
 * attaching it, adds it to a parent only on request, and hands the root to bind. bind looks up
 * seven child views by ID and builds the binding only if all of them are found; otherwise it
 * throws a NullPointerException naming the first missing ID. As a result, a binding object never
 * holds a null field.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once.
 */
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText edDocumentid;

    @NonNull
    public final EditText edIdentifier;

    @NonNull
    public final EditText edToken;

    @NonNull
    public final TextView txtMessage;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
            @NonNull Button btn2, @NonNull FrameLayout container, @NonNull EditText edDocumentid,
            @NonNull EditText edIdentifier, @NonNull EditText edToken,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.container = container;
        this.edDocumentid = edDocumentid;
        this.edIdentifier = edIdentifier;
        this.edToken = edToken;
        this.txtMessage = txtMessage;
    }

    /**
     * Returns the same view that was passed to bind, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent to build layout params, while the addView
        // below does the attaching. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // Looks up each required view; on a miss, id holds the ID of the missing view.
        int id;
        // Checks run in the listed order and stop at the first miss. If btn_2 and txt_message are
        // both absent, id is R.id.btn_2 when the block exits, and only btn_2 is named.
        missingId: {
            id = R.id.btn_1;
            Button btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            Button btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ed_documentid;
            EditText edDocumentid = rootView.findViewById(id);
            if (edDocumentid == null) {
                break missingId;
            }

            id = R.id.ed_identifier;
            EditText edIdentifier = rootView.findViewById(id);
            if (edIdentifier == null) {
                break missingId;
            }

            id = R.id.ed_token;
            EditText edToken = rootView.findViewById(id);
            if (edToken == null) {
                break missingId;
            }

            id = R.id.txt_message;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityTestBinding((LinearLayout) rootView, btn1, btn2, container,
                    edDocumentid, edIdentifier, edToken, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
