/*
 * Collects a PIN or a fingerprint and hands the result to an OnDialogTextListener as a string,
 * with a flag that tells whether it came from biometrics. onCreate picks the mode. An SMS login,
 * or no fingerprint preference, shows only the PIN pad. The fingerprint-plus-PIN preference shows
 * the pad and also starts a BiometricPrompt, while fingerprint alone hides the pad and relies on
 * the prompt. A typed PIN goes out through onButtonClicked, and a biometric success sends the PIN
 * saved in ZpayPreference. The class needs API level P because it uses BiometricPrompt and
 * getMainExecutor.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import me.philio.pinentry.PinEntryView;

@SuppressWarnings("deprecation")
@RequiresApi(api = Build.VERSION_CODES.P)
public class PinDialog extends Dialog {
    Context mContext;
    @BindView(R.id.txt_pin)
    PinEntryView txt_paywith;
    OnDialogTextListener listner;
    @BindView(R.id.ll_pin)
    LinearLayout llPin;
    ZpayPreference mPrefs;
    boolean mIsSms;

    /**
     * Each getCancellationSignal call replaces this field, so it refers to the latest prompt.
     */
    private CancellationSignal cancellationSignal;

    public PinDialog(Context context, Boolean isSms, OnDialogTextListener mlistener) {
        super(context);
        this.mContext = context;
        this.listner = mlistener;
        mPrefs = new ZpayPreference(mContext);
        this.mIsSms = isSms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pin_input_layout);
        ButterKnife.bind(this);
        // The soft keyboard is forced open only if the PIN field actually took focus.
        if (txt_paywith.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //If login is through sms otp then display the pin ui
        if(mIsSms)
            llPin.setVisibility(View.VISIBLE);
        else
        //if finger print and pin is enabled, display ui with biometrics
        //else if finger print enabled only, trigger biometrics and hide ui
        // else display ui
        {if (mPrefs.getIsFingerprintPinEnabled()) {
                llPin.setVisibility(View.VISIBLE);
                displayBiometricPrompt();
            } else if (mPrefs.getIsFingerprintEnabled()) {
                llPin.setVisibility(View.GONE);
                displayBiometricPrompt();
            } else
                llPin.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.next)
    public void onButtonClicked() {

        // A PIN needs four or more characters. A shorter one is ignored and the dialog stays open:
        // 123 does nothing, while 1234 is passed on.
        if (txt_paywith.getText().toString().length() > 3)
        //pin typed in the ui, so the second argument is false (not from fingerprint)
        {
            listner.textlistener(txt_paywith.getText().toString(), false);
            dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void displayBiometricPrompt() {
        // The prompt's callbacks run on the main executor, so they can dismiss the dialog and show
        // alerts directly.
        new BiometricPrompt.Builder(mContext)
                .setTitle("Authenticate To Continue")
                .setSubtitle("Authentication is required to change this setting.")
                .setDescription("Use your fingerprint to log in to " + mContext.getResources().getString(R.string.app_name))
                .setNegativeButton("Cancel", mContext.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling the system prompt also closes this dialog, without calling
                        // the listener.
                        notifyUser("Authentication cancelled");
                        dismiss();
                    }
                }).build().authenticate(getCancellationSignal(), mContext.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            //Called when the user cannot be authenticated—the number of allowed attempts have been exceeded,
            // or signal-based cancel has been sent.
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An unrecoverable error is logged, shows a blocking Not Authorised alert and
                // dismisses this dialog; the alert's OK button later calls dismiss again.
                notifyUser("Authentication error: " + errString);
                errorMessage("Not Authorised");
                super.onAuthenticationError(errorCode, errString);
                dismiss();
            }

            @Override
            //Called when a recoverable error has been encountered during authentication.
            // The help string is provided to give the user guidance for what went wrong.
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // A recoverable hint is only logged; the prompt stays open for another try.
                super.onAuthenticationHelp(helpCode, helpString);
                notifyUser("Authentication help: " + helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                notifyUser("Authentication Succeeded");
                super.onAuthenticationSucceeded(result);
                FingerPrintAuthenticationSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger is only reported; the prompt stays open for another try.
                notifyUser("Authentication failed");
                super.onAuthenticationFailed();
            }
        });
    }


    private void FingerPrintAuthenticationSuccess() {
//fingerprinted and the saved pin is used
        if (!mPrefs.getIsFingerprintPinEnabled()) {
            listner.textlistener(mPrefs.getEncryptedPin(), true);
            dismiss();
        }

    }

    private CancellationSignal getCancellationSignal() {
        // A fresh signal is created for each authenticate call, because a cancelled signal stays
        // cancelled and cannot be reused.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                notifyUser("Cancelled via signal");

            }
        });
        return cancellationSignal;
    }

    private void notifyUser(String message) {
        // These messages go only to the log under the AUTH_MSG tag, never to the screen.
        Log.i("AUTH_MSG", message);
    }

    private void errorMessage(String message) {

        // The alert is non-cancelable, so only its OK button closes it, and that button also
        // dismisses this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
