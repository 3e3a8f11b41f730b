/*
 * Shows a credit score in a dialog with no title bar. onCreate reads the data, score and message
 * strings from the arguments, and setViews picks the text to show from them. onAttach requires the
 * host context to implement CreditScoreCallback; pressing the button dismisses the dialog and
 * passes the data string back to the host.
 */
package com.melletec.myles.zero.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.org.cor.myles.R;

/**
 * This Dialog is Used to Display the Credit Score
 */
public class CreditScoreDialogFragment extends DialogFragment {

    public static final String TAG = "CreditScoreDialogFragment";
    /**
     * Argument keys are prefixed with TAG so they do not clash with other entries in the same
     * Bundle.
     */
    public static final String DATA = TAG + ".data";
    public static final String SCORE = TAG + ".score";
    public static final String MSG = TAG + ".msg";

    private CreditScoreCallback callback;

    private String data;
    private String msg;
    private String score;

    public CreditScoreDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Score and message are read only when DATA is present; otherwise all three stay null
            // and setViews takes its message branch.
            if (args.containsKey(DATA)) {
                data = args.getString(DATA);
                score = args.getString(SCORE);
                msg = args.getString(MSG);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.zero_fragment_credit_score_dialog, container,
                false);
        if (getDialog() != null) {
            // Removes the title bar here, before the dialog's content view is set, because window
            // features must be requested before that point.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setViews(view);

        return view;
    }

    private void setViews(View view) {

        TextView txt1 = view.findViewById(R.id.txt_1);
        TextView txt2 = view.findViewById(R.id.txt_2);
        Button btn = view.findViewById(R.id.btn_);

        // Nothing happens on the tap when callback is null, so the dialog then stays open.
        btn.setOnClickListener(v -> {
            if (callback != null) {
                dismiss();
                callback.onSubmitRequest(data);
            }
        });

        // There are three cases. The literal "Not Available", in any case, shows a fixed apology.
        // Any other non-empty score goes into txt2. A null or empty score shows msg instead. txt2
        // is hidden in the first and last cases.
        if (score != null && !score.isEmpty()) {
            if (score.equalsIgnoreCase("Not Available")) {
                txt1.setText("Unfortunately! we didn't get your credit score.");
                txt2.setVisibility(View.GONE);
            } else {
                txt2.setText(score);
            }
        } else {
            txt1.setText(msg);
            txt2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        // Throws a RuntimeException at attach time if the host cannot receive the result, so
        // callback is set once the fragment is attached.
        if (context instanceof CreditScoreCallback) {
            this.callback = (CreditScoreCallback) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement CreditScoreCallback");
        }
    }

    /**
     * Implemented by the host activity; receives the DATA argument when the button is pressed.
     */
    public interface CreditScoreCallback {

        void onSubmitRequest(String data);
    }
}
