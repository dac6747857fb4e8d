/*
 * Runs member self-registration. The user enters a member number and a mobile number, which are
 * validated and sent to RegistrationService to check that the member exists. The response picks
 * the next step: if a PIN is still awaited, PinVerifyDialog opens first and its verified callback
 * then opens RegistrationDialog; otherwise RegistrationDialog opens at once. The login screen is
 * started when registration is confirmed or when the user goes back. The nested
 * verificationListener is how PinVerifyDialog reports a successful check.
 */
package com.jalravia.zpay.Registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.CustomDialogs.PinVerifyDialog;
import com.jalravia.zpay.Registration.CustomDialogs.RegistrationDialog;
import com.jalravia.zpay.Registration.data.RegistrationService;
import com.jalravia.zpay.Registration.model.VerifyMemberExistRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistResponse;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.listeners.OnDialogClosedListener;
import com.jalravia.zpay.login.UserLogin;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.RegExp;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * The view binding also assigns this field, and setToolbar looks it up again by the same id
     * before making it the action bar.
     */
    Toolbar toolbar;
    @BindView(R.id.memberno)
    EditText memberno;
    /**
     * FormValidator checks this field in onbtnclick: it must be non-empty (order 2) and must then
     * be ten digits that start with 9 and have 7, 8 or 9 second. "9812345678" passes, while
     * "9612345678" and "981234567" fail.
     */
    @BindView(R.id.mobileno)
    @NotEmpty(messageId = R.string.nonempty, order = 2)
   @RegExp( value = "^(?:9)[7-9][0-9]{8}$",messageId= R.string.emptymobilenumber, order = 4)
    EditText mobileno;

    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);
        ButterKnife.bind(this);
        setToolbar("Member Registration");

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setToolbar(String title){
        toolbar = (Toolbar)findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    @OnClick(R.id.btn_login)
    public void onbtnclick() {
        // No request is sent unless every annotated field passes; a failing field shows its
        // message through the popup callback.
        if(FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {

           final ProgressDialog dialog= new ProgressDialog(this);
            dialog.setMessage("Verifying...");

            dialog.show();
            VerifyMemberExistRequest request= new VerifyMemberExistRequest();
            request.setMemberid(memberno.getText().toString());
            request.setMobileno(mobileno.getText().toString());
            request.setDeviceId(DeviceUtil.getDeviceModel());
            request.setMacId(DeviceUtil.getDeviceModel());

            RegistrationService service=  new RegistrationService(this);
            dialog.show();
            service.doverifyformemberregistration(request, new OnsuccessListener() {
                @Override
                public void onSuccess(Object response) {
                    dialog.dismiss();
                    // The cast assumes the service delivers a VerifyMemberExistResponse for this
                    // call.
                    VerifyMemberExistResponse obj= (VerifyMemberExistResponse) response;
                    // A true waiting-PIN flag routes through PIN verification before registration;
                    // false goes straight to the registration dialog.
                    if (obj.getWaitingPin()){
                        showPinVerificationDialog(obj.getUsername(),obj.getMemberId());
                    } else{
                        showRegistrationDialog(obj.getUsername(),obj.getMemberId());
                    }
                }
            },  new FailureListener() {
                @Override
                public void onErrorListener(Object error) {
                    dialog.dismiss();
                }
            });

        }
    }

    private void showPinVerificationDialog(String username, String memid) {
        // The typed member and mobile numbers are sent for PIN verification, while the username
        // and memid from the response are captured for the registration dialog opened after
        // success.
        final PinVerifyDialog dialog= new PinVerifyDialog(RegistrationActivity.this, memberno.getText().toString(), mobileno.getText().toString(), new verificationListener() {
            @Override
            public Boolean verified() {
                showRegistrationDialog(username, memid);
                // PinVerifyDialog does not use the return value.
                return null;
            }
        });
        dialog.show();
        // Makes the dialog span the full screen width, with its height fitted to its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showRegistrationDialog(String username, String memberId) {
        final RegistrationDialog dialog= new RegistrationDialog(  RegistrationActivity.this, username, memberId, new OnDialogClosedListener() {
            @Override
            public void onClosed() {
                goback();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes before the login screen starts, so pressing back there does not
        // return here.
        finish();
        goback();
    }

    public void goback() {
        Intent i= new Intent(this, UserLogin.class);
        startActivity(i);
    }

    /**
     * Implemented in showPinVerificationDialog and called by PinVerifyDialog after a successful
     * check.
     */
    public interface verificationListener{
        Boolean verified();
    }

}
