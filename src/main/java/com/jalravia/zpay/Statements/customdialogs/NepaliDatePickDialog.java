/*
 * Lets the user pick a Nepali-calendar year, month and day on three NumberPickers, with month
 * names in Devanagari and nothing after today offered. Each picker's value is an index into its
 * string list, and the displayed values map those indices to labels. A change on any picker
 * rebuilds the month range for the selected year and the day range for the selected year and
 * month.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.Date;
import com.jalravia.zpay.Utils.DateUtils;
import com.jalravia.zpay.listeners.DatechangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NepaliDatePickDialog extends Dialog implements NumberPicker.OnValueChangeListener {
    NumberPicker pkryear;
    NumberPicker pkrmonth;
    NumberPicker pkrday;
    DatechangeListener nlistener;
    List<String> year = new ArrayList<>();
    List<String> month = new ArrayList<>();
    List<String> nepMonth = new ArrayList<>();
    List<String> day = new ArrayList<>();

    /**
     * Today's Nepali date, taken once when the dialog object is built; it caps the year, month and
     * day ranges.
     */
    Date today = new Date(Calendar.getInstance()).convertToNepali();

    /**
     * Month names in calendar order; index i-1 holds the name of month number i.
     */
    String NepaliMonths[] = { "बैशाख", "जेठ", "असार", "श्रावण", "भदौ", "आश्विन", "कार्तिक", "मंसिर", "पुष","माघ","फाल्गुन", "चैत्र"};

    public NepaliDatePickDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = new Dialog(getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nepali_date_pick_dialog);
        // Fills the picker fields, so it must run before setdate reads pkryear.
        ButterKnife.bind(this);
        setdate();
        month();
        day();

    }


    public void setdate() {
        year.clear();
        // Displayed values are cleared before the range changes, because NumberPicker rejects a
        // range longer than its current label array.
        pkryear.setDisplayedValues(null);
        for (int i = 2000; i <= today.year; i++) {
            year.add(String.valueOf(i));
        }
        // Values run 0..size-1 as list indices; for today's year 2080 that gives 81 years, values
        // 0..80, with 80 shown as 2080.
        pkryear.setMaxValue(year.size() - 1);
        pkryear.setMinValue(0);
        // toArray returns a new array sized to the list when the given one is shorter, so every
        // year is shown.
        pkryear.setDisplayedValues(year.toArray(new String[year.size()-1]));
        pkryear.setValue(year.size()-1);
        pkryear.setWrapSelectorWheel(false);
        // The dialog itself is the listener, so scrolling years triggers onValueChange.
        pkryear.setOnValueChangedListener(this);

    }




    /**
     * Past years get all twelve months and the current year gets only 1..today.month; no value is
     * set here, and NumberPicker pulls the current value down to the new maximum if it lies beyond
     * it.
     */
    public void month() {
        if (Integer.parseInt(String.valueOf(year.get(pkryear.getValue())))<today.year){
            month.clear();
            nepMonth.clear();
            pkrmonth.setDisplayedValues(null);
            for (int i = 1; i <=12; i++) {
                month.add(String.valueOf(i));
                nepMonth.add(String.valueOf(NepaliMonths[i-1]));
            }
            pkrmonth.setMaxValue(month.size() - 1);
            pkrmonth.setMinValue(0);
            pkrmonth.setDisplayedValues(nepMonth.toArray(new String[nepMonth.size()-1]));
            pkrmonth.setWrapSelectorWheel(false);
            pkrmonth.setOnValueChangedListener(this);

        }
        else {
            // Current year: only months up to today are selectable
            month.clear();
            nepMonth.clear();
            pkrmonth.setDisplayedValues(null);
            for (int i = 1; i <=today.month; i++) {
                month.add(String.valueOf(i));
                nepMonth.add(String.valueOf(NepaliMonths[i-1]));
            }
            pkrmonth.setMaxValue(month.size() - 1);
            pkrmonth.setMinValue(0);
            pkrmonth.setDisplayedValues(nepMonth.toArray(new String[nepMonth.size()-1]));
            pkrmonth.setWrapSelectorWheel(false);
            pkrmonth.setOnValueChangedListener(this);
        }
    }

    /**
     * Initial day range: 1..today.day when the shown year and month are today's, otherwise the
     * month's full length from DateUtils.getNumDays; for example, today's month with today.day 12
     * gives values 0..11.
     */
    public void day() {

        day.clear();
        pkrday.setDisplayedValues(null);
        int shownYear = Integer.parseInt(year.get(pkryear.getValue()));
        int shownMonth = Integer.parseInt(month.get(pkrmonth.getValue()));
        int lastDay = (shownYear == today.year && shownMonth == today.month) ? today.day : DateUtils.getNumDays(shownYear, shownMonth);
        for (int i = 1; i <=lastDay; i++) {
            day.add(String.valueOf(i));
        }
        pkrday.setMaxValue(day.size() - 1);
        pkrday.setMinValue(0);
        pkrday.setDisplayedValues(day.toArray(new String[day.size()-1]));
        pkrday.setWrapSelectorWheel(false);
        pkrday.setOnValueChangedListener(this);

    }

    /**
     * Same day ranges as day(), but the year and month come from the caller; onValueChange passes
     * the parsed picker selections.
     */
    public void day2(int year, int month1) {


        if ((year == today.year) && month1 == today.month) {
            day.clear();
            pkrday.setDisplayedValues(null);
            for (int i = 1; i <= today.day; i++) {
                day.add(String.valueOf(i));

            }
            pkrday.setMaxValue(day.size() - 1);
            pkrday.setMinValue(0);
            pkrday.setDisplayedValues(day.toArray(new String[day.size()-1]));
            pkrday.setWrapSelectorWheel(false);
            pkrday.setOnValueChangedListener(this);

        } else {
            day.clear();
            pkrday.setDisplayedValues(null);
            for (int i = 1; i <= DateUtils.getNumDays(year, month1); i++) {
                day.add(String.valueOf(i));

            }
            // Recomputes the length from getNumDays, which equals day.size()-1 because the loop
            // added that many days.
            pkrday.setMaxValue(DateUtils.getNumDays(year, month1)-1);
            pkrday.setMinValue(0);
            pkrday.setDisplayedValues(day.toArray(new String[day.size()-1]));
            pkrday.setWrapSelectorWheel(false);
            pkrday.setOnValueChangedListener(this);
        }

    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Rebuild the month and day ranges for the currently selected year and month
        month();
        // month() runs first, so month.get indexes the list already rebuilt for the selected year.
        day2(Integer.parseInt(String.valueOf(year.get(pkryear.getValue()))), Integer.parseInt(String.valueOf(month.get(pkrmonth.getValue()))));
    }
}
