/*
 * Binds R.layout.chooser_card. inflate builds the layout detached, optionally adds it to a parent,
 * and then calls bind. bind checks for the icon and name views and wraps them together with the
 * root. A missing view ends bind with a NullPointerException naming its ID.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChooserCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView imgLauncherIcon;

    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final TextView txtUpiName;

    private ChooserCardBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView imgLauncherIcon, @NonNull RelativeLayout rlMainLayout,
            @NonNull TextView txtUpiName) {
        this.rootView = rootView;
        this.imgLauncherIcon = imgLauncherIcon;
        this.rlMainLayout = rlMainLayout;
        this.txtUpiName = txtUpiName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chooser_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooserCardBinding bind(@NonNull View rootView) {
        // Looks up each required view; on a miss, id holds the ID of the missing view.
        int id;
        // Lookups stop at the first miss: if both img_launcher_icon and txt_upi_name are absent,
        // only img_launcher_icon is reported.
        missingId: {
            id = R.id.img_launcher_icon;
            ShapeableImageView imgLauncherIcon = rootView.findViewById(id);
            if (imgLauncherIcon == null) {
                break missingId;
            }

            // rlMainLayout is the root itself rather than a looked-up child, so it and rootView
            // are the same object. This cast runs after the icon lookup, so a root that is not a
            // RelativeLayout but has the icon throws ClassCastException before the name is
            // checked.
            RelativeLayout rlMainLayout = (RelativeLayout) rootView;

            id = R.id.txt_upi_name;
            TextView txtUpiName = rootView.findViewById(id);
            if (txtUpiName == null) {
                break missingId;
            }

            return new ChooserCardBinding((RelativeLayout) rootView, imgLauncherIcon, rlMainLayout,
                    txtUpiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
