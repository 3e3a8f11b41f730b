/*
 * Shows a sign-in screen whose buttons only report to the host activity through LoginCallback. The
 * host must implement LoginCallback or attaching throws. The callback is cleared on detach, and
 * each handler skips the call when it is null. Field text is passed exactly as typed, so empty
 * fields arrive as empty strings, with no checks here.
 */
package com.melletec.myles.zero.ui.fragment.loginRegistration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.org.cor.myles.R;

public class LoginFragment extends Fragment {
    private LoginCallback callback;

    public LoginFragment() {    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a RelativeLayout for this cast; attachToRoot is false so the
        // fragment manager adds the view itself.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.zero_fragment_login, container, false);
        EditText etxt_1 = root.findViewById(R.id.etxt_1);
        EditText etxt_2 = root.findViewById(R.id.etxt_2);

        root.findViewById(R.id.btn_sign).setOnClickListener(v -> {
            if (callback != null) {
                // etxt_1 is passed as userId and etxt_2 as password, untrimmed.
                callback.onSignIn(etxt_1.getText().toString(), etxt_2.getText().toString());
            }
        });
        // These four buttons pass no data; what happens next is decided by the host.
        root.findViewById(R.id.btn_forgot).setOnClickListener(view -> {
            if (callback != null) {
                callback.onForgotPassword();
            }
        });
        root.findViewById(R.id.btn_register).setOnClickListener(view -> {
            if (callback != null) {
                callback.onRegister();
            }
        });
        root.findViewById(R.id.btn_fb).setOnClickListener(v -> {
            if (callback != null) {
                callback.onFbSignIn();
            }
        });
        root.findViewById(R.id.btn_gmail).setOnClickListener(v -> {
            if (callback != null) {
                callback.onGmailSignIn();
            }
        });

        return root;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement LoginCallback makes attaching throw a RuntimeException
        // that names the context.
        if (context instanceof LoginCallback) {
            callback = (LoginCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement LoginCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public interface LoginCallback {
        void onSignIn(String userId, String password);
        void onForgotPassword();
        void onRegister();
        void onFbSignIn();
        void onGmailSignIn();
    }
}
