/*
 * Connects a ProfileSharelistAdapter.ViewHolder to the views of one inflated row: the constructor
 * looks up the three text columns and the separator by id and stores them on the holder, and
 * unbind later clears those fields along with the held target.
 */
package com.jalravia.zpay.Profile.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ProfileSharelistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileSharelistAdapter.ViewHolder target;

  @UiThread
  public ProfileSharelistAdapter$ViewHolder_ViewBinding(ProfileSharelistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.column1 = Utils.findRequiredViewAsType(source, R.id.column_1, "field 'column1'", TextView.class);
    target.column2 = Utils.findRequiredViewAsType(source, R.id.column_2, "field 'column2'", TextView.class);
    target.column3 = Utils.findRequiredViewAsType(source, R.id.column_3, "field 'column3'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.bottom_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSharelistAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.column1 = null;
    target.column2 = null;
    target.column3 = null;
    target.line = null;
  }
}
