/*
 * Connects AtoAtrnsferConfirmation to its views. The one-argument constructor uses the dialog
 * window's decor view as the search root, and the two-argument one looks up the five TextViews and
 * the cancel and next buttons there. Both buttons share the handler onButtonClicked, which
 * receives the clicked view and tells the buttons apart by id. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AtoAtrnsferConfirmation_ViewBinding implements Unbinder {
  private AtoAtrnsferConfirmation target;

  private View view2131230788;

  private View view2131230799;

  @UiThread
  public AtoAtrnsferConfirmation_ViewBinding(AtoAtrnsferConfirmation target) {
    // The decor view holds the dialog's content only after setContentView, so the required lookups
    // below would throw if this ran earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtoAtrnsferConfirmation_ViewBinding(final AtoAtrnsferConfirmation target, View source) {
    this.target = target;

    View view;
    target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.paywith, "field 'txt_paywith'", TextView.class);
    target.txt_userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'txt_userid'", TextView.class);
    target.txt_accountno = Utils.findRequiredViewAsType(source, R.id.accountno, "field 'txt_accountno'", TextView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'txt_amount'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.username, "field 'txt_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onButtonClicked'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button; it is passed on so that onButtonClicked can switch on its id.
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onButtonClicked'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AtoAtrnsferConfirmation target = this.target;
    // This guard stops a double unbind, which would otherwise call methods on the button fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paywith = null;
    target.txt_userid = null;
    target.txt_accountno = null;
    target.txt_amount = null;
    target.txt_username = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
