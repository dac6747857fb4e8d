/*
 * Second step of password recovery: takes the code sent to the user and verifies it for the
 * username passed in. OK runs btnClick, which requires at least four characters and then calls
 * ForgotPasswordService.dorequestforpinverification behind a ProgressDialog. On success this
 * dialog closes and opens ForgotPasswordResetDialog for the same username; on failure only the
 * progress indicator closes. The resend button runs forgetpassword, which closes this dialog and
 * reopens ForgetPasswordDialog so a new code can be requested.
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
import com.jalravia.zpay.login.models.PinVerifyRequest;

public class ForgetPinDialog extends Dialog {

    EditText txt_pin_setup;
    String   username;

    public ForgetPinDialog(Context context, String username) {
        super(context);
        this.username = username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_setup);
        ButterKnife.bind(this);
        // Back cannot close this step; the user leaves it only through a successful verification
        // or the resend path.
        setCancelable(false);
    }

    public void btnClick() {
        // Checks length only: "abcd" passes, and there is no upper limit.
        if (txt_pin_setup.getText().length() < 4) {
            txt_pin_setup.setError("plese enter 5 digit pin");
        } else {
            continurequest();
        }
    }

    public void forgetpassword() {
        dismiss();
        // A new dialog is created, so the user types the username again.
        ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog(getContext());
        forgetPasswordDialog.show();
        forgetPasswordDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void continurequest() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("requesting for pin...");
        dialog.setCancelable(false);

        PinVerifyRequest requestForPinRequest = new PinVerifyRequest();
        // The username comes from the constructor, not from a field on screen, and is passed
        // unchanged to the next step.
        requestForPinRequest.setUsername(username.toString());
        requestForPinRequest.setCode(txt_pin_setup.getText().toString());

        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getContext());
        dialog.show();
        forgotPasswordService.dorequestforpinverification(requestForPinRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                dismiss();
                ForgotPasswordResetDialog forgotPasswordResetDialog = new ForgotPasswordResetDialog(getContext(), username);
                forgotPasswordResetDialog.show();
                forgotPasswordResetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {
                dialog.dismiss();
            }
        });
    }
}
