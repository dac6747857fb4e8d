/*
 * Collects the account password, the current PIN, and a new PIN with its confirmation; validates
 * them; and asks SettingService to change the PIN. On success it saves the PIN token from the
 * response through ZpayPreference when one is present. A confirmation must then be acknowledged,
 * after which both the alert and this dialog close. On failure only the progress dialog closes.
 * The fields are bound in onCreate, which must run before save.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.data.SettingService;
import com.jalravia.zpay.Setting.model.PinChangeRequest;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class PinChangeDialog extends Dialog {

    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText password;

    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText oldpin;

    /**
     * Four or more characters are required: "123" fails and "1234" passes.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @MinLength(value = 4, messageId = R.string.min_four_char, order = 2)
    EditText newpin;

    /**
     * No annotations; it is compared with newpin in save only after the annotated fields pass.
     */
    EditText confirmpin;

    public PinChangeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setting_pin_reset_dialog);
        ButterKnife.bind(this);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void cancel() {
        this.dismiss();
    }

    public void save() {
        if (FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true))) {
            // Exact string match; on a mismatch the confirmation field is marked and no request is
            // sent.
            if (!newpin.getText().toString().equals(confirmpin.getText().toString())) {
                confirmpin.setError("Confirmation pin didnot match.");
            } else {
                continueProcess();
            }
        }
    }

    private void continueProcess() {
        // Blocks the user until one of the two listeners dismisses it.
        final ProgressDialog d = new ProgressDialog(getContext());
        d.setMessage("Pin setting up..");
        d.setCancelable(false);
        PinChangeRequest request = new PinChangeRequest();
        request.setOldpin(oldpin.getText().toString());
        request.setNewpin(newpin.getText().toString());
        request.setConfirmpin(confirmpin.getText().toString());
        request.setPassword(password.getText().toString());
        SettingService service = new SettingService(getContext());
        d.show();
        service.dorequestforpinreset(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                d.dismiss();
                // Treats the success object as a PinChangeResponse or null. A null response or a
                // null token skips saving, yet the success message still shows.
                PinChangeResponse res = (PinChangeResponse) object;
                if (res != null && res.getPintToken() != null)
                    new ZpayPreference(getContext()).setEncryptedPin(res.getPintToken());
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("Pin Change Successful.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The success alert is a separate dialog, so the PIN dialog has to be
                        // closed here as well.
                        PinChangeDialog.this.dismiss();
                    }
                });
                builder.create().show();


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                // The form stays open with its input so the user can try again.
                d.dismiss();
            }
        });
    }
}
