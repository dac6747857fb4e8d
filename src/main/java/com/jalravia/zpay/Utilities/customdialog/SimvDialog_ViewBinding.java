/*
 * Binds SimvDialog's three text views and two buttons, routes both clicks to btnclicks, and clears
 * everything again in unbind. The one-argument constructor is the form for a Dialog bound to
 * itself, and it looks views up from the dialog's window.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SimvDialog_ViewBinding implements Unbinder {
    private SimvDialog target;
    private View btnCancelView;
    private View btnNextView;

    /**
     * Reads the decor view, so it works only after setContentView has run, as it has in the
     * dialog's onCreate.
     */
    public SimvDialog_ViewBinding(SimvDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimvDialog_ViewBinding(final SimvDialog target, View source) {
        this.target = target;

        View view;
        // Field names and ids differ: spinner_account is a TextView bound to pay_with, and
        // txt_amount is bound to accountno, so follow the ids.
        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'spinner_account'", TextView.class);
        target.txt_customerid = Utils.findRequiredViewAsType(source, R.id.customerid, "field 'txt_customerid'", TextView.class);
        target.txt_amount = Utils.findRequiredViewAsType(source, R.id.accountno, "field 'txt_amount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnclicks'");
        btnCancelView = view;
        // The debouncing listener drops a repeat tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnclicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnclicks'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnclicks(v);
            }
        });
    }

    @Override
    public void unbind() {
        SimvDialog target = this.target;
        // Throws on a second unbind rather than touching the view fields cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner_account = null;
        target.txt_customerid = null;
        target.txt_amount = null;

        // Removing the listeners keeps clicks from reaching a dialog whose view fields are null.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
