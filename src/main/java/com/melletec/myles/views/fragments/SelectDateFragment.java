package com.melletec.myles.views.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Date-of-birth picker opened on the date given in the arguments (ints year, month, day); the
 * chosen date goes to the listener set with setCallBack. Dates after today cannot be chosen.
 */
public class SelectDateFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener onDateSet;

    public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
        onDateSet = onDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The month argument is zero-based, as DatePickerDialog expects, and a missing key reads
        // as 0. A listener set after the dialog is built is not seen.
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), onDateSet,
                args.getInt("year"), args.getInt("month"), args.getInt("day"));
        // setMaxDate takes epoch milliseconds, so the current moment caps the picker at today.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }
}
