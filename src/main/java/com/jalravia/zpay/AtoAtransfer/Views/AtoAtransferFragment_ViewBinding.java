/*
 * Connects the transfer form's spinner, layout, inputs and labels to the fragment and sets up two
 * tap targets: the proceed button calls transfer() and the refresh image calls name(). The only
 * constructor takes a root view, which is the inflated layout the fragment passes to
 * ButterKnife.bind. unbind nulls every field, detaches both listeners and throws if it is called
 * twice.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class AtoAtransferFragment_ViewBinding implements Unbinder {
    private AtoAtransferFragment target;

    /**
     * view2131230802 is the proceed button and view2131230932 is the refresh image; the fragment
     * has no fields for either, so these are the only references unbind uses.
     */
    private View view2131230802;
    private View view2131230932;

    public AtoAtransferFragment_ViewBinding(final AtoAtransferFragment target, View source) {
        this.target = target;

        View view;
        target.account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'account'", Spinner.class);
        target.mobilenumber_layout = Utils.findRequiredViewAsType(source, R.id.mobilenumber_layout, "field 'mobilenumber_layout'", TextInputLayout.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'userid'", EditText.class);
        target.accountnumber = Utils.findRequiredViewAsType(source, R.id.txt_accountnumber, "field 'accountnumber'", EditText.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'amount'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tv_name'", TextView.class);
        target.tv_branch = Utils.findRequiredViewAsType(source, R.id.txt_branch, "field 'tv_branch'", TextView.class);
        // The view is looked up only to attach a listener and is not stored on the target; a
        // missing id still throws.
        view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'transfer'");
        view2131230802 = view;
        // Debouncing ignores a quick second tap, so a double tap cannot open two confirmation
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transfer();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_refresh, "method 'name'");
        view2131230932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.name();
            }
        });
    }

    @Override
    public void unbind() {
        AtoAtransferFragment target = this.target;
        // Unbinding twice throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.account = null;
        target.mobilenumber_layout = null;
        target.userid = null;
        target.accountnumber = null;
        target.amount = null;
        target.tv_name = null;
        target.tv_branch = null;

        // Detaching both listeners stops the old views from calling transfer() or name() on the
        // fragment after it is unbound.
        view2131230802.setOnClickListener(null);
        view2131230802 = null;
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
    }
}
