/*
 * Binds the views of a SimTVFragment screen to the target's fields and routes clicks on five of
 * those views to its handler methods. The constructor looks up every view by resource id under a
 * root view, casts it and assigns it to the target, and attaches a debouncing click listener where
 * a handler is needed. The clickable views are also kept in this object so that unbind can later
 * detach their listeners. Binding must happen before the target reads those fields, and unbind may
 * run only once, after which every bound field on the target is null.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class SimTVFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private SimTVFragment target;

    /**
     * These five fields each hold one view that gets a click listener below, so that unbind can
     * remove that listener again.
     */
    private View view2131231116;
    private View view2131230752;
    private View view2131231097;
    private View view2131230797;
    private View view2131230753;

    public SimTVFragment_ViewBinding(SimTVFragment target) {
        // Uses the decor view of the target's window as the root, so every id below is searched in
        // that whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SimTVFragment_ViewBinding(final SimTVFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once as a plain View, cast into the
        // target's field, then given its listener.
        View view;
        // Each lookup searches the root for the id and casts it to the given class; the text names
        // the field in the error raised when the view is absent.
        target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
        target.txt_customerid = Utils.findRequiredViewAsType(source, R.id.txt_customerid, "field 'txt_customerid'", EditText.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
        target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
        view2131231116 = view;
        // The debouncing listener drops clicks that arrive too soon after an accepted one, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshViewClicked();
            }
        });
        target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
        target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
        target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
        view2131231097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceed();
            }
        });
        // This view and two later ones share onViewClicked, and each passes the clicked view so
        // the handler can tell which one fired.
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
        view2131230752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
        target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
        view2131230797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
        target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
        view2131230753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local variable because the field is cleared before the target's views are
        // released.
        SimTVFragment target = this.target;
        // Throws on a repeated call, since by then the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the target from holding views that are being torn down.
        target.spinner_account = null;
        target.txt_customerid = null;
        target.tvTitleToolbar = null;
        target.toolbar = null;
        target.refreshAccounts = null;
        target.txtPaymentName = null;
        target.llPaymentName = null;
        target.proceed = null;
        target.add = null;
        target.llParent = null;
        target.llMain = null;
        target.myPaymentId = null;
        target.btnHide = null;
        target.rvPayments = null;
        target.addPayments = null;
        target.sheet = null;

        // Removing each listener drops the anonymous listener, and with it the view's reference to
        // the target.
        view2131231116.setOnClickListener(null);
        view2131231116 = null;
        view2131231097.setOnClickListener(null);
        view2131231097 = null;
        view2131230752.setOnClickListener(null);
        view2131230752 = null;
        view2131230797.setOnClickListener(null);
        view2131230797 = null;
        view2131230753.setOnClickListener(null);
        view2131230753 = null;
    }
}
