/*
 * One public bookingId String, read and written directly with no accessors.
 */
package com.melletec.myles.model;

public class UpdateChecklist {
    public String bookingId;
}
