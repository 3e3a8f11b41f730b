/*
 * Three public string fields, all null until assigned; amount holds text, not a number.
 */
package com.melletec.myles.model;

public class AmenitiesChecklist {
    public String aminiti_id;
    public String amount;
    public String detail;
}
