package com.jalravia.zpay.Utils;

import java.util.Calendar;

/**
 * A calendar date as year, month (1-12) and day, either in AD or in Bikram Sambat (BS); the
 * date pickers convert between the two with convertToNepali and DateUtils.getEnglishDate.
 */
public class Date {
    public int year;
    public int month;
    public int day;

    public Date(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Takes this date as AD and returns the same day in BS.
     */
    public Date convertToNepali() {
        return DateUtils.getNepaliDate(this);
    }
}
