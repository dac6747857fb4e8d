/*
 * Connects DatePickDialog's spinners and OK button to the views of the inflated layout and
 * detaches them on unbind. A year change runs spinnerItemSelected and then spinnerItemSelecte, and
 * a month change runs only spinnerItemSelected. The OK button calls btnClick through a debouncing
 * click listener. The views that carry listeners are kept in fields so unbind can remove those
 * listeners.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DatePickDialog_ViewBinding implements Unbinder {
  private DatePickDialog target;

  private View spinnerDateView;

  private View spinnerMonthView;

  private View btnOkView;

  public DatePickDialog_ViewBinding(DatePickDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DatePickDialog_ViewBinding(final DatePickDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the members for that error
    // message.
    view = Utils.findRequiredView(source, R.id.dt_year, "field 'spinner_date', method 'spinnerItemSelected', and method 'spinnerItemSelecte'");
    target.spinner_date = Utils.castView(view, R.id.dt_year, "field 'spinner_date'", Spinner.class);
    spinnerDateView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The day list is rebuilt before the month list, so it reads the month still selected in
        // the old month range.
        target.spinnerItemSelected();
        target.spinnerItemSelecte();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.dt_month, "field 'spinner_month' and method 'spinnerItemSelected'");
    target.spinner_month = Utils.castView(view, R.id.dt_month, "field 'spinner_month'", Spinner.class);
    spinnerMonthView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The day spinner gets no listener; its value is only read when OK is pressed.
    target.spinner_day = Utils.findRequiredViewAsType(source, R.id.dt_day, "field 'spinner_day'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatePickDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from keeping the views.
    target.spinner_date = null;
    target.spinner_month = null;
    target.spinner_day = null;

    ((AdapterView<?>) spinnerDateView).setOnItemSelectedListener(null);
    spinnerDateView = null;
    ((AdapterView<?>) spinnerMonthView).setOnItemSelectedListener(null);
    spinnerMonthView = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
