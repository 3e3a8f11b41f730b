/*
 * Offers five sort orders in a bottom sheet, one TextView per SORT value. onCreate reads the
 * current order from the arguments. onCreateView colours the matching row black and the others
 * dark grey, and gives each row a click handler that reports its SORT to the host's SortCallback
 * and then dismisses. onAttach requires the host context to implement SortCallback.
 */
package com.melletec.myles.zero.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.org.cor.myles.R;

public class SortDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "SortDialogFragment";
    /**
     * Bundle key for the current order; it is read with args.get and cast to SORT, so the caller
     * must store a SORT, for example with putSerializable, since enums are Serializable.
     */
    public static final String DATA = TAG + ".data";

    /**
     * Current order; null when no argument was given, in which case every row is grey.
     */
    private SORT value;
    private SortCallback callback;

    public SortDialogFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(DATA)) {
                value = (SORT) args.get(DATA);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.zero_fragment_sort,
                container, false);

        final TextView txt1 = ll.findViewById(R.id.txt_1);
        // Enum constants are single instances, so == is an exact match; for example, value
        // LOW_TO_HIGH turns only txt2 black.
        if (value != null && value == SORT.RELEVANCE) {
            txt1.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.black));
        } else {
            txt1.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.darker_gray));
        }
        // dismiss runs even when callback is null, so a tap always closes the sheet.
        txt1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(SORT.RELEVANCE);
            }
            dismiss();
        });

        // Same colour and click pattern as txt1, for LOW_TO_HIGH.
        final TextView txt2 = ll.findViewById(R.id.txt_2);
        if (value != null && value == SORT.LOW_TO_HIGH) {
            txt2.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.black));
        } else {
            txt2.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.darker_gray));
        }
        txt2.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(SORT.LOW_TO_HIGH);
            }
            dismiss();
        });

        // Same pattern, for HIGH_TO_LOW.
        final TextView txt3 = ll.findViewById(R.id.txt_3);
        if (value != null && value == SORT.HIGH_TO_LOW) {
            txt3.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.black));
        } else {
            txt3.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.darker_gray));
        }
        txt3.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(SORT.HIGH_TO_LOW);
            }
            dismiss();
        });

        // Same pattern, for OLD_TO_NEW.
        final TextView txt4 = ll.findViewById(R.id.txt_4);
        if (value != null && value == SORT.OLD_TO_NEW) {
            txt4.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.black));
        } else {
            txt4.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.darker_gray));
        }
        txt4.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(SORT.OLD_TO_NEW);
            }
            dismiss();
        });

        // Same pattern, for NEW_TO_OLD.
        final TextView txt5 = ll.findViewById(R.id.txt_5);
        if (value != null && value == SORT.NEW_TO_OLD) {
            txt5.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.black));
        } else {
            txt5.setTextColor(ContextCompat.getColor(ll.getContext(), android.R.color.darker_gray));
        }
        txt5.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(SORT.NEW_TO_OLD);
            }
            dismiss();
        });

        return ll;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws at attach time if the host is not a SortCallback, so the click handlers find
        // callback set once the sheet is attached.
        if (context instanceof SortCallback) {
            this.callback = (SortCallback) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement SortCallback");
        }
    }

    /**
     * Implemented by the host to receive the chosen order; it is called just before the sheet
     * dismisses.
     */
    public interface SortCallback {

        void onClick(SORT value);
    }

    /**
     * Each constant maps to one row, from RELEVANCE on txt_1 through NEW_TO_OLD on txt_5.
     */
    public enum SORT {
        RELEVANCE, LOW_TO_HIGH, HIGH_TO_LOW, OLD_TO_NEW, NEW_TO_OLD
    }
}
