/*
 * Connects SimtvDialog's three text rows and two buttons from the inflated layout and routes both
 * button clicks to btnClicks; unbind undoes the wiring. Only the buttons are kept here, since they
 * are the only views given listeners.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SimtvDialog_ViewBinding implements Unbinder {
    private SimtvDialog target;
    private View btnNextView;
    private View btnCancelView;

    public SimtvDialog_ViewBinding(final SimtvDialog target, View source) {
        this.target = target;

        View view;
        // Field and id names differ: customer_id maps to the customerid id and amount_id to
        // amount, so follow the ids when changing the layout.
        target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
        target.customer_id = Utils.findRequiredViewAsType(source, R.id.customerid, "field 'customer_id'", TextView.class);
        target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount_id'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnClicks'");
        btnNextView = view;
        // Each button gets its own debouncing listener, and btnClicks tells them apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnClicks'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClicks(v);
            }
        });
    }

    @Override
    public void unbind() {
        SimtvDialog target = this.target;
        // A second unbind throws here instead of reaching setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_with = null;
        target.customer_id = null;
        target.amount_id = null;

        // Listeners are cleared so a late click cannot call btnClicks after the fields are null.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
