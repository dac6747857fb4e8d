/*
 * Binds the landline fragment's views and handlers. The constructor looks up each required view by
 * id from a source view, stores it in the fragment's fields, and attaches a text watcher that
 * calls Check plus debounced click listeners for the refresh, contact, proceed, add, hide and
 * add-payments controls. It also keeps its own references to the views that got listeners, because
 * unbind needs them to detach those listeners after it has nulled the fragment's fields. Binding
 * happens once in the constructor, and unbind may run only once afterwards.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class LandlineFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which treats a null here as meaning the
     * bindings are already cleared.
     */
    private LandlineFragment target;

    /**
     * Views are kept here only so unbind can detach the listeners attached in the constructor; the
     * fragment's own fields are cleared separately.
     */
    private View landlineNumberView;

    /**
     * Holds the exact watcher instance that was added, because removeTextChangedListener needs
     * that same object to detach it.
     */
    private TextWatcher landlineNumberWatcher;
    private View refreshAccountsView;

    private View btnContactView;

    private View proceedView;

    private View addView;

    private View btnHideView;

    private View addPaymentsView;

    /**
     * Binds against the target's window decor view, so each id below is searched for in the whole
     * window's view tree.
     */
    public LandlineFragment_ViewBinding(LandlineFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first failure: a missing id throws
     * IllegalStateException with the quoted description in its message, and a view of the wrong
     * class fails in castView, so fields assigned before the failure stay set.
     */
    public LandlineFragment_ViewBinding(final LandlineFragment target, View source) {
        this.target = target;

        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account,
                "field 'spinner_account'", Spinner.class);
        target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount,
                "field 'spinner_amount'", Spinner.class);
        View view;
        // For views that also get a listener, findRequiredView and castView are separate calls so
        // the untyped View can be kept for unbind while the typed view goes into the fragment
        // field.
        view = Utils.findRequiredView(source, R.id.txt_landlinenumber,
                "field 'landlinenumber' and method 'Check'");
        target.landlinenumber = Utils.castView(view, R.id.txt_landlinenumber,
                "field 'landlinenumber'", AutoCompleteTextView.class);
        landlineNumberView = view;
        // Check runs on every text change, including programmatic setText calls, and receives none
        // of the change details; the before and after callbacks do nothing.
        landlineNumberWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.Check();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(landlineNumberWatcher);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle,
                "field 'tvTitleToolbar'", BoldTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar,
                "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.refresh_accounts,
                "field 'refreshAccounts' and method 'onRefreshViewClicked'");
        target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts,
                "field 'refreshAccounts'", ImageView.class);
        refreshAccountsView = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks before it calls
        // doClick, so one burst of taps triggers onRefreshViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshViewClicked();
            }
        });
        target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno,
                "field 'memberno'", EditText.class);
        target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName,
                "field 'txtPaymentName'", EditText.class);
        target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName,
                "field 'llPaymentName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_contact,
                "field 'btnContact' and method 'clicked'");
        target.btnContact = Utils.castView(view, R.id.btn_contact,
                "field 'btnContact'", Button.class);
        btnContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.proceed,
                "field 'proceed' and method 'proceeds'");
        target.proceed = Utils.castView(view, R.id.proceed,
                "field 'proceed'", Button.class);
        proceedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceeds();
            }
        });
        view = Utils.findRequiredView(source, R.id.add,
                "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add,
                "field 'add'", Button.class);
        addView = view;
        // add, btnHide and addPayments all route to onViewClicked with the clicked view, so the
        // fragment must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent,
                "field 'llParent'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain,
                "field 'llMain'", LinearLayout.class);
        target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId,
                "field 'myPaymentId'", RegularTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_hide,
                "field 'btnHide' and method 'onViewClicked'");
        target.btnHide = Utils.castView(view, R.id.btn_hide,
                "field 'btnHide'", ImageView.class);
        btnHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments,
                "field 'rvPayments'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_payments,
                "field 'addPayments' and method 'onViewClicked'");
        target.addPayments = Utils.castView(view, R.id.add_payments,
                "field 'addPayments'", Button.class);
        addPaymentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get no listener, so they are looked up and cast in a single call and
        // nothing extra is stored for unbind.
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet,
                "field 'sheet'", LinearLayout.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount,
                "field 'txtAmount'", EditText.class);
        target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith,
                "field 'llPayWith'", LinearLayout.class);
        target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number,
                "field 'llMemberNumber'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second unbind call throw
        // instead of clearing the fields twice.
        LandlineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the released views be garbage-collected while the
        // fragment object itself may live on.
        target.spinner_account = null;
        target.spinner_amount = null;
        target.landlinenumber = null;
        target.tvTitleToolbar = null;
        target.toolbar = null;
        target.refreshAccounts = null;
        target.memberno = null;
        target.txtPaymentName = null;
        target.llPaymentName = null;
        target.btnContact = null;
        target.proceed = null;
        target.add = null;
        target.llParent = null;
        target.llMain = null;
        target.myPaymentId = null;
        target.btnHide = null;
        target.rvPayments = null;
        target.addPayments = null;
        target.sheet = null;
        target.txtAmount = null;
        target.llPayWith = null;
        target.llMemberNumber = null;

        ((TextView) landlineNumberView).removeTextChangedListener(landlineNumberWatcher);
        // The watcher and every click listener capture target, so they are detached from the views
        // before the stored view references are dropped; otherwise the views would keep the
        // fragment reachable.
        landlineNumberWatcher = null;
        landlineNumberView = null;
        refreshAccountsView.setOnClickListener(null);
        refreshAccountsView = null;
        btnContactView.setOnClickListener(null);
        btnContactView = null;
        proceedView.setOnClickListener(null);
        proceedView = null;
        addView.setOnClickListener(null);
        addView = null;
        btnHideView.setOnClickListener(null);
        btnHideView = null;
        addPaymentsView.setOnClickListener(null);
        addPaymentsView = null;
    }
}
