/*
 * Gathers six login request values, with FacID, FacPwd, ClientID, devicetoken and devicetype as
 * strings and Admin as an int, each with an unchecked getter and setter.
 */
package com.melletec.myles.zero.model;

public class LoginReq {
    private String FacID;

    private String devicetoken;

    private String FacPwd;

    private String ClientID;

    /**
     * Admin is a primitive int, so it is 0 until set and can never be null, unlike the string
     * fields.
     */
    private int Admin;
    private String devicetype;

    public String getFacID() {
        return FacID;
    }

    public void setFacID(String facID) {
        FacID = facID;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getFacPwd() {
        return FacPwd;
    }

    public void setFacPwd(String facPwd) {
        FacPwd = facPwd;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public int getAdmin() {
        return Admin;
    }

    public void setAdmin(int admin) {
        Admin = admin;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }
}
