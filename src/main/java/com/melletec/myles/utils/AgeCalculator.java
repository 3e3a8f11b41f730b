/*
 * Splits the span from a birth date to the current time into whole years, months and leftover
 * days, using the default calendar and time zone. Years start as the difference of calendar years
 * and are then corrected by comparing months and days, with borrowed days counted from the length
 * of the previous month.
 */
package com.melletec.myles.utils;

import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {
    /**
     * Calculates the age in years, months and days between the given birth
     * date and the current time.
     *
     * @param birthDate : Entered date for DOB
     * @return calculated age as {@link Age}
     */
    public static Age calculateAge(Date birthDate) {
        Calendar birth = Calendar.getInstance();
        // A null birthDate throws NullPointerException at getTime.
        birth.setTimeInMillis((birthDate).getTime());

        long currentTime = System.currentTimeMillis();
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(currentTime);

        long ageM = 0L, ageD = 0L;
        int ageY = currentDate.get(Calendar.YEAR) - birth.get(Calendar.YEAR);

        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int birthMonth = birth.get(Calendar.MONTH) + 1;
        ageM = currentMonth - birthMonth;

        // Example: birth month 10, current month 3 gives -7, so one year is dropped and ageM = 12
        // - 10 + 3 = 5; if the current day 4 is before birth day 20, ageM becomes 4.
        if (ageM < 0) {
            ageY--;
            ageM = 12 - birthMonth + currentMonth;
            if (currentDate.get(Calendar.DAY_OF_MONTH) < birth
                    .get(Calendar.DAY_OF_MONTH)) {
                ageM--;
            }
        } else if (ageM == 0) {
            // Same month but the birth day not yet reached: the year is incomplete, so it counts
            // as 11 whole months.
            if (currentDate.get(Calendar.DAY_OF_MONTH) < birth
                    .get(Calendar.DAY_OF_MONTH)) {
                ageY--;
                ageM = 11;
            }
        } else if (currentDate.get(Calendar.DAY_OF_MONTH) < birth
                .get(Calendar.DAY_OF_MONTH)) {
            // the current month is not yet complete
            ageM--;
        }

        if (currentDate.get(Calendar.DAY_OF_MONTH) > birth
                .get(Calendar.DAY_OF_MONTH)) {

            ageD = currentDate.get(Calendar.DAY_OF_MONTH)
                    - birth.get(Calendar.DAY_OF_MONTH);
        } else if (currentDate.get(Calendar.DAY_OF_MONTH) < birth
                .get(Calendar.DAY_OF_MONTH)) {

            // Example: birth day 20, current day 4, previous month of 31 days gives ageD = 31 - 20
            // + 4 = 15.
            int noOfDays = currentDate.get(Calendar.DAY_OF_MONTH);
            currentDate.add(Calendar.MONTH, -1);
            ageD = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    - birth.get(Calendar.DAY_OF_MONTH) + noOfDays;
        } else if (ageM == 12) {
            ageY = ageY + 1;
            ageM = 0;
        }
        // The Age constructor takes days, then months, then years.
        return new Age((int) ageD, (int) ageM, ageY);
    }

}
