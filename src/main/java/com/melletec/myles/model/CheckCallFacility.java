/*
 * Keeps one app-wide flag, false until set, read and written through static accessors.
 */
package com.melletec.myles.model;

public class CheckCallFacility {

    public static boolean callFacilityStatus;

    public static boolean getCheckCallFacility() {
        return callFacilityStatus;
    }

    public static void setCheckCallFacility(boolean status) {
        callFacilityStatus = status;
    }
}
