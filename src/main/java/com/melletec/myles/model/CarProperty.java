/*
 * Nine independent boolean flags, each with a getter and setter, all false on a new instance.
 * Nothing ties the flags together, so several fuel types or seat counts can be set at once.
 */
package com.melletec.myles.model;

/**
 * Fuel, transmission and seat flags of the car search filter. CarListActivity keeps two: the
 * properties the current results offer, and the ones the user ticked.
 */
public class CarProperty {
    /**
     * Three fuel kinds and two gearbox kinds, each set on its own, so automatic and manual can
     * both be true.
     */
    private boolean petrol, diesel, electric, automatic, manual;
    /**
     * Seat counts from four to seven, one flag each; no other seat count has a flag.
     */
    private boolean seatFour, seatFive, seatSix, seatSeven;

    public boolean isPetrol() { return petrol; }
    public void setPetrol(boolean petrol) { this.petrol = petrol; }
    public boolean isDiesel() { return diesel; }
    public void setDiesel(boolean diesel) { this.diesel = diesel; }
    public boolean isElectric() { return electric; }
    public void setElectric(boolean electric) { this.electric = electric; }
    public boolean isAutomatic() { return automatic; }
    public void setAutomatic(boolean automatic) { this.automatic = automatic; }
    public boolean isManual() { return manual; }
    public void setManual(boolean manual) { this.manual = manual; }
    public boolean isSeatFour() { return seatFour; }
    public void setSeatFour(boolean seatFour) { this.seatFour = seatFour; }
    public boolean isSeatFive() { return seatFive; }
    public void setSeatFive(boolean seatFive) { this.seatFive = seatFive; }
    public boolean isSeatSix() { return seatSix; }
    public void setSeatSix(boolean seatSix) { this.seatSix = seatSix; }
    public boolean isSeatSeven() { return seatSeven; }
    public void setSeatSeven(boolean seatSeven) { this.seatSeven = seatSeven; }
}
