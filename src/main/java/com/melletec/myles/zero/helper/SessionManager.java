/*
 * Persists login status, access token, user id, user name and two key strings in one private
 * SharedPreferences file. Each setter is paired with a getter over a shared key constant. The
 * constructor creates one preferences object and one editor, and every call reuses them. Each
 * setter commits at once, so a getter called afterwards sees the new value.
 */
package com.melletec.myles.zero.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    // Shared Preferences
    SharedPreferences pref;
    /**
     * These strings are the stored names, so renaming one leaves values saved under the old name
     * out of reach of the getters, which then return their defaults.
     */
    public static final String      KEY_LOGIN_STATUS = "login_status";
    public static final String      KEY_ACCESS_TOKEN = "access_token";
    public static final String      KEY_USER_ID = "user_id";
    public static final String      KEY_USER_NAME = "user_name";

    public static final String    AWS_ACCESS_KEY = "aws_access_key";
    public static final String    AWS_SECRETE_KEY = "aws_secret_key";

    SharedPreferences.Editor editor;
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREFER_NAME = "MylesCars";

    /**
     * The context must be non-null, and the editor fetched here is reused by every setter before
     * it commits.
     */
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setLoginStatus(boolean isLogin) {
        editor.putBoolean(KEY_LOGIN_STATUS, isLogin);
        // commit writes synchronously and returns only after the write, so getLoginStatus called
        // right after reflects it.
        editor.commit();
    }

    public boolean getLoginStatus() {
        // Returns false when nothing was ever stored.
        return pref.getBoolean(KEY_LOGIN_STATUS, false);
    }

    public void setAccessToken(String access_token) {
        editor.putString(KEY_ACCESS_TOKEN, access_token);
        editor.commit();
    }

    public String getAccessToken() {
        // Returns null when no token was stored, so callers must check before use.
        return pref.getString(KEY_ACCESS_TOKEN,null);
    }

    public void setUserId(String user_id) {
        editor.putString(KEY_USER_ID, user_id);
        editor.commit();
    }

    public String getUserId() {
        return pref.getString(KEY_USER_ID,null);
    }

    public void setUserName(String user_name) {
        editor.putString(KEY_USER_NAME, user_name);
        editor.commit();
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME,null);
    }

    public void setAcceessKey(String aceess_key) {
        editor.putString(AWS_ACCESS_KEY, aceess_key);
        editor.commit();
    }

    public String getAcceessKey() {
        return pref.getString(AWS_ACCESS_KEY,null);
    }

    public void setSecretKey(String secret_key) {
        editor.putString(AWS_SECRETE_KEY, secret_key);
        editor.commit();
    }

    public String getSecretKey() {
        return pref.getString(AWS_SECRETE_KEY,null);
    }
}
