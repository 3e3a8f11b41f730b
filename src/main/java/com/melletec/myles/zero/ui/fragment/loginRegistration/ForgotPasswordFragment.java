/*
 * Runs a password-reset screen that collects input and passes it to the host activity through
 * ForgotCallback, so the fragment itself makes no network calls. The host must implement
 * ForgotCallback or attaching fails. Three panels are shown one at a time by setting them VISIBLE
 * or GONE. Button clicks move between the panels, and the host's reply to an OTP request, given
 * through onSendOTPActivityCallback, moves from the first panel to the second. That reply needs
 * onCreateView to have run first, because it uses the panel fields set there.
 */
package com.melletec.myles.zero.ui.fragment.loginRegistration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melletec.myles.zero.model.OtpRes;
import com.org.cor.myles.R;

public class ForgotPasswordFragment extends Fragment {
    /**
     * Panels set in onCreateView and switched by the click handlers and by
     * onSendOTPActivityCallback.
     */
    private LinearLayout linear_1, linear_2, linear_3;
    /**
     * Set in onAttach and cleared in onDetach; each click handler checks it for null, so clicks
     * after detach do nothing.
     */
    private ForgotCallback callback;

    public ForgotPasswordFragment() {    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an AppCompatActivity for this cast to succeed; the up indicator changes
        // only when an action bar exists.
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
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // layout's root must be a RelativeLayout for the cast to succeed.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.zero_fragment_forgot, container, false);
        linear_1 = root.findViewById(R.id.linear_1);
        linear_2 = root.findViewById(R.id.linear_2);
        linear_3 = root.findViewById(R.id.linear_3);
        EditText etxt_1 = root.findViewById(R.id.etxt_1);
        EditText etxt_2 = root.findViewById(R.id.etxt_2);
        EditText etxt_3 = root.findViewById(R.id.etxt_3);
        EditText etxt_4 = root.findViewById(R.id.etxt_4);

        root.findViewById(R.id.btn_1).setOnClickListener(v -> {
            if (callback != null) {
                callback.sendOtp(etxt_1.getText().toString());
            }
        });
        root.findViewById(R.id.btn_2).setOnClickListener(v -> {
            if (callback != null) {
                // Follows verifyOtp(mobileNo, newPassword, otp), so etxt_3 supplies the new
                // password and etxt_2 the OTP, not the other way round.
                callback.verifyOtp(etxt_1.getText().toString(), etxt_3.getText().toString(), etxt_2.getText().toString());
            }
        });
        root.findViewById(R.id.txt_resend_otp).setOnClickListener(v -> {
            if (callback != null) {
                callback.resendOTP(etxt_1.getText().toString());
            }
        });
        // Goes back from the second panel to the first so the number in etxt_1 can be edited and
        // sent again.
        root.findViewById(R.id.btn_change).setOnClickListener(v -> {
            makeInvisible(linear_2);
            makeVisible(linear_1);
        });
        // Hides both earlier panels and shows linear_3 without any callback to the host.
        root.findViewById(R.id.btn_otp).setOnClickListener(v -> {
            makeInvisible(linear_1);
            makeInvisible(linear_2);
            makeVisible(linear_3);
        });
        return root;
    }

    /**
     * Shows otpRes.getValue() as a short toast, then swaps linear_1 for linear_2.
     */
    public void onSendOTPActivityCallback(Context context, OtpRes otpRes) {
        showToast(context, otpRes.getValue());
        makeInvisible(linear_1);
        makeVisible(linear_2);
    }

    private boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void makeVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden panel takes no layout space.
     */
    private void makeInvisible(View v) {
        v.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement ForgotCallback makes attaching throw a RuntimeException
        // that names the context.
        if (context instanceof ForgotCallback) {
            callback = (ForgotCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ForgotCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public interface ForgotCallback {
        void sendOtp(String mobileNo);
        void verifyOtp(String mobileNo, String newPassword, String otp);
        void resendOTP(String mobileNo);
    }
}
