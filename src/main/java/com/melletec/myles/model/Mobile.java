/*
 * Two public Strings, contactno and bookinggap, read and written directly.
 */
package com.melletec.myles.model;

public class Mobile {
    public String contactno;
    public String bookinggap;
}
