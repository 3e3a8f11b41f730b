/*
 * Shows a bottom sheet where the signer confirms or edits a prefilled ID before continuing. The
 * ID_TYPE argument picks the field: "aadhaarId" shows the 12-character Aadhaar field, and any
 * other value shows the 16-character virtual-ID field. getInstance packs the ID, title text and
 * type into the arguments, and setupDialog reads them back, fills the field and wires the buttons.
 * Each user action reports to BottomSheetListener and then dismisses the sheet, so setListener
 * must be called before the sheet is shown.
 */
package com.torvenor.in.esign2sdk;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TorvenorBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set only through setListener. Every callback path below calls it without a null check.
     */
    private BottomSheetListener listener;
    private String msgToSet;
    private String idType;
    private Button proceedButton;
    private EditText aadhaarET, vidET;
    private TextView generateVidMsg, vidTitle, editButton;

    // Bottom Sheet Callback
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dragging, settling and collapsed states are ignored. Only a full hide counts as the
            // user abandoning the sheet, which is reported before the sheet is dismissed.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                listener.onBottomSheetCollapsed();
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    /**
     * The keys written here must match the ones setupDialog reads. modeToSet becomes the title
     * text, and vid becomes the prefilled value of whichever field idType selects.
     */
    public static TorvenorBottomSheetDialogFragment getInstance(String vid, String modeToSet, String idType) {
        TorvenorBottomSheetDialogFragment bottomSheetFragment = new TorvenorBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("VID", vid);
        args.putString("MSG_TO_SET", modeToSet);
        args.putString("ID_TYPE", idType);
        bottomSheetFragment.setArguments(args);
        return bottomSheetFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet's theme is applied here, through the dialog constructor.
        return new BottomSheetDialog(getActivity(), R.style.TorvenorBottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The view is inflated with no parent because setContentView attaches it to the dialog's
        // bottom sheet container.
        View contentView = View.inflate(getContext(), R.layout.torvenor_fragment_bottom_sheet, null);
        // Set Layout
        dialog.setContentView(contentView);

        // Set title
        msgToSet = getArguments().getString("MSG_TO_SET");
        vidTitle = contentView.findViewById(R.id.vid_title);
        vidTitle.setText(msgToSet);
        // Set ID type
        idType = getArguments().getString("ID_TYPE");

        // Get EditText
        aadhaarET = contentView.findViewById(R.id.aadhaar_et);
        vidET = contentView.findViewById(R.id.vid_et);

        // Check which ID is to be displayed
        if (idType.equals("aadhaarId")) {
            // aadhaar ID
            vidET.setVisibility(View.GONE);
            aadhaarET.setVisibility(View.VISIBLE);
            // The field starts disabled, so the prefilled ID is read-only until the edit button
            // enables it.
            aadhaarET.setClickable(false);
            aadhaarET.setEnabled(false);

            // Check if ID passed in bundle
            if (getArguments().containsKey("VID")) {
                aadhaarET.setText(getArguments().getString("VID"));
            }

            // Proceed button
            proceedButton = contentView.findViewById(R.id.proceed_button);
            proceedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the character count is checked, not whether the characters are digits.
                    // For example, "1234 5678 9012" is 14 characters and is rejected, while any 12
                    // characters pass.
                    if (aadhaarET.getText().toString().length() != 12) {
                        Toast.makeText(getActivity(), "Please enter your 12 digit Aadhaar ID", Toast.LENGTH_SHORT).show();
                    } else {
                        // The text is passed exactly as entered. The sheet then dismisses itself,
                        // which does not reach the STATE_HIDDEN callback, so
                        // onBottomSheetCollapsed is not reported on this path.
                        listener.onProceedClick(aadhaarET.getText().toString());
                        dismiss();
                    }
                }
            });

            // Edit button
            editButton = contentView.findViewById(R.id.vid_edit_button);
            // Both branches use the same vid_edit_button view, and each enables only the field its
            // branch made visible.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aadhaarET.setClickable(true);
                    aadhaarET.setEnabled(true);
                }
            });
        } else {
            // Virtual ID
            aadhaarET.setVisibility(View.GONE);
            vidET.setVisibility(View.VISIBLE);
            // This branch handles every ID_TYPE other than "aadhaarId" and mirrors the Aadhaar
            // branch with the virtual-ID field.
            vidET.setClickable(false);
            vidET.setEnabled(false);

            // Check if ID passed in bundle
            if (getArguments().containsKey("VID")) {
                vidET.setText(getArguments().getString("VID"));
            }

            // Proceed button
            proceedButton = contentView.findViewById(R.id.proceed_button);
            proceedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check works as in the Aadhaar branch, but with 16 characters. For
                    // example, a 15-character entry shows the toast and keeps the sheet open.
                    if (vidET.getText().toString().length() != 16) {
                        Toast.makeText(getActivity(), "Please enter your 16 digit virtual ID", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onProceedClick(vidET.getText().toString());
                        dismiss();
                    }
                }
            });

            // Edit button
            editButton = contentView.findViewById(R.id.vid_edit_button);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vidET.setClickable(true);
                    vidET.setEnabled(true);
                }
            });
        }

        // Generate VID message
        generateVidMsg = contentView.findViewById(R.id.torvenor_generate_vid_msg);
        // This link is wired in both modes. It clears the virtual-ID field even when the Aadhaar
        // field is the visible one, then asks the host to generate a new ID and closes the sheet.
        generateVidMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vidET.setText("");
                listener.onGenerateVidClick();
                dismiss();
            }
        });

        // get behavior of parent view of the bottom sheet layout
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // check if behavior is of type BottomSheetBehavior
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            // store behavior as BottomSheetBehavior
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // add bottom sheet callback to behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback);
            // set peek height
            bottomSheetBehavior.setPeekHeight(1000);
        }
    }

    /**
     * The host receives exactly one of these calls for each close made by proceed, generate, or
     * hiding the sheet.
     */
    interface BottomSheetListener {
        void onProceedClick(String ID);

        void onGenerateVidClick();

        /**
         * Called only from the STATE_HIDDEN callback.
         */
        void onBottomSheetCollapsed();
    }

    /**
     * Must be set before any button is tapped or the sheet is hidden.
     */
    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    public void setVid(String vid) {

    }
}
