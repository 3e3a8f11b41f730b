/*
 * Drives a registration flow in three steps: request an OTP, verify it, then register. Each step's
 * button hands field text to the host through RegisterCallback. The host reports results back
 * through onSendOTPCallbackFromActivity and onVerifyOTPCallbackFromActivity, which reveal the next
 * panel. The terms toggle, held in isTermsSelected, only gates the OTP request. The host must
 * implement RegisterCallback, and the result methods need setViews to have run, because they use
 * the view fields it sets.
 */
package com.melletec.myles.zero.ui.fragment.loginRegistration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melletec.myles.zero.model.OtpRes;
import com.org.cor.myles.R;

public class RegisterFragment extends Fragment {
    private RegisterCallback callback;
    /**
     * Set in setViews and shown or hidden by the two result callbacks as the flow advances.
     */
    private LinearLayout linear_verify, linear_register, linear_login;
    private Button btn_1;
    /**
     * Starts true, so the OTP request is allowed until the user taps txt_terms to untick it.
     */
    private boolean isTermsSelected = true;

    public RegisterFragment() {    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            try {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.zero_ic_arrow_back_black);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zero_fragment_register, container, false);
        setViews(root);
        return root;
    }

    /**
     * Looks up the views and wires every listener; the OTP and register steps read the same etxt_1
     * to etxt_4 views, so their values carry across panels.
     */
    private void setViews(View root) {
        root.findViewById(R.id.txt_sign_in).setOnClickListener(view -> {
            if (callback != null) {
                callback.onSignIn();
            }
        });

        linear_verify = root.findViewById(R.id.linear_verify);
        linear_register = root.findViewById(R.id.linear_register);

        EditText etxt_1 = root.findViewById(R.id.etxt_1);
        EditText etxt_2 = root.findViewById(R.id.etxt_2);
        EditText etxt_3 = root.findViewById(R.id.etxt_3);
        EditText etxt_4 = root.findViewById(R.id.etxt_4);
        EditText etxt_5 = root.findViewById(R.id.etxt_5);
        EditText etxt_6 = root.findViewById(R.id.etxt_6);
        EditText etxt_7 = root.findViewById(R.id.etxt_7);
        btn_1 = root.findViewById(R.id.btn_1);
        btn_1.setOnClickListener(v -> {
            if (callback != null) {
                // The terms check runs only when a host is attached; when unticked, a toast is
                // shown and no OTP request is sent.
                if (!isTermsSelected) {
                    showToast(v.getContext(), getString(R.string.zero_agree_terms_condition));
                    return;
                }
                // The first argument joins etxt_1 and etxt_2 with no separator, so "ab" and "cd"
                // give "abcd"; etxt_3 goes as mobileNumber and etxt_4 as email.
                callback.onSendOTP(etxt_1.getText().toString() + etxt_2.getText().toString(), etxt_3.getText().toString(), etxt_4.getText().toString());
            }
        });
        linear_login = root.findViewById(R.id.linear_login);
        root.findViewById(R.id.btn_2).setOnClickListener(v -> {
            if (callback != null) {
                // Verification reuses etxt_3, the same field sent as mobile number in onSendOTP, so the
                // two steps must read the same view.
                callback.onVerifyOTP(etxt_3.getText().toString(), etxt_5.getText().toString());
            }
        });
        root.findViewById(R.id.btn_3).setOnClickListener(v -> {
            if (callback != null) {
                // Sends the same joined first value, etxt_3 and etxt_4 as onSendOTP, adds etxt_7
                // as input, and always passes null as extra.
                callback.onRegister(etxt_1.getText().toString() + etxt_2.getText().toString(), etxt_3.getText().toString(), etxt_4.getText().toString(), etxt_7.getText().toString(), null);
            }
        });
        TextView txt_terms = root.findViewById(R.id.txt_terms);
        txt_terms.setOnClickListener(v -> {
            // Unticking shows the empty checkbox and dims btn_1 to 0.7 alpha; ticking restores
            // both. btn_1 stays clickable either way, since its listener does the gating.
            if (isTermsSelected) {
                isTermsSelected = false;
                setLeftDrawable(txt_terms, R.drawable.zero_ic_checkbox_empty);
                btn_1.setAlpha(0.7f);
            } else {
                isTermsSelected = true;
                setLeftDrawable(txt_terms, R.drawable.zero_ic_checkbox);
                btn_1.setAlpha(1);
            }
        });
    }

    private void setLeftDrawable(TextView v, int drawableId) {
        // Sets only the left drawable at its intrinsic size and clears the top, right and bottom
        // ones.
        v.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    public void onSendOTPCallbackFromActivity(OtpRes otpRes) {
        // The layout advances only when the key is 1; any other key leaves it unchanged, with no
        // message.
        if (otpRes.getKey() == 1) {
            makeInvisible(btn_1);
            makeInvisible(linear_login);
            makeVisible(linear_verify);
        }
    }

    public void onVerifyOTPCallbackFromActivity(Context context, OtpRes otpRes) {
        // On success the verify panel gives way to the register panel; on failure a long toast
        // appears only for a non-null, non-empty message.
        if (otpRes.isStatus()) {
            makeInvisible(linear_verify);
            makeVisible(linear_register);
        } else {
            if (otpRes.getMessage() != null && otpRes.getMessage().length() > 0) {
                Toast.makeText(context, otpRes.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void makeVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    private void makeInvisible(View v) {
        v.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement RegisterCallback makes attaching throw a RuntimeException
        // that names the context.
        if (context instanceof RegisterCallback) {
            callback = (RegisterCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RegisterCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public interface RegisterCallback {
        void onSendOTP(String title, String mobileNumber, String email);
        void onVerifyOTP(String mobileNumber ,String otp);
        void onRegister(String title, String mobileNumber, String email, String input, String extra);
        void onSignIn();
    }
}
