/*
 * Shows a titleless dialog in which the member types a PIN, checks that at least four characters
 * were entered, and sends the member id, mobile number and PIN to RegistrationService for
 * verification. The constructor only stores the ids and the callback. The PIN field exists only
 * after onCreate has set the layout and ButterKnife has bound it, so the dialog must be shown
 * before btnClick or continurequest can run. On success the stored listener's verified() runs
 * before the spinner is dismissed; on failure only the spinner closes, so the user can try again.
 */
package com.jalravia.zpay.Registration.CustomDialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.RegistrationActivity;
import com.jalravia.zpay.Registration.data.RegistrationService;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationRequest;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

public class PinVerifyDialog extends Dialog {

    @BindView(R.id.txt_pin_setup)
    EditText txt_pin_setup;
    String memberId, mobile;
    /**
     * Callback supplied by the caller; verified() runs once for each successful response, and its
     * Boolean result is ignored.
     */
    RegistrationActivity.verificationListener mListener;
     public PinVerifyDialog(@NonNull Context context, String memberid, String mobileno, RegistrationActivity.verificationListener listener) {
        super(context);
        this.memberId=memberid;
        this.mobile=mobileno;
        this.mListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_verify_dialog);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_ok)
    public void btnClick(){
         // Only a minimum length is checked: "123" gets the error, "1234" goes on to the request.
         if (txt_pin_setup.getText().length()<=3){
             txt_pin_setup.setError("plese enter 4 digit pin");
         }else {
             continurequest();
         }

    }

    public void continurequest() {

         ProgressDialog dialog= new ProgressDialog(getContext());
         dialog.setMessage("requesting for pin...");
         // Not cancelable, so only the success or failure callback can close the spinner while the
         // request is pending.
         dialog.setCancelable(false);

         VerifyMemberRegistrationRequest request= new VerifyMemberRegistrationRequest();
         request.setMemberid(memberId);
         request.setMobileno(mobile);
         request.setPin(txt_pin_setup.getText().toString());

          RegistrationService service= new RegistrationService(getContext());
         dialog.show();
         service.domembermobileverify(request, new OnsuccessListener() {
             @Override
             public void onSuccess(Object response) {
                 mListener.verified();
                 dialog.dismiss();
             }
         }, new FailureListener() {
             @Override
             public void onErrorListener(Object error) {
                 dialog.dismiss();
             }
         });
    }
}
