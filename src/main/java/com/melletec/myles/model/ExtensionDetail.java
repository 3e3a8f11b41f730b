/*
 * Describes one extension as ten text fields: amount, type, status, a link, the extension's own
 * date and time, the date and time it starts from, and the date and time it was requested. Dates
 * and times are kept as separate unparsed Strings, so the caller must parse them, in whatever
 * format the source used, before ordering or comparing them. The class has only the default
 * constructor, getters and setters, and does no validation.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class ExtensionDetail implements Serializable {

    private String ExtensionAmount;

    /**
     * Each date and time is split into two fields. Code that builds a single moment must read both
     * fields of the same pair, for example ExtensionFromDate together with ExtensionFromTime.
     */
    private String ExtensionDate;

    private String ExtensionFromDate;

    private String ExtensionFromTime;

    /**
     * Stored as plain text; nothing here checks that it is a well-formed link.
     */
    private String ExtensionLink;

    private String ExtensionStatus;

    private String ExtensionTime;

    private String ExtensionType;

    private String RequestDateForExtension;

    private String RequestTimeForExtension;

    public String getExtensionAmount() {
        return ExtensionAmount;
    }

    public void setExtensionAmount(String extensionAmount) {
        ExtensionAmount = extensionAmount;
    }

    public String getExtensionDate() {
        return ExtensionDate;
    }

    public void setExtensionDate(String extensionDate) {
        ExtensionDate = extensionDate;
    }

    public String getExtensionFromDate() {
        return ExtensionFromDate;
    }

    public void setExtensionFromDate(String extensionFromDate) {
        ExtensionFromDate = extensionFromDate;
    }

    public String getExtensionFromTime() {
        return ExtensionFromTime;
    }

    public void setExtensionFromTime(String extensionFromTime) {
        ExtensionFromTime = extensionFromTime;
    }

    public String getExtensionLink() {
        return ExtensionLink;
    }

    public void setExtensionLink(String extensionLink) {
        ExtensionLink = extensionLink;
    }

    public String getExtensionStatus() {
        return ExtensionStatus;
    }

    public void setExtensionStatus(String extensionStatus) {
        ExtensionStatus = extensionStatus;
    }

    public String getExtensionTime() {
        return ExtensionTime;
    }

    public void setExtensionTime(String extensionTime) {
        ExtensionTime = extensionTime;
    }

    public String getExtensionType() {
        return ExtensionType;
    }

    public void setExtensionType(String extensionType) {
        ExtensionType = extensionType;
    }

    public String getRequestDateForExtension() {
        return RequestDateForExtension;
    }

    public void setRequestDateForExtension(String requestDateForExtension) {
        RequestDateForExtension = requestDateForExtension;
    }

    public String getRequestTimeForExtension() {
        return RequestTimeForExtension;
    }

    public void setRequestTimeForExtension(String requestTimeForExtension) {
        RequestTimeForExtension = requestTimeForExtension;
    }

}
