/*
 * Sets the user's PIN. save validates the PIN and requires the confirmation to match, then
 * continueTransfer sends a PinsetupRequest through LoginService. On success the IsPinFirst
 * preference becomes "True", which PasswordResetFragment reads to decide whether to skip this
 * screen. A confirmation alert then sends the user on to the host MainActivity's statement screen.
 */
package com.jalravia.zpay.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.jalravia.zpay.login.models.PinsetupRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class PinsetupFragment extends Fragment {
    /**
     * The non-empty check (order 1) runs before the four-character minimum (order 2).
     * txt_confirmpin carries no annotation, so only the equality test in save checks it.
     */
    @MinLength(messageId = R.string.four_digits_minimum, order = 2, value = 4)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText txt_pin;
    EditText txt_confirmpin;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pin_setup_dialog, container, false);
        ButterKnife.bind(this, view);
        return  view;
    }
    public void save(){
        if(FormValidator.validate(this,new SimpleErrorPopupCallback(getActivity()))){
            // The comparison is on the raw text, so a confirmation that differs only by spaces
            // also fails, and no request is sent.
            if(!(txt_pin.getText().toString().equals(txt_confirmpin.getText().toString()))){
                txt_confirmpin.setError("Confirm pin didnot match with pin");
            }else{
                continueTransfer();
            }
        }
    }
    private void continueTransfer(){
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Pin setting up..");
        // Not cancelable, so only the success or failure callback closes it.
        dialog.setCancelable(false);
        final ZpayPreference mPrefs = new ZpayPreference(getContext());
        PinsetupRequest pinsetupRequest= new PinsetupRequest();
        pinsetupRequest.setPin(txt_pin.getText().toString());
        pinsetupRequest.setConfirmpin(txt_confirmpin.getText().toString());
        LoginService service = new LoginService(getContext());
        dialog.show();
        service.doPinsetup(pinsetupRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(final Object responseMessage) {
                // Written as soon as the server replies, before the user taps OK.
                mPrefs.setIsPinFirst("True");
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("Pin setup Successful.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Writes the same flag again through a fresh preference object, then casts
                        // the context to MainActivity; a different host would throw
                        // ClassCastException.
                        ZpayPreference prefs = new ZpayPreference(getContext());
                        prefs.setIsPinFirst("True");
                        dialogInterface.dismiss();

                        ((MainActivity) getContext()).gotostatement();

                    }
                });
                // Create the AlertDialog
                AlertDialog dialog = builder.create();
                // The AlertDialog local shadows the progress dialog, which was already dismissed
                // above.
                dialog.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                // A failure just closes the progress dialog; nothing is stored, so the user may
                // retry.
                dialog.dismiss();
            }
        });
    }
}
