/*
 * Exposes one public lockstatus String with no accessors and no Serializable marker.
 */
package com.melletec.myles.model;

public class Lock {
    public String lockstatus;
}
