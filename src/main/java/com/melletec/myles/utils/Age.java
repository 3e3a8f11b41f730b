package com.melletec.myles.utils;

/**
 * An age as made by AgeCalculator: whole years, then the months and days beyond them.
 */
public class Age {
    private final int days;
    private final int months;
    private final int years;

    /**
     * Arguments run days, months, years, the reverse of the usual reading order; mind it when
     * calling.
     */
    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }

    public int getYears() {
        return years;
    }
}
