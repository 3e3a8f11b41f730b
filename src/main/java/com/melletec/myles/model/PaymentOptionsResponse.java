/*
 * Carries four int availability values, general, insurance, security and speed governor, through
 * plain accessors. Because they are primitives, an unset field reads as 0 rather than null, so a
 * missing value cannot be told apart from an explicit 0. Any meaning of other numbers is left to
 * callers.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class PaymentOptionsResponse implements Serializable {
    private int Available;
    private int InsuranceAvailable;
    private int SecurityAvailable;
    private int SpeedGovAvailable;

    public int getAvailable() {
        return Available;
    }

    public void setAvailable(int available) {
        Available = available;
    }

    public int getInsuranceAvailable() {
        return InsuranceAvailable;
    }

    public void setInsuranceAvailable(int insuranceAvailable) {
        InsuranceAvailable = insuranceAvailable;
    }

    public int getSecurityAvailable() {
        return SecurityAvailable;
    }

    public void setSecurityAvailable(int securityAvailable) {
        SecurityAvailable = securityAvailable;
    }

    public int getSpeedGovAvailable() {
        return SpeedGovAvailable;
    }

    public void setSpeedGovAvailable(int speedGovAvailable) {
        SpeedGovAvailable = speedGovAvailable;
    }
}
