/*
 * Holds one password String behind a getter and setter; it is null until set.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class TruecallerPass implements Serializable {
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
