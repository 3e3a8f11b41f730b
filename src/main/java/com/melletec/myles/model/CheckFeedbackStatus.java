/*
 * Plain public-field holder for a feedback check; fields default to null or zero.
 */
package com.melletec.myles.model;

public class CheckFeedbackStatus {

    public String message;
    public int status;
    public String bookingid;
    public String pickupdate;
    public int occurrance;
    public int submit;
}
