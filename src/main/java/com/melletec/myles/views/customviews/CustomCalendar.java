/*
 * Converts date-time text between display and parse-ready forms. getDateFormat turns a TextView's
 * "date | time" text into a space-separated date, time and AM/PM marker. getCalendarDate parses
 * that layout back into a Calendar. getSelectedTime turns an "hh:mmAM" time into a 24-hour HHmm
 * string.
 */
package com.melletec.myles.views.customviews;

import android.app.Activity;
import android.widget.TextView;

import com.melletec.myles.utils.Utils;

import java.util.Calendar;

public class CustomCalendar {
    private Activity mActivity;

    public CustomCalendar(Activity activity) {
        this.mActivity = activity;
    }

    public String getDateFormat(TextView mObject) {
        String mStr = null;
        // Text of five characters or fewer after trimming yields null; otherwise the text must
        // contain a '|', or reading splitStr[1] throws.
        if (mObject != null && mObject.getText().toString().trim().length() > 5) {
            String[] splitStr = mObject.getText().toString().split("\\|");
            String datePart = new Utils().getFormateDateFromstring("dd MMM, yyyy", "yyyy-MM-dd", splitStr[0].toString().trim());
            String timePart = splitStr[1].trim();

            // Inserts a space before the last two characters, so "10:30AM" becomes "10:30 AM".
            mStr = datePart + " " + new StringBuilder(timePart).insert(timePart.length() - 2, " ").toString();
        }


        return mStr;
    }

    public Calendar getCalendarDate(String str) {
        Calendar mCalendar = Calendar.getInstance();
        if (str == null)
            return mCalendar;
        try {
            String dataTime[] = str.trim().split(" ");
            String date[] = dataTime[0].split("-");
            String time[] = dataTime[1].split(":");
            mCalendar.set(Calendar.YEAR, Integer.parseInt(date[0]));
            // Calendar months are zero-based, so "03" sets MONTH to 2.
            mCalendar.set(Calendar.MONTH, (Integer.parseInt(date[1]) - 1));
            mCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date[2]));
            // HOUR takes 0-11, so an hour of 12 becomes 0 and AM_PM then decides noon or midnight.
            mCalendar.set(Calendar.HOUR, Integer.parseInt(time[0]) % 12);
            mCalendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            if (time[0].equalsIgnoreCase("12"))
                mCalendar.set(Calendar.AM_PM, new Utils().getAmPm(dataTime[2]));
            else
                mCalendar.set(Calendar.AM_PM, new Utils().getAmPm(dataTime[2]));

        } catch (Exception e) {
            // On bad input, fields already set are kept and the rest stay at the current time.
            e.printStackTrace();
        }
        return mCalendar;
    }

    public String getSelectedTime(TextView mTextview) {
        String[] timeArr = mTextview.getText().toString().split(":");
        String hh, mmHH;
        String timearray[] = timeArr;
        hh = timearray[0];
        String temp = timearray[1];
        // The two characters after the colon are the minutes; the rest is the AM/PM marker.
        mmHH = temp.substring(0, 2);
        String timestr = temp.substring(2);
        if (timestr.equalsIgnoreCase("PM")) {
            if (Integer.parseInt(hh) == 12) {
                hh = Integer.toString(Integer.parseInt(hh));
            } else {
                hh = Integer.toString(Integer.parseInt(hh) + 12);
            }
        } else if (hh.equalsIgnoreCase("12")) {
            hh = "00";
        }
        // For example, "03:45PM" gives "1545" and "12:10AM" gives "0010", with no colon.
        return hh + mmHH;
    }

}
