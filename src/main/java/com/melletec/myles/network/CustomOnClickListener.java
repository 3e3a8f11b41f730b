/*
 * Callback that receives a position and a string from its caller.
 */
package com.melletec.myles.network;

public interface CustomOnClickListener {
    void clickListener(int pos, String data);
}
