/*
 * Single-method callback contract; implementers act when onIconRemove is invoked, which passes no
 * arguments.
 */
package com.melletec.myles.listeners;

public interface NotificationFlagChangeListener {

    void onIconRemove();
}
