/*
 * Shows a fixed, non-cancelable layout whose save button only notifies the caller through
 * OnDialogClosedListener.onClosed. The dialog never dismisses itself, so the listener must close
 * it.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogClosedListener;

public class PasswordResetDialog extends Dialog {

    OnDialogClosedListener mListner;

    public PasswordResetDialog(Context context, OnDialogClosedListener listner) {
        super(context);
        mListner = listner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.password_setup_dialog);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    /**
     * Called from the generated binding; if mListner is null this throws a NullPointerException.
     */
    public void save() {
        mListner.onClosed();
    }
}
