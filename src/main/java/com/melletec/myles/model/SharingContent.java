/*
 * One public String holding a link, with no accessors.
 */
package com.melletec.myles.model;

public class SharingContent {
    public String link;
}
