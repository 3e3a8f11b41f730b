/*
 * Callback contract through which an implementer receives a single token string.
 */
package com.melletec.myles.listeners;

public interface FCMTokenResponseListener {

    void onTokenReceived(String token);
}
