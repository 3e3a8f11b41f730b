/*
 * Reads an int availability flag: only the value 1 counts as available, and the default 0 or any
 * other value reads as unavailable.
 */
package com.melletec.myles.zero.model.subscribe;

import com.melletec.myles.zero.model.Response;

public class AvailabilityRes extends Response {
    private int Available;

    public boolean isAvailable(){
        return Available == 1;
    }
}
