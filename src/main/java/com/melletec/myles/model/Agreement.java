/*
 * A single public string field, ResStatus, which stays null until a caller assigns it.
 */
package com.melletec.myles.model;

public class Agreement {

    public String ResStatus;

}
