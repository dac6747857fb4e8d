/*
 * Connects ProfileLoadPinDialog's bound fields and click handlers to the views in the dialog's
 * window. The constructor looks up each required view by id and assigns it to the matching field.
 * It then gives the next and cancel buttons debouncing click listeners that call onButtonClicked
 * and onCancelClicked. unbind undoes this once, nulling the fields and listeners, and throws if
 * called again.
 */
package com.jalravia.zpay.Profile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class ProfileLoadPinDialog_ViewBinding implements Unbinder {
    private ProfileLoadPinDialog target;

    private View nextButtonView;

    private View cancelButtonView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public ProfileLoadPinDialog_ViewBinding(ProfileLoadPinDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent or the view has another type; the quoted
     * text names the field or method in that error.
     */
    public ProfileLoadPinDialog_ViewBinding(final ProfileLoadPinDialog target, View source) {
        this.target = target;

        target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
        target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'username'", TextView.class);
        target.saccosname = Utils.findRequiredViewAsType(source, R.id.txt_saccosname, "field 'saccosname'", TextView.class);
        target.userDp = Utils.findRequiredViewAsType(source, R.id.user_dp, "field 'userDp'", ImageView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mobile'", TextView.class);
        target.txteError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txteError'", TextView.class);
        View view;
        // The button views are kept so unbind can remove their listeners. Debouncing drops quick
        // repeat clicks, so a double tap does not submit the PIN twice.
        view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClicked();
            }
        });
    }

    /**
     * The target is cleared first, so a second call finds null and throws instead of nulling
     * fields twice.
     */
    @Override
    public void unbind() {
        ProfileLoadPinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_paywith = null;
        target.llPin = null;
        target.username = null;
        target.saccosname = null;
        target.userDp = null;
        target.email = null;
        target.mobile = null;
        target.txteError = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
