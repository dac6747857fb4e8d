/*
 * Shows a dialog for changing the account password. save runs the annotation rules, checks that
 * the new password matches its confirmation, and then sends the change request to LoginService
 * behind a progress dialog. On success the user must acknowledge a message; then the stored login
 * is cleared and the login screen opens as a fresh task. On failure only the progress dialog
 * closes and this dialog stays open. The EditText fields are filled by ButterKnife.bind in
 * onCreate, so save must not run before onCreate.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PasswordResetRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class PasswordChangeDialog extends Dialog {

    Context mcontext;

    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText oldpassword;

    /**
     * With MinLength 3, a new password of "ab" fails validation and "abc" passes.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @MinLength(value = 3, messageId = R.string.min_three_char, order = 2)
    EditText newpassword;

    /**
     * Has no annotation; it is checked only by the equality test in save.
     */
    EditText confirmpassword;

    public PasswordChangeDialog(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setting_password_reset_dialog);
        // Fills the EditText fields that save and continueProcess read, so those depend on
        // onCreate having run.
        ButterKnife.bind(this);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Overridden so that cancel only dismisses the dialog; the Cancel button reaches it through
     * the binding.
     */
    @Override
    public void cancel() {
        this.dismiss();
    }

    public void save() {
        // The match check below runs only when every annotated rule passes. Otherwise the callback
        // reports the failed rule.
        if (FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true))) {
            // Exact comparison, so "abc" and "abc " differ; a mismatch marks the confirmation
            // field and nothing is sent.
            if (!newpassword.getText().toString().equals(confirmpassword.getText().toString())) {
                confirmpassword.setError("Confirmation password did not match with new password");
            } else {
                continueProcess();
            }
        }
    }

    private void continueProcess() {
        // Not cancelable, so the user can't leave while the request runs; each of the two
        // listeners dismisses it.
        final ProgressDialog d = new ProgressDialog(getContext());
        d.setMessage("Changing password...");
        d.setCancelable(false);
        PasswordResetRequest request = new PasswordResetRequest();
        request.setOldpassword(oldpassword.getText().toString());
        request.setNewpassword(newpassword.getText().toString());
        request.setConfirmpassword(confirmpassword.getText().toString());
        LoginService service = new LoginService(getContext());
        d.show();
        service.doPasswordchange(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                d.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("Password Change Successful. Now you will be redirected to user login page. Please login with new password. Thankyou");
                builder.setCancelable(false);
                // The alert can't be cancelled, so OK is the only way out, and OK always logs out.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout();
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                // Only the progress dialog closes; the form keeps its input for another try.
                d.dismiss();
            }
        });
    }

    public void logout() {
        ZpayPreference preference = new ZpayPreference(getContext());
        preference.logOut();
        Intent i = new Intent(getContext(), UserLogin.class);
        // CLEAR_TASK with NEW_TASK removes the existing task, so Back can't return to the
        // logged-in screens. NEW_TASK also allows starting from a non-activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(i);
    }
}
