// Stand-in for the Truecaller SDK, which is not served by Maven Central. The sign-in answers "no
// profile" (ERROR_TYPE_NO_PROFILE) unless a test has given one with setSignedInProfile; the answer
// reaches the callback on the main thread.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class TrueClient {
    public static final int REQUEST_CODE = 0x7c0;

    private static TrueProfile signedInProfile;

    private final Context context;
    private final ITrueCallback callback;
    private String reqNonce;

    public TrueClient(Context context, ITrueCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The profile the Truecaller app on this device would share; null means none is signed in. */
    public static void setSignedInProfile(TrueProfile profile) {
        signedInProfile = profile;
    }

    public void setReqNonce(String nonce) {
        reqNonce = nonce;
    }

    /**
     * Unlike the SDK, opens no Truecaller screen; the answer is simply posted to the main thread.
     */
    public void getTruecallerUserProfile(Activity activity) {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    /** True when the result belongs to a Truecaller request; it is then answered. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        answer();
        return true;
    }

    private void answer() {
        TrueProfile profile = signedInProfile;
        if (profile == null) {
            callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NO_PROFILE));
            return;
        }
        callback.onSuccesProfileShared(profile);
    }
}
