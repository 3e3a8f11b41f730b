/*
 * Single-method callback contract; onNotifyReceiver passes no data, so implementers need their
 * state from elsewhere.
 */
package com.melletec.myles.listeners;

public interface NotificationListener {
    void onNotifyReceiver();
}
