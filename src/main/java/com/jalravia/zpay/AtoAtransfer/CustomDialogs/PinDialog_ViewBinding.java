/*
 * Connects PinDialog's PIN entry view and PIN layout, and routes debounced clicks on the next
 * button to onButtonClicked. The one-argument constructor searches the dialog window's decor view.
 * unbind clears the bound fields and the listener and throws if it runs twice.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class PinDialog_ViewBinding implements Unbinder {
  private PinDialog target;

  private View view2131231071;

  @UiThread
  public PinDialog_ViewBinding(PinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDialog_ViewBinding(final PinDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view has another type, so
    // pin_input_layout must keep txt_pin as a PinEntryView and ll_pin as a LinearLayout.
    target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paywith = null;
    target.llPin = null;

    view2131231071.setOnClickListener(null);
    view2131231071 = null;
  }
}
