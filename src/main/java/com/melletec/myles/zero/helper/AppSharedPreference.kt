/*
 * Keeps the access token and session id in one private preferences file and hands out a single
 * shared wrapper over it. Reads give an empty string when nothing was stored; writes are queued
 * with apply.
 */
package com.melletec.myles.zero.helper

import android.content.Context
import android.content.SharedPreferences
import com.org.cor.myles.R

class AppSharedPreference(private val preferences: SharedPreferences) {

    var authToken: String?
        get() = preferences.getString(ACCESS_TOKEN, "")
        set(value) {
            // apply saves in the background, so a value read straight after setting comes from
            // memory.
            preferences.edit().run {
                putString(ACCESS_TOKEN, value)
                apply()
            }
        }

    var sessionId: String?
        get() = preferences.getString(SESSION_ID, "")
        set(value) {
            preferences.edit().run {
                putString(SESSION_ID, value)
                apply()
            }
        }

    companion object {
        private var INSTANCE: AppSharedPreference? = null

        private val TAG: String = AppSharedPreference::class.java.simpleName
        /**
         * Keys start with the class's simple name, for example AppSharedPreference.accesstoken;
         * renaming the class would leave older stored values unread.
         */
        private val ACCESS_TOKEN: String = "$TAG.accesstoken"
        private val SESSION_ID: String = "$TAG.sessionid"

        /**
         * The first call opens the preferences file named in resources and keeps the wrapper;
         * later calls return that same object.
         */
        fun getInstance(context: Context): AppSharedPreference? {
            INSTANCE ?: synchronized(this) {
                val sharedPreferences =
                        context.getSharedPreferences(context.getString(R.string.zero_app_shared_preference), Context.MODE_PRIVATE)
                INSTANCE = AppSharedPreference(sharedPreferences)
            }

            return INSTANCE
        }
    }
}
