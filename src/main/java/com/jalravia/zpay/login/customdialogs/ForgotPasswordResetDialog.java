/*
 * Final step of password recovery: takes a new password and its confirmation and submits them for
 * the username carried over from ForgetPinDialog. Next runs btnClick, which first applies the
 * annotation rules to the password field, then requires both entries to match exactly. Only then
 * does it call ForgotPasswordService.dorequestforpasswordreset, adding the device id from
 * DeviceUtil. On success a non-cancelable alert asks the user to log in again, and its OK button
 * closes the alert, the progress dialog and this dialog together. On failure only the progress
 * indicator closes, keeping the typed values.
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
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.ForgotPasswordService;
import com.jalravia.zpay.login.models.ResetForgotPasswordRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class ForgotPasswordResetDialog extends Dialog {

    String username;

    /**
     * Checked in order: non-empty first, then at least three characters, so "ab" gets the
     * min_three_char message.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @MinLength(messageId = R.string.min_three_char, order = 2, value = 3)
    EditText edt_password;

    /**
     * Has no annotations; it is only compared with edt_password, and that match is the only check
     * on its content.
     */
    EditText edt_confirmpassword;

    public ForgotPasswordResetDialog(Context context, String username) {
        super(context);
        this.username = username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgot_password_reset);
        ButterKnife.bind(this);
        setCancelable(false);
    }

    public void btnClick() {
        if (FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true))) {
            // Exact, case-sensitive comparison: "Secret" and "secret" differ, so the request is
            // not sent.
            if (!edt_password.getText().toString().equals(edt_confirmpassword.getText().toString())) {
                edt_confirmpassword.setError("Confirmation password did not match with the password.");
                return;
            }
            continurequest();
        }
    }

    public void continurequest() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("requesting for pin...");
        dialog.setCancelable(false);

        ResetForgotPasswordRequest resetForgotPasswordRequest = new ResetForgotPasswordRequest();
        resetForgotPasswordRequest.setUsername(username.toString());
        resetForgotPasswordRequest.setNewpassword(edt_password.getText().toString());
        resetForgotPasswordRequest.setConfirmationpassword(edt_confirmpassword.getText().toString());
        resetForgotPasswordRequest.setUsermac(DeviceUtil.getDeviceId(getContext()));

        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getContext());
        dialog.show();
        forgotPasswordService.dorequestforpasswordreset(resetForgotPasswordRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                // The progress dialog stays open beneath this alert until OK is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("Password Reset Successful. Please login with new password. Thankyou");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int which) {
                        // Closes all three windows; none of them can be cancelled, so any left out
                        // would stay on screen.
                        alertDialog.dismiss();
                        dialog.dismiss();
                        dismiss();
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
