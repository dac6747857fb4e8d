/*
 * Binds the mobile top-up fragment's views and handlers. The constructor finds each required view
 * by id in a source view and assigns it to the fragment. It attaches a text watcher to the mobile
 * number that calls Check, and debounced click listeners for refresh, contact, proceed, add, hide,
 * add-payments and print. Views that receive listeners are also stored here so unbind can detach
 * them. Unbind first clears the fragment's fields, then removes the watcher and the click
 * listeners, and a second call throws.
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

public class MobileTopupFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, where a null means the bindings were already
     * cleared.
     */
    private MobileTopupFragment target;

    /**
     * Kept together so unbind can call removeTextChangedListener with the same watcher instance on
     * the same view it was added to.
     */
    private View mobileNumberView;
    private TextWatcher mobileNumberWatcher;

    /**
     * These views are stored only to detach their click listeners in unbind; most of them are also
     * held by the fragment, but those fields are cleared first.
     */
    private View refreshAccountsView;

    private View btnContactView;

    private View proceedView;

    private View addView;

    private View btnHideView;

    private View addPaymentsView;
    /**
     * The print view has no fragment field, so this reference is the only one unbind can use to
     * clear its listener.
     */
    private View printView;

    /**
     * Searches the target's window decor view, so every id below must exist somewhere in that
     * window's view hierarchy.
     */
    public MobileTopupFragment_ViewBinding(MobileTopupFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order; the first missing id throws IllegalStateException with the
     * quoted description, and a wrong view class fails in castView, so views bound before that
     * point remain assigned.
     */
    public MobileTopupFragment_ViewBinding(final MobileTopupFragment target, View source) {
        this.target = target;

        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account,
                "field 'spinner_account'", Spinner.class);
        View view;
        // findRequiredView and castView are split here so the plain View can be stored for
        // listener removal while the typed AutoCompleteTextView goes to the fragment.
        view = Utils.findRequiredView(source, R.id.txt_mobile,
                "field 'mobilenumber' and method 'Check'");
        target.mobilenumber = Utils.castView(view, R.id.txt_mobile,
                "field 'mobilenumber'", AutoCompleteTextView.class);
        mobileNumberView = view;
        // Check is called on every edit of the mobile number, including programmatic changes, with
        // no information about what changed; the other two callbacks do nothing.
        mobileNumberWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(mobileNumberWatcher);
        target.mobiletype = Utils.findRequiredViewAsType(source, R.id.mobiletype,
                "field 'mobiletype'", TextView.class);
        target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount,
                "field 'txt_amount'", EditText.class);
        target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount,
                "field 'spinner_amount'", Spinner.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount,
                "field 'amount'", TextView.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle,
                "field 'tvTitleToolbar'", BoldTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar,
                "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.refresh_accounts,
                "field 'refreshAccounts' and method 'onRefreshViewClicked'");
        target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts,
                "field 'refreshAccounts'", ImageView.class);
        refreshAccountsView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick,
        // so quick double taps do not run onRefreshViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshViewClicked();
            }
        });
        target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts,
                "field 'llAccounts'", LinearLayout.class);
        target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number,
                "field 'llMemberNumber'", LinearLayout.class);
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
        // The id is btn_proceed but the field and handler are both named proceed; the handler
        // takes no arguments.
        view = Utils.findRequiredView(source, R.id.btn_proceed,
                "field 'proceed' and method 'proceed'");
        target.proceed = Utils.castView(view, R.id.btn_proceed,
                "field 'proceed'", Button.class);
        proceedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceed();
            }
        });
        view = Utils.findRequiredView(source, R.id.add,
                "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add,
                "field 'add'", Button.class);
        addView = view;
        // add, btnHide and addPayments all call onViewClicked with the clicked view, so the
        // fragment distinguishes them by the view's id.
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
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet,
                "field 'sheet'", LinearLayout.class);
        // Unlike the other clickable views, print is bound only for its handler, and it calls the
        // no-argument onViewClicked overload rather than the one that takes a view.
        view = Utils.findRequiredView(source, R.id.print,
                "method 'onViewClicked'");
        printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before anything else makes any later
        // unbind call throw IllegalStateException.
        MobileTopupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the view tree so those
        // views can be collected even while the fragment stays alive.
        target.spinner_account = null;
        target.mobilenumber = null;
        target.mobiletype = null;
        target.txt_amount = null;
        target.spinner_amount = null;
        target.amount = null;
        target.tvTitleToolbar = null;
        target.toolbar = null;
        target.refreshAccounts = null;
        target.llAccounts = null;
        target.llMemberNumber = null;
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

        ((TextView) mobileNumberView).removeTextChangedListener(mobileNumberWatcher);
        // The watcher and all click listeners capture target, so detaching them before dropping
        // the stored views stops the view tree from keeping the fragment reachable.
        mobileNumberWatcher = null;
        mobileNumberView = null;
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
        // printView is cleared like the others even though the fragment never held it, since its
        // listener still captures target.
        printView.setOnClickListener(null);
        printView = null;
    }
}
