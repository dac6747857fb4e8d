/*
 * Checks a new password pair for a member and submits a registration request through
 * RegistrationService. The constructor stores the username, member id and a close listener;
 * onCreate sets the layout, binds the fields and shows the member id in the username field. A
 * Proceed click validates the passwords, then continueregistration builds the request from the
 * stored username, both password fields and the cooperative id read from ZpayPreference. On
 * success a non-cancelable notice appears, and its OK button calls the listener's onClosed and
 * then closes the notice and this dialog. On failure only the progress spinner is dismissed.
 */
package com.jalravia.zpay.Registration.CustomDialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.data.RegistrationService;
import com.jalravia.zpay.Registration.model.RegistrationRequest;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogClosedListener;

public class RegistrationDialog extends Dialog {

    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirmpassword)
    EditText confirmationpassword;

    String memberId;

    /**
     * This is the username sent in the request; the on-screen username field shows memberId
     * instead, and its text is never read back.
     */
    String txt_username;
    OnDialogClosedListener mlistener;

    public RegistrationDialog(Context context,String txt_username1,String memberid, OnDialogClosedListener listener
                              ) {
        super(context);
        this.txt_username=txt_username1;
        this.mlistener= listener;
        this.memberId= memberid;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog= new Dialog(getContext());

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.registration_dialog);
        ButterKnife.bind(this);
        Log.e("regdebug",txt_username);
        username.setText(memberId);
    }

    @OnClick(R.id.btn_Proceed)
    public void onbtnclick() {

        if(password.getText()!=null){
            // Passwords shorter than three characters are rejected: "ab" fails, while "abc" moves
            // on to the match check.
            if (password.getText().toString().length() < 3) {
                password.setError("Please enter valid password");
            }else if(!password.getText().toString().equals(confirmationpassword.getText().toString())){
                confirmationpassword.setError("Password and Confirmation password didnot match");
            }else{
                continueregistration();
            }
        }


    }

    public void continueregistration() {
        ZpayPreference preference= new ZpayPreference(getContext());

        final ProgressDialog dialog= new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.show();

        RegistrationRequest request= new RegistrationRequest();
        request.setUsername(txt_username);
        request.setPassword(password.getText().toString());
        request.setConfirmpassword(confirmationpassword.getText().toString());
        // The cooperative id comes from stored app preferences, not from anything the user typed
        // in this dialog.
        request.setSacosID(preference.getCooperativeId());


        RegistrationService service= new RegistrationService(getContext());
        dialog.show();
        service.domemberregistration(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                dialogBuilder.setMessage("You will be Informed by the cooperative for further processing.");
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onClosed runs before either dialog closes; in RegistrationActivity it
                        // starts the login screen.
                        mlistener.onClosed();
                        dialog.dismiss();
                        RegistrationDialog.this.dismiss();
                    }
                });

                AlertDialog alert = dialogBuilder.create();
                alert.show();
            }
        }, new FailureListener() {
            // The dialog stays open with its fields filled, so the user can press Proceed again.
            @Override
            public void onErrorListener(Object error) {
                dialog.dismiss();
            }
        });


    }
}
