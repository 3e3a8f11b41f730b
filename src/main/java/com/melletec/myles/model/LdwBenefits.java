/*
 * Holds one benefit text through a getter and setter; Subscription has the same shape but is a
 * separate type.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class LdwBenefits implements Serializable {

    private String Benefittext;

    public String getBenefittext() {
        return Benefittext;
    }

    public void setBenefittext(String benefittext) {
        Benefittext = benefittext;
    }

}
