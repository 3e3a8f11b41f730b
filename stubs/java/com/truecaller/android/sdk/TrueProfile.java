// Stand-in for the Truecaller SDK, which is not served by Maven Central: the profile a signed-in
// user shares.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String jobTitle;
    public String companyName;
    public String signature;
    public String verificationMode;

    public TrueProfile(String firstName, String lastName, String phoneNumber, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }
}
