/*
 * Binds SubisuDialog's four text views and the pay-with row from its inflated layout and routes
 * the yes and no buttons to btnclick. unbind clears those fields and detaches both click
 * listeners. The layout must contain every id used here, or the constructor throws and names the
 * missing field.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SubisuDialog_ViewBinding implements Unbinder {
    private SubisuDialog target;
    private View btnYesView;
    private View btnNoView;

    public SubisuDialog_ViewBinding(final SubisuDialog target, View source) {
        this.target = target;

        View view;
        target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
        target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
        target.customer_id = Utils.findRequiredViewAsType(source, R.id.customer_id, "field 'customer_id'", TextView.class);
        target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
        // The row is bound within the same ButterKnife.bind call as the texts, so it is ready
        // before onCreateView decides whether to hide it.
        target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
        // The buttons have no field on the dialog; they are looked up only to get a click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
        btnYesView = view;
        // The debouncing listener drops a repeat tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnclick'");
        btnNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubisuDialog target = this.target;
        // A second unbind throws here instead of touching the view fields cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_with = null;
        target.landlineno_id = null;
        target.customer_id = null;
        target.amount_id = null;
        target.llPayWith = null;

        // Listeners are removed so a late click cannot reach btnclick once the dialog's fields are
        // null.
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnNoView.setOnClickListener(null);
        btnNoView = null;
    }
}
