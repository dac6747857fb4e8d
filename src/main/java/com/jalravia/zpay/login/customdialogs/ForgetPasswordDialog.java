/*
 * First step of password recovery: asks for a username and requests a PIN for it through
 * ForgotPasswordService.dorequestforpin. The Next button runs btnClicks, which rejects an empty
 * field with an inline error and otherwise sends the request behind a non-cancelable
 * ProgressDialog. On success this dialog closes and a full-width ForgetPinDialog opens for the
 * same username. On failure only the progress indicator closes, leaving the typed name for another
 * try. This dialog never calls setCancelable, so it keeps the Dialog default.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.ForgotPasswordService;
import com.jalravia.zpay.login.models.RequestForPinRequest;

public class ForgetPasswordDialog extends Dialog {

    EditText username;

    public ForgetPasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forget_password_setup);
        ButterKnife.bind(this);
    }

    public void btnClicks() {
        // Only an empty field is rejected; a name made of spaces passes and is sent as typed.
        if (username.getText().length() < 1) {
            username.setError("Please enter your username here");
        } else {
            continurequest();
        }
    }

    public void btnCancel() {
        dismiss();
    }

    public void continurequest() {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("requesting for pin...");
        dialog.setCancelable(false);

        RequestForPinRequest requestForPinRequest = new RequestForPinRequest();
        requestForPinRequest.setUsername(username.getText().toString());

        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getContext());
        // Shown before the call is issued, so the indicator is already up whenever a callback
        // dismisses it.
        dialog.show();
        forgotPasswordService.dorequestforpin(requestForPinRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                dismiss();
                // The username is read from the field again; ForgetPinDialog carries it on to the
                // reset step.
                ForgetPinDialog forgetPinDialog = new ForgetPinDialog(getContext(), username.getText().toString());
                forgetPinDialog.show();
                // Applied after show, once the window exists; it widens the next dialog to the
                // screen width.
                forgetPinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {
                dialog.dismiss();
            }
        });
    }
}
