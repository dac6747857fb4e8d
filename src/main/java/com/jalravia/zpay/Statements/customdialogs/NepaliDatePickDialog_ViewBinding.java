/*
 * Looks up NepaliDatePickDialog's three NumberPickers by id and assigns them to its fields. No
 * listeners are attached here; the dialog registers itself as their value-change listener. unbind
 * nulls the fields and throws if it is called twice.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NepaliDatePickDialog_ViewBinding implements Unbinder {
  private NepaliDatePickDialog target;

  public NepaliDatePickDialog_ViewBinding(NepaliDatePickDialog target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NepaliDatePickDialog_ViewBinding(NepaliDatePickDialog target, View source) {
    this.target = target;

    target.pkryear = Utils.findRequiredViewAsType(source, R.id.year, "field 'pkryear'", NumberPicker.class);
    target.pkrmonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'pkrmonth'", NumberPicker.class);
    target.pkrday = Utils.findRequiredViewAsType(source, R.id.day, "field 'pkrday'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    NepaliDatePickDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkryear = null;
    target.pkrmonth = null;
    target.pkrday = null;
  }
}
