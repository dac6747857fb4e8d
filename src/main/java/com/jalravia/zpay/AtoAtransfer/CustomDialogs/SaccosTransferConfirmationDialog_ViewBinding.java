/*
 * Connects the SACCOS transfer confirmation dialog's views to its fields and sends taps on both
 * buttons to the dialog's onViewClicked, then undoes this on unbind. The one-argument constructor
 * searches under the dialog window's decor view. The two-argument constructor finds each required
 * view by id, casts it and stores it on the target. The two clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after the target's fields are nulled.
 * unbind may run only once.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SaccosTransferConfirmationDialog_ViewBinding implements Unbinder {
    private SaccosTransferConfirmationDialog target;

    /**
     * view2131230788 holds the cancel button and view2131230799 holds the next button; these are
     * the only references unbind uses to detach their listeners.
     */
    private View view2131230788;
    private View view2131230799;

    public SaccosTransferConfirmationDialog_ViewBinding(SaccosTransferConfirmationDialog target) {
        // Looks views up under the window's decor view, so the dialog's content must already be
        // set when this runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SaccosTransferConfirmationDialog_ViewBinding(final SaccosTransferConfirmationDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not a TextView, and the
        // quoted text names the field in the message.
        target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
        target.idType = Utils.findRequiredViewAsType(source, R.id.idType, "field 'idType'", TextView.class);
        target.idTypeNo = Utils.findRequiredViewAsType(source, R.id.idTypeNo, "field 'idTypeNo'", TextView.class);
        target.toSaccos = Utils.findRequiredViewAsType(source, R.id.toSaccos, "field 'toSaccos'", TextView.class);
        target.accountno = Utils.findRequiredViewAsType(source, R.id.accountno, "field 'accountno'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        // The view is found once as a plain View so that the same reference can be cast into
        // btnCancel and can also receive the click listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view2131230788 = view;
        // Both buttons call the same onViewClicked, which must tell them apart by the view passed
        // in; the debouncing listener ignores repeat taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131230799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    }

    @Override
    public void unbind() {
        SaccosTransferConfirmationDialog target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullName = null;
        target.mobileNo = null;
        target.idType = null;
        target.idTypeNo = null;
        target.toSaccos = null;
        target.accountno = null;
        target.amount = null;
        target.remarks = null;
        target.btnCancel = null;
        target.btnNext = null;
        target.txtNote = null;

        // Listeners are removed through the stored views, because target.btnCancel and
        // target.btnNext were just set to null.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131230799.setOnClickListener(null);
        view2131230799 = null;
    }
}
