/*
 * Takes a PIN twice, checks both entries and submits a pin setup through LoginService.doPinsetup
 * behind a ProgressDialog, then reports success in an alert. save validates both fields by their
 * annotations and requires them to match before it starts the request. It then notifies
 * OnDialogClosedListener and dismisses this dialog at once, without waiting for the reply. The
 * progress and success windows are built from this dialog's context and shown on their own. On
 * failure only the progress indicator closes.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogClosedListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PinsetupRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class PinSetupDialog extends Dialog {

    OnDialogClosedListener mListner;

    Context                mcontext;

    /**
     * Must be non-empty first, then at least four characters.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @MinLength(messageId = R.string.four_digits_minimum, order = 2, value = 4)
    EditText               txt_pin;

    /**
     * Must pass the same non-empty and four-character rules as txt_pin before the two are
     * compared.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 2)
    @MinLength(messageId = R.string.four_digits_minimum, order = 2, value = 4)
    EditText               txt_confirmpin;

    public PinSetupDialog(Context context, OnDialogClosedListener listner) {
        super(context);
        mListner = listner;
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_setup_dialog);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    public void save() {
        if (FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true))) {
            // Exact string comparison: "1234" and "1243" both pass validation, but the pair is
            // rejected here with an error shown on the confirmation field.
            if (!txt_pin.getText().toString().equals(txt_confirmpin.getText().toString())) {
                txt_confirmpin.setError("pin and confirmation pin didnot match");
            } else {
                // Only starts the request; the next two lines run right away, so the caller is
                // notified before the server answers.
                continueTransfer();
                mListner.onClosed();
                dismiss();
            }
        }
    }

    private void continueTransfer() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Pin setting up..");
        dialog.setCancelable(false);

        new ZpayPreference(getContext());
        PinsetupRequest request = new PinsetupRequest();
        request.setPin(txt_pin.getText().toString());
        request.setConfirmpin(txt_confirmpin.getText().toString());

        LoginService pinService = new LoginService(getContext());
        dialog.show();
        pinService.doPinsetup(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("Pin setup Successful.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // This parameter hides the outer ProgressDialog named dialog; here it is the
                    // alert, so only the alert closes.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {
                dialog.dismiss();
            }
        });
    }
}
