/*
 * Binds SimTvPackageSelectionDialog's views from the inflated sheet layout that onCreateView
 * passes in. Seven fields are assigned by id, spinner selections are routed to
 * spinnerItemSelected, and both buttons go to the single btnClick handler. Only the three views
 * that carry listeners are kept here, so unbind can detach them after clearing the dialog's
 * fields. Any id missing from the layout makes the constructor throw, so the layout and the
 * dialog's fields must stay in step.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class SimTvPackageSelectionDialog_ViewBinding implements Unbinder {
    private SimTvPackageSelectionDialog target;
    private View spinnerPackageView;
    private View btnYesView;
    private View btnNoView;

    /**
     * Takes the inflated root explicitly; the dialog's ButterKnife.bind(this, view) call reaches
     * this constructor.
     */
    public SimTvPackageSelectionDialog_ViewBinding(final SimTvPackageSelectionDialog target, View source) {
        this.target = target;

        View view;
        target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
        target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
        target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
        view = Utils.findRequiredView(source, R.id.spinner_package, "field 'spinnerPackage' and method 'spinnerItemSelected'");
        target.spinnerPackage = Utils.castView(view, R.id.spinner_package, "field 'spinnerPackage'", Spinner.class);
        spinnerPackageView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                target.spinnerItemSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RegularTextView.class);
        target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
        target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
        // The buttons have no field in the dialog. They are looked up only to attach the click
        // listener, and btnClick tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
        btnYesView = view;
        // The debouncing listener drops a repeat tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
        btnNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SimTvPackageSelectionDialog target = this.target;
        // Guards against a second unbind, which would otherwise call methods on the view fields
        // set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_with = null;
        target.landlineno_id = null;
        target.amount_id = null;
        target.spinnerPackage = null;
        target.message = null;
        target.llSpinner = null;
        target.llBtns = null;

        ((AdapterView<?>) spinnerPackageView).setOnItemSelectedListener(null);
        spinnerPackageView = null;
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnNoView.setOnClickListener(null);
        btnNoView = null;
    }
}
