// Stand-in for the Truecaller SDK, which is not served by Maven Central: why no profile was shared.
package com.truecaller.android.sdk;

public class TrueError {
    /** No Truecaller account is signed in on this device, so no profile can be shared. */
    public static final int ERROR_TYPE_NO_PROFILE = 10;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
