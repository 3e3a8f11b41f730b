/*
 * Parses and converts the app's date-time strings with java.util.Calendar and SimpleDateFormat,
 * and does minute arithmetic on them. Several methods split a "year-month-day hh:mmAM" string by
 * hand into date, hour, minute and marker, fill a Calendar taken from getInstance(), and use
 * getAmPm to turn the marker into Calendar's AM_PM value. The result is then read as milliseconds,
 * a Date or a reformatted string. The class holds no state, so its methods can be called in any
 * order. Where a method wraps its work in try/catch, a failure is printed and a fallback such as
 * 0, null, the current time or an empty string is returned.
 */
package com.melletec.myles.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeCalculator {

	/**
	 * Returns whole minutes from date1 to date2, positive when date2 is later. Example: "03:00PM"
	 * and "04:30PM" on the same day differ by 5400000 ms, and dividing by 60000 gives 90. The
	 * division truncates toward zero. Any split, index or number failure returns 0, the same value
	 * as equal times.
	 */
	public int getDiffInMinutsBwTwoDates(String date1,String date2){
		int minuts=0; 
		try {
			String[] firstDate=date1.trim().split(" ");
			String[] firstDatedate=firstDate[0].split("-");
			String[] firstDatetime=firstDate[1].split(":");
			// The minutes are the first two characters after the colon, and the rest is the
			// marker. A missing marker leaves "", which getAmPm reads as PM.
			String min = firstDatetime[1].substring(0,2);
			// getInstance() starts at the current moment, and SECOND and MILLISECOND are never
			// reset, so they keep the clock values from when each calendar was created.
			Calendar cal1 = Calendar.getInstance();
			cal1.set(Calendar.YEAR, Integer.parseInt(firstDatedate[0]));
			// Calendar months are zero-based, so a written month 1 becomes 0.
			cal1.set(Calendar.MONTH, Integer.parseInt(firstDatedate[1])-1);
			cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(firstDatedate[2]));
			cal1.set(Calendar.HOUR, Integer.parseInt(firstDatetime[0]));
			cal1.set(Calendar.MINUTE, Integer.parseInt(min));
			// Hour "12" is stored as Calendar.HOUR 0 so that "12:15PM" becomes 12:15 noon and
			// "12:15AM" becomes 00:15 midnight.
			if(firstDatetime[0].equalsIgnoreCase("12")){
				cal1.set(Calendar.HOUR, 0);
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}else{
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}

			String[] secondDate=date2.trim().split(" ");
			String[] secondDatedate=secondDate[0].split("-");
			String[] secondDatetime=secondDate[1].split(":");
			String secMin = secondDatetime[1].substring(0,2); 


			Calendar cal2 = Calendar.getInstance();
			cal2.set(Calendar.YEAR, Integer.parseInt(secondDatedate[0]));
			cal2.set(Calendar.MONTH, Integer.parseInt(secondDatedate[1])-1);
			cal2.set(Calendar.DAY_OF_MONTH, Integer.parseInt(secondDatedate[2]));
			cal2.set(Calendar.HOUR, Integer.parseInt(secondDatetime[0]));
			cal2.set(Calendar.MINUTE, Integer.parseInt(secMin));
			if(secondDatetime[0].equalsIgnoreCase("12")){
				cal2.set(Calendar.HOUR, 0);
				cal2.set(Calendar.AM_PM, getAmPm(secondDatetime[1].substring(2)));
			}else{
				cal2.set(Calendar.AM_PM, getAmPm(secondDatetime[1].substring(2)));
			}
			long milis1 = cal1.getTimeInMillis();
			long milis2 = cal2.getTimeInMillis();
			minuts = (int) ((milis2-milis1)/(1000*60));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return minuts;
	}

	//====== Convert String to Date
	public Date convertToDate(String date1){
		Date finalDate=null;
		try {
			String[] firstDate=date1.trim().split(" ");
			String[] firstDatedate=firstDate[0].split("-");
			String[] firstDatetime=firstDate[1].split(":");
			String min = firstDatetime[1].substring(0,2);
			Calendar cal1 = Calendar.getInstance();
			cal1.set(Calendar.YEAR, Integer.parseInt(firstDatedate[0]));
			cal1.set(Calendar.MONTH, Integer.parseInt(firstDatedate[1])-1);
			cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(firstDatedate[2]));
			cal1.set(Calendar.HOUR, Integer.parseInt(firstDatetime[0]));
			cal1.set(Calendar.MINUTE, Integer.parseInt(min));
			if(firstDatetime[0].equalsIgnoreCase("12")){
				cal1.set(Calendar.HOUR, 0);
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}else{
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}
			finalDate = cal1.getTime();




		} catch (Exception e) {
			e.printStackTrace();
		}

		return finalDate;
	}

	//====== Find the time difference in minuts  
	public int getDiffInMinutsFromCurrentTime(String date1){
		int minuts=0;
		try {
			String[] firstDate=date1.trim().split(" ");
			String[] firstDatedate=firstDate[0].split("-");
			String[] firstDatetime=firstDate[1].split(":");
			String min = firstDatetime[1].substring(0,2);
			Calendar cal1 = Calendar.getInstance();
			cal1.set(Calendar.YEAR, Integer.parseInt(firstDatedate[0]));
			cal1.set(Calendar.MONTH, Integer.parseInt(firstDatedate[1])-1);
			cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(firstDatedate[2]));
			cal1.set(Calendar.HOUR, Integer.parseInt(firstDatetime[0]));
			cal1.set(Calendar.MINUTE, Integer.parseInt(min));
			if(firstDatetime[0].equalsIgnoreCase("12")){
				cal1.set(Calendar.HOUR, 0);
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}else{
				cal1.set(Calendar.AM_PM, getAmPm(firstDatetime[1].substring(2)));
			}

			long time = System.currentTimeMillis();
			Calendar cal2 = Calendar.getInstance();
			cal2.setTimeInMillis(time);
			long milis1 = cal1.getTimeInMillis();
			long milis2 = cal2.getTimeInMillis();
			minuts = (int) ((milis1-milis2)/(1000*60));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return minuts;
	}

	//======= Get current time plus given minuts, rounded up to the next half hour
	public Date getTimeAfterGivenTimeFromCurrentTime(int minutes){
		Date afterDate=new Date();
		try {
			long time = System.currentTimeMillis();
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			cal.add(Calendar.MINUTE, minutes);
			int minutsIn30R60=30;
			int minuts = cal.get(Calendar.MINUTE)%60;
			if(minuts<30){
				minutsIn30R60=30;
			}else{
				minutsIn30R60=60;
			}
			cal.add(Calendar.MINUTE, minutsIn30R60-minuts);
			afterDate = cal.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return afterDate;
	}

	//===== get Changed time after addition of given minuts in given time mentioned as string
	public Date getTimeafterAddMinutsInGivenTime(String date1,int minutes){
		Date afterDate=new Date();
		try {
			String[] firstDate=date1.trim().split(" ");
			String[] firstDatedate=firstDate[0].split("-");
			String[] firstDatetime=firstDate[1].split(":");
			String min = firstDatetime[1].substring(0,2);
			Calendar cal1 = Calendar.getInstance();
			cal1.set(Calendar.YEAR, Integer.parseInt(firstDatedate[0]));
			cal1.set(Calendar.MONTH, Integer.parseInt(firstDatedate[1])-1);
			cal1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(firstDatedate[2]));
			cal1.set(Calendar.HOUR, Integer.parseInt(firstDatetime[0]));
			cal1.set(Calendar.MINUTE, Integer.parseInt(min));
			
			if(firstDatetime[0].equalsIgnoreCase("12")){
			cal1.set(Calendar.HOUR, 0);
			cal1.set(Calendar.AM_PM, getAmPm(firstDate[2]));
			}else{
				cal1.set(Calendar.AM_PM, getAmPm(firstDate[2]));
			}
			// Minutes are added after AM_PM is set, so the marker applies to the original hour.
			cal1.add(Calendar.MINUTE, minutes);
			afterDate = cal1.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return afterDate;
	}


	//===== get Changed time after addition of given minuts in given Date
	public Date getTimeafterAddMinutsInGivenTime(Date date1,int minutes){
		Date afterDate=new Date();
		try {
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(date1);
			cal1.add(Calendar.MINUTE, minutes);
			afterDate = cal1.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return afterDate;
	}


	//===== get string DateTime in different format

	public String getFormateDateFromstring(String currentFormat,String finalFormat, String dateString){
		String newDate ="";
		try {
			SimpleDateFormat fromFormatter = new SimpleDateFormat(currentFormat,Locale.getDefault());
			SimpleDateFormat toFormatter = new SimpleDateFormat(finalFormat,Locale.getDefault());
			try {
				newDate = toFormatter.format(fromFormatter.parse(dateString));
			} catch (ParseException e) {
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return newDate;
	}

	//==== Convert String date to [yyyy-MM-dd , HHmm]
	public String[] getTimeInIntFromDateFormat(String time){
		String[] timelist=time.split(" ");
		String[] timeList=timelist[1].split(":");
		String hour = timeList[0].trim();
		String minut = timeList[1].trim().substring(0, 2);
		if(timelist[2].equalsIgnoreCase("PM")){
			if(Integer.parseInt(hour)==12){
				hour=""+Integer.parseInt(hour);
			}else{
				hour=""+(Integer.parseInt(hour)+12);
			}
		}else{
			if(hour.equalsIgnoreCase("12")){
				hour="00";
			}
		}
		return new String[]{timelist[0],hour+minut};
	}

	//======= Get the AMPM int from statring AM/PM
	public int getAmPm(String ampm){
		if(ampm.toString().equalsIgnoreCase("AM")){
			return 0;
		}else{
			return 1;
		}
	}
	
	//======= Get the AMPM  statring AM/PM in String
		public String getAmPmInString(String ampm){
			if(ampm.toString().equalsIgnoreCase("0")){
				return "AM";
			}else{
				return "PM";
			}
		}

	//=======convert string date to calendar 
	public Calendar convertTimeIntoCalendar(String date){
		Calendar cal=Calendar.getInstance();
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
			Date startDate = dateFormat.parse(date);
			cal.setTime(startDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cal;
	}
	
	/**
	 * Works like convertTimeIntoCalendar but for a full 12-hour timestamp with seconds and marker.
	 * It also falls back to the current time on failure.
	 */
	public Calendar convertTimeIntoCalendarCoupon(String date){
		Calendar cal=Calendar.getInstance();
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
			Date startDate = dateFormat.parse(date);
			cal.setTime(startDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cal;
	}
	
	/**
	 * Returns the third "-" segment, so it expects the year last, as in "MM-dd-yyyy", unlike the
	 * parsers above that read the year first. Fewer than three segments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getYear(String inputDate){
	 	String[] temp=inputDate.split("-");
	 	return temp[2];
	}
}
