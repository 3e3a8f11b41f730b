/*
 * Groups nine text values for one extension calculation: several tax amounts, a tax difference, a
 * VAT amount, a type, an LDW amount and a calculated amount, all behind plain getters and setters.
 * No method computes or checks anything. Amounts are kept as Strings, so any sum or comparison
 * must parse them first, and each field stays null until its setter runs.
 * ExtensionCalculationDetail keeps instances of this class in a list.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class EO implements Serializable {

    /**
     * Unlike its siblings this field starts lowercase. Under Java serialization the field name is
     * part of the stored form, so renaming any field here stops older serialized objects from
     * filling it.
     */
    private String extensioncalculatedamount;

    private String ExtensionCGSTAmount;

    private String ExtensionIGSTAmount;

    private String ExtensionSGSTAmount;

    private String ExtensionTaxDiff;

    private String ExtensionUTGSTAmount;

    private String ExtensionVatAmount;

    private String Extensiontype;

    private String LDWAmountForExtension;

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

}
