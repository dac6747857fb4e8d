/*
 * Shows three spinners for picking a Nepali-calendar year, month and day, with no date after today
 * offered, and reports the pick to a DatechangeListener. onCreate fills years, then months for the
 * selected year, then days. The selection listeners wired in DatePickDialog_ViewBinding call day2
 * and month again whenever year or month changes. In the current year the lists stop at today's
 * month, and in the current month they stop at today's day. The OK button sends the date to the
 * listener both as a Nepali string and converted to the English calendar, then closes the dialog.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.Date;
import com.jalravia.zpay.Utils.DateUtils;
import com.jalravia.zpay.listeners.DatechangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickDialog extends Dialog{
    Spinner spinner_date;
    Spinner spinner_month;
    Spinner spinner_day;
    DatechangeListener nlistener;
    /**
     * Backing lists for the three spinner adapters; each method clears and refills its list rather
     * than making a new one.
     */
    List<String> year = new ArrayList<>();
    List<String> month = new ArrayList<>();
    List<String> day = new ArrayList<>();

    /**
     * Today's date converted to the Nepali calendar once, when the dialog object is built; every
     * range below is capped by it, so a dialog kept past midnight still uses the earlier day.
     */
    Date today = new Date(Calendar.getInstance()).convertToNepali();

    public DatePickDialog(Context context, DatechangeListener newDateSelectedListener) {
        super(context);
        nlistener = newDateSelectedListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = new Dialog(getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_pick_spinner);
        // Fills the spinner fields and attaches their listeners, so it must follow setContentView
        // and come before setdate, which reads spinner_date.
        ButterKnife.bind(this);
        // Year comes first because month() reads the selected year; day() relies only on today's
        // values.
        setdate();
        month();
        day();

    }


    /**
     * Lists years 2000 through today.year and selects the last one, whose index is
     * today.year-2000; for example, year 2080 gives 81 entries with index 80 selected.
     */
    public void setdate() {
        year.clear();
        for (int i = 2000; i <=today.year; i++) {
            year.add(String.valueOf(i));
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, year);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_date.setAdapter(dataAdapter);
            spinner_date.setSelection(today.year-2000);
            spinner_date.setGravity(Gravity.CENTER);
        }
    }


    /**
     * Offers months 1 to 12 for a past year and only 1 to today.month for the current year; in
     * both cases index today.month-1 is the current month, so month 5 selects index 4, which shows
     * "5".
     */
    public void month() {
            month.clear();
        if (Integer.parseInt(String.valueOf(spinner_date.getSelectedItem()))<today.year){
            for (int i = 1; i <=12; i++) {
                month.add(String.valueOf(i));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, month);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_month.setAdapter(adapter);
                spinner_month.setSelection(today.month-1);
                spinner_month.setGravity(Gravity.CENTER);
            }
        }
        else {
            for (int i = 1; i <=today.month; i++) {
                month.add(String.valueOf(i));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, month);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_month.setAdapter(adapter);
                spinner_month.setSelection(today.month-1);
                spinner_month.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Initial day list, 1 through today.day with today selected, matching the current year and
     * month that setdate and month select at start.
     */
    public void day() {

            day.clear();
            for (int i = 1; i <=today.day; i++) {
                day.add(String.valueOf(i));
                ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, day);
                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_day.setAdapter(adapter1);
                spinner_day.setSelection(today.day-1);
                spinner_day.setGravity(Gravity.CENTER);
            }

    }

    /**
     * Rebuilds days for the given year and month: up to today.day for the current month, otherwise
     * the full length from DateUtils.getNumDays; the second branch leaves the spinner's selection
     * to the adapter.
     */
    public void day2(int year,int month) {


            if((year==today.year)&& month==today.month) {
                day.clear();
                for (int i = 1; i <=today.day; i++) {
                    day.add(String.valueOf(i));
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, day);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_day.setAdapter(adapter1);
                    spinner_day.setSelection(today.day-1);
                    spinner_day.setGravity(Gravity.CENTER);
                }
            }

            else {
                day.clear();
                for (int i = 1; i <=DateUtils.getNumDays(year,month); i++) {
                    day.add(String.valueOf(i));
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, day);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_day.setAdapter(adapter1);
                    spinner_day.setGravity(Gravity.CENTER);
                }
            }

    }


    /**
     * Called on year and month changes; parses the selected strings back to ints to size the day
     * list.
     */
    public void spinnerItemSelected() {

day2(Integer.parseInt(String.valueOf(spinner_date.getSelectedItem())),Integer.parseInt(String.valueOf(spinner_month.getSelectedItem())));

    }

    /**
     * Called only on a year change, after spinnerItemSelected, so the month list is rebuilt for
     * the new year.
     */
    public void spinnerItemSelecte() {

month();

    }

    /**
     * Sends the Nepali date as year-month-day with no zero padding, for example 2080-5-7, then the
     * English equivalent from edate, then dismisses.
     */
    public void btnClick(View view) {

        String date = spinner_date.getSelectedItem() + "-" + spinner_month.getSelectedItem() + "-" + spinner_day.getSelectedItem();
        nlistener.NepalidateListener(date);
        nlistener.EnglishdateListener(edate());
        dismiss();

    }


    /**
     * Builds a Date from the three selected values, converts it with DateUtils.getEnglishDate,
     * then logs and returns its String.valueOf text.
     */
    public String edate(){
String date=String.valueOf(DateUtils.getEnglishDate(new Date(Integer.parseInt(String.valueOf(spinner_date.getSelectedItem())),Integer.parseInt(String.valueOf(spinner_month.getSelectedItem())),Integer.parseInt(String.valueOf(spinner_day.getSelectedItem())))));
Log.i("datenepalima",date);
return date;
    }
}
