/*
 * Combines a list of EO entries with a set of extension amounts that have the same nine names and
 * types as EO, plus a cess amount that EO lacks. Accessors only store and return values. Nothing
 * here totals the list into the top-level fields, so whoever fills the object must keep them
 * consistent. All amounts are Strings and stay null until set.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.List;

public class ExtensionCalculationDetail implements Serializable {
    /**
     * The getter returns this same list object and the setter stores the caller's list, so later
     * changes on either side are visible through this instance. The list is null until setAlist is
     * called.
     */
    private List<EO> alist;

    public List<EO> getAlist() {
        return alist;
    }

    public void setAlist(List<EO> alist) {
        this.alist = alist;
    }

    private String ExtensionCGSTAmount;

    private String ExtensionIGSTAmount;

    private String ExtensionSGSTAmount;

    private String ExtensionTaxDiff;

    private String ExtensionUTGSTAmount;

    private String ExtensionVatAmount;

    private String Extensiontype;

    private String LDWAmountForExtension;

    private String extensioncalculatedamount;

    public String getExtensionCGSTAmount() {
        return ExtensionCGSTAmount;
    }

    public void setExtensionCGSTAmount(String extensionCGSTAmount) {
        ExtensionCGSTAmount = extensionCGSTAmount;
    }

    public String getExtensionIGSTAmount() {
        return ExtensionIGSTAmount;
    }

    public void setExtensionIGSTAmount(String extensionIGSTAmount) {
        ExtensionIGSTAmount = extensionIGSTAmount;
    }

    public String getExtensionSGSTAmount() {
        return ExtensionSGSTAmount;
    }

    public void setExtensionSGSTAmount(String extensionSGSTAmount) {
        ExtensionSGSTAmount = extensionSGSTAmount;
    }

    public String getExtensionTaxDiff() {
        return ExtensionTaxDiff;
    }

    public void setExtensionTaxDiff(String extensionTaxDiff) {
        ExtensionTaxDiff = extensionTaxDiff;
    }

    public String getExtensionUTGSTAmount() {
        return ExtensionUTGSTAmount;
    }

    public void setExtensionUTGSTAmount(String extensionUTGSTAmount) {
        ExtensionUTGSTAmount = extensionUTGSTAmount;
    }

    public String getExtensionVatAmount() {
        return ExtensionVatAmount;
    }

    public void setExtensionVatAmount(String extensionVatAmount) {
        ExtensionVatAmount = extensionVatAmount;
    }

    public String getExtensiontype() {
        return Extensiontype;
    }

    public void setExtensiontype(String extensiontype) {
        Extensiontype = extensiontype;
    }

    public String getLDWAmountForExtension() {
        return LDWAmountForExtension;
    }

    public void setLDWAmountForExtension(String LDWAmountForExtension) {
        this.LDWAmountForExtension = LDWAmountForExtension;
    }

    public String getExtensioncalculatedamount() {
        return extensioncalculatedamount;
    }

    public void setExtensioncalculatedamount(String extensioncalculatedamount) {
        this.extensioncalculatedamount = extensioncalculatedamount;
    }

    /**
     * Reads a field declared at the bottom of the class. Java allows this because a field
     * declaration is visible throughout the class body, wherever it sits.
     */
    public String getExtensionCessAmount() {
        return ExtensionCessAmount;
    }

    public void setExtensionCessAmount(String extensionCessAmount) {
        ExtensionCessAmount = extensionCessAmount;
    }

    /**
     * EO has no counterpart for this value, so it exists only at this level.
     */
    private String ExtensionCessAmount;
}
