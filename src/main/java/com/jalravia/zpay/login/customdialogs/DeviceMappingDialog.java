/*
 * Collects a PIN in an untitled, non-cancelable dialog and sends it to
 * LoginService.verifyDeviceMappingPin, along with the username and two values from DeviceUtil. The
 * OK button is wired by the generated binding and calls save. save runs the annotation-driven
 * FormValidator over this dialog's fields and starts the request only if they pass. A
 * ProgressDialog covers the call. On success the caller's listener is told and this dialog closes;
 * on failure only the progress indicator goes away, so the user can try again.
 */
package com.jalravia.zpay.login.customdialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.DeviceMappingPinVerifyRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class DeviceMappingDialog extends Dialog {

    /**
     * Caller callback; its success() runs only after the server accepts the PIN.
     */
    UserLogin.deviceMapDialogListener mListner;

    String   username;

    Context  mcontext;

    /**
     * FormValidator applies these rules in order: non-empty first, then at least four characters,
     * so an empty field reports the nonempty message, not the length one.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @MinLength(messageId = R.string.four_digits_minimum, order = 2, value = 4)
    EditText txtPinSetup;

    Button   btnOk;

    Button   btnCancel;

    public DeviceMappingDialog(Context context, String username, UserLogin.deviceMapDialogListener listner) {
        super(context);
        mListner = listner;
        mcontext = context;
        this.username = username;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.device_mapping_dialog);
        // Fills txtPinSetup, btnOk and btnCancel and attaches their click handlers; these fields
        // are null before this line runs.
        ButterKnife.bind(this);
        setCancelable(false);
    }

    public void save() {
        // validate checks the annotated fields of this object. On the first failing rule the popup
        // callback shows its message and validate returns false, so nothing is sent.
        if (FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true))) {
            continueTransfer();
        }
    }

    private void continueTransfer() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        DeviceMappingPinVerifyRequest request = new DeviceMappingPinVerifyRequest();
        request.setUserid(username);
        request.setSentCode(txtPinSetup.getText().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(mcontext));

        LoginService loginService = new LoginService(getContext());
        loginService.verifyDeviceMappingPin(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mListner.success();
                dismiss();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public void onViewClicked() {
        dismiss();
    }
}
