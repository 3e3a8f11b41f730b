/*
 * Keeps the user name in the private shared preferences file "MylesCars", through a lazily created
 * process-wide instance that also holds an in-memory copy of the name.
 */
package com.melletec.myles.session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManagerNew {

    private static SessionManagerNew sInstance;

    private final String PREFS_NAME = "MylesCars";
    private final String MYLES_USER_NAME = "user_name";
    private Context context;
    private SharedPreferences settings;
    private String mUserName;

    private SessionManagerNew(Context c) {
        context = c;
        settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }


    public static SessionManagerNew getInstance(Context c) {
        if (sInstance == null) {
            if (c == null) {
                // With no instance yet and a null context, this returns null instead of creating
                // one; once an instance exists, later calls ignore the argument.
                return null;
            }
            sInstance = new SessionManagerNew(c);
        }
        return sInstance;
    }

    public String getUserName() {

        if (mUserName == null) {
            // A missing key reads as an empty string, which is cached here, so later calls skip
            // the preferences lookup.
            mUserName = settings.getString(MYLES_USER_NAME, "");

        }
        return mUserName;
    }

    public void setUserName(String user_name) {
        // apply() writes in the background; the field is set at once so getUserName returns the
        // new value immediately.
        settings.edit().putString(MYLES_USER_NAME, user_name).apply();
        mUserName = user_name;
    }

}
