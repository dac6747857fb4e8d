/*
 * Connects the dialog's view fields to the views in its window and routes close-button clicks to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, so it must run after the layout has been set.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class StatementDetailDialog_ViewBinding implements Unbinder {
  private StatementDetailDialog target;

  private View btnCloseView;

  public StatementDetailDialog_ViewBinding(StatementDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatementDetailDialog_ViewBinding(final StatementDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout and the field types must match.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RegularTextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", RegularTextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", RegularTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    // Kept so that unbind can detach the listener after target has been cleared.
    btnCloseView = view;
    // Debounced, so clicks that arrive in quick succession collapse into one call to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatementDetailDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.deposit = null;
    target.withdraw = null;
    target.desc = null;
    target.btnClose = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
