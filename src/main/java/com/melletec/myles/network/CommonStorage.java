/*
 * Holds one process-wide pre-authorization status string in a static field that any code can read
 * or overwrite; it starts as null.
 */
package com.melletec.myles.network;

public class CommonStorage {

    public static String preAuthStatusAfterPreAuth;

    public static String getPreAuthStatusAfterPreAuth() {
        return preAuthStatusAfterPreAuth;
    }
    public static void setPreAuthStatusAfterPreAuth(String preAuthStatusAfterPreAuth) {
        CommonStorage.preAuthStatusAfterPreAuth = preAuthStatusAfterPreAuth;
    }
}
