// Stand-in for the Truecaller SDK, which is not served by Maven Central: the sign-in button used in
// layouts. It is usable only when the Truecaller app (com.truecaller) is installed; a tap asks the
// attached TrueClient for the profile.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.Button;

public class TrueButton extends Button {
    private TrueClient trueClient;

    public TrueButton(Context context) {
        this(context, null);
    }

    public TrueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Continue with Truecaller");
        }
        setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (trueClient != null && activity != null) {
                trueClient.getTruecallerUserProfile(activity);
            }
        });
    }

    public boolean isUsable() {
        try {
            getContext().getPackageManager().getPackageInfo("com.truecaller", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setTrueClient(TrueClient client) {
        trueClient = client;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
