/*
 * Lets a signed-in user change their password. save validates the three fields and checks the new
 * value against its confirmation, then continueTransfer sends a PasswordResetRequest through
 * LoginService. On success the stored change-password flag is set to "False". A confirmation alert
 * then sends the user either back into MainActivity or to PIN setup, depending on whether a PIN is
 * already recorded. The PIN-setup branch requires the fragment to be hosted by MainActivity.
 */
package com.jalravia.zpay.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.PasswordResetRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class PasswordResetFragment extends Fragment {

    /**
     * FormValidator checks lower order values first, so an empty field reports the non-empty
     * message before the three-character minimum.
     */
    @MinLength(messageId = R.string.min_three_char, order = 2, value = 3)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText txt_password;
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText txt_oldpasssword;
    @NotEmpty(messageId = R.string.nonempty, order = 2)
    EditText txt_confirmpassword;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.password_setup_dialog, container, false);
        ButterKnife.bind(this, view);
        return  view;
    }

    public void save(){
        // The new password is compared with its confirmation only after every annotated field
        // passes. A mismatch marks the confirm field and sends nothing.
        if(FormValidator.validate(this,new SimpleErrorPopupCallback(getContext(),true))){
            if(!(txt_password.getText().toString().equals(txt_confirmpassword.getText().toString()))){
                txt_confirmpassword.setError("Confirmation password did not match with the password.");
            }else{
                continueTransfer();
            }
        }
    }
    private void continueTransfer(){
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Changing password");
        // Not cancelable, so the user cannot dismiss it while the request runs; only the two
        // callbacks close it.
        dialog.setCancelable(false);
        final ZpayPreference mPrefs = new ZpayPreference(getContext());
        PasswordResetRequest passreq = new PasswordResetRequest();
        passreq.setOldpassword(txt_oldpasssword.getText().toString());
        passreq.setNewpassword(txt_password.getText().toString());
        passreq.setConfirmpassword(txt_confirmpassword.getText().toString());

        LoginService service = new LoginService(getContext());
        dialog.show();
        service.doPasswordchange(passreq, new OnsuccessListener() {
            @Override
            public void onSuccess(final Object responseMessage) {
                mPrefs.setChangePassword("False");
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("password change Successful.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // matches treats "True" as a regular expression, which here accepts
                        // exactly the string True. Otherwise the context is cast to MainActivity,
                        // so any other host would throw ClassCastException.
                        if (mPrefs.getIsPinFirst().matches("True")) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            ((MainActivity) getContext()).gotopinsetupfragment();
                        }
                    }
                });
                // Create the AlertDialog
                AlertDialog dialog = builder.create();
                // This local shadows the progress dialog captured above; the earlier dismiss call
                // acted on the ProgressDialog.
                dialog.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                // A failure only closes the progress dialog; fields and preferences stay
                // unchanged, so the user can try again.
                dialog.dismiss();
            }
        });
    }
}
