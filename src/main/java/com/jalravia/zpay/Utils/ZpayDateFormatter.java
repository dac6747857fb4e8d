/*
 * Reformats date and time strings for display with SimpleDateFormat, printing the stack trace and
 * returning the input unchanged when it does not parse in the expected pattern.
 */
package com.jalravia.zpay.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ZpayDateFormatter {

    /**
     * Expects yyyy-MM-dd'T'HH:mm:ss with no zone, and returns the abbreviated weekday, the day,
     * the full month name and the year, joined by a comma and dashes, plus two trailing spaces, in
     * the default locale.
     */
    public static String getDate(String date) {
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date dt = null;
        try {
            dt = inputDate.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }

        SimpleDateFormat formatDate = new SimpleDateFormat("EE, dd-MMMM-yyyy  ");

        String sDate = formatDate.format(dt);

        return sDate;
    }

    /**
     * Parses a 24-hour HH:mm:ss time and keeps only the hour with its AM/PM marker: 14:30:00 gives
     * 2PM, and minutes and seconds are dropped.
     */
    public static String getTime(String time) {
        SimpleDateFormat inputTime = new SimpleDateFormat("HH:mm:ss");

        Date dt = null;
        try {
            dt = inputTime.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("ha");

        String formattedTime = sdf.format(dt);

        return formattedTime;
    }

    /**
     * Same parse, but keeps minutes and seconds in 12-hour form: 14:05:09 gives 2:05:09PM.
     */
    public static String getTimeWithSec(String time) {
        SimpleDateFormat inputTime = new SimpleDateFormat("HH:mm:ss");

        Date dt = null;
        try {
            dt = inputTime.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("h:mm:ssa");

        String formattedTime = sdf.format(dt);

        return formattedTime;
    }
}
