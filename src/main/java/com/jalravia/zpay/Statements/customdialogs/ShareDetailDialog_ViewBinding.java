/*
 * Binds ShareDetailDialog's four text views and close button by layout id and wires the button to
 * onViewClicked through a debouncing listener. unbind reverses all of this. The close button view
 * is kept in its own field so that its listener can be detached, and a second unbind throws.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class ShareDetailDialog_ViewBinding implements Unbinder {
  private ShareDetailDialog target;

  private View btnCloseView;

  public ShareDetailDialog_ViewBinding(ShareDetailDialog target) {
    // Searches from the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDetailDialog_ViewBinding(final ShareDetailDialog target, View source) {
    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RegularTextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", RegularTextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", RegularTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RegularTextView.class);
    // The close button is both stored in btnClose and given a click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.deposit = null;
    target.withdraw = null;
    target.desc = null;
    target.btnClose = null;

    // Removing the click listener drops the handler's reference to the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
