/*
 * Carries four text values, a home-pickup availability flag, its charge and a from/to timing
 * window, through getters and setters; being Serializable, the whole object can be passed where
 * Java serialization is used.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class DoorStepForUpdateCity implements Serializable {

    /**
     * Held as a String rather than a boolean, so whatever text arrives is kept as it is and
     * callers must interpret it.
     */
    private String HomePickupAvail;

    private String HomePickupChrg;

    private String TimingFrom;

    private String TimingTo;

    public String getHomePickupAvail() {
        return HomePickupAvail;
    }

    public void setHomePickupAvail(String homePickupAvail) {
        HomePickupAvail = homePickupAvail;
    }

    public String getHomePickupChrg() {
        return HomePickupChrg;
    }

    public void setHomePickupChrg(String homePickupChrg) {
        HomePickupChrg = homePickupChrg;
    }

    public String getTimingFrom() {
        return TimingFrom;
    }

    public void setTimingFrom(String timingFrom) {
        TimingFrom = timingFrom;
    }

    public String getTimingTo() {
        return TimingTo;
    }

    public void setTimingTo(String timingTo) {
        TimingTo = timingTo;
    }

}
