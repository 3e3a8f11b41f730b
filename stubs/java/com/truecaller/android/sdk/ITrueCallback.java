// Stand-in for the Truecaller SDK, which is not served by Maven Central: the callback the host
// implements to get the sign-in answer.
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccesProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);
}
