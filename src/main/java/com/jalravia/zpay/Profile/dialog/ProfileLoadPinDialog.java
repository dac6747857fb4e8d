/*
 * Shows a non-cancelable dialog that confirms the user before a profile load, either with a typed
 * PIN, a system biometric prompt, or both, and reports the result through
 * OnProfileLoadPinDialogListener. onCreate builds the window, binds the views with ButterKnife,
 * fills the profile header from ZpayPreference, then picks the input mode from the SMS flag and
 * two preference flags. A typed PIN of four or more characters goes to textlistener with
 * fingerprint false. A biometric success, when the PIN is not also required, sends the stored
 * encrypted PIN with fingerprint true. Every cancel or error path dismisses the dialog and calls
 * cancel.
 */
package com.jalravia.zpay.Profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalravia.zpay.Profile.listener.OnProfileLoadPinDialogListener;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;

import me.philio.pinentry.PinEntryView;

public class ProfileLoadPinDialog extends Dialog {

    /**
     * Shown in txt_error when the dialog opens; null leaves the error view untouched.
     */
    String errorMsg = null;

    @BindView(R.id.txt_pin)
    PinEntryView txt_paywith;


    @BindView(R.id.ll_pin)
    LinearLayout llPin;

    @BindView(R.id.txt_username)
    TextView username;


    @BindView(R.id.txt_saccosname)
    TextView saccosname;


    @BindView(R.id.user_dp)
    ImageView userDp;


    @BindView(R.id.txt_email)
    TextView email;


    @BindView(R.id.txt_phone)
    TextView mobile;


    @BindView(R.id.txt_error)
    TextView txteError;


    Context mContext;
    OnProfileLoadPinDialogListener listner;
    ZpayPreference mPrefs;

    private CancellationSignal cancellationSignal;
    /**
     * When true, only the PIN row is used and the biometric preferences are not consulted.
     */
    boolean mIsSms;

    /**
     * isSms is unboxed into mIsSms, so passing null throws NullPointerException here rather than
     * later.
     */
    public ProfileLoadPinDialog(Context context, String errorMsg, Boolean isSms, OnProfileLoadPinDialogListener listner) {
        super(context);
        this.mContext = context;
        this.listner = listner;
        this.mPrefs = new ZpayPreference(this.mContext);
        this.mIsSms = isSms;
        this.errorMsg = errorMsg;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.profile_load_pin_input_layout);
        setCancelable(false);
        // Runs after setContentView because the bindings look the views up in the dialog's window;
        // until then every @BindView field is null.
        ButterKnife.bind(this);
        // The keyboard is forced open only if the PIN field actually took focus.
        if (txt_paywith.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Mode table: SMS gives the PIN only; fingerprint-plus-PIN shows the PIN row and the
        // prompt; fingerprint alone hides the PIN row and relies on the prompt; neither gives the
        // PIN only.
        if (mIsSms){
            llPin.setVisibility(View.VISIBLE);
        }
        else {
            if (mPrefs.getIsFingerprintPinEnabled()){
                llPin.setVisibility(View.VISIBLE);
                displayBiometricPrompt();
            }
            else if (mPrefs.getIsFingerprintEnabled()) {
                llPin.setVisibility(View.GONE);
                displayBiometricPrompt();
            } else {
                llPin.setVisibility(View.VISIBLE);
            }
        }


        //Set Profile
        try {
            // A failure while filling the header is only logged, so the dialog still opens for
            // authentication.
            setProfile();
        }
        catch(Exception ignored){
            Log.e("Error: ","error in profile load.");
        }




        if (errorMsg!=null){
            txteError.setVisibility(View.VISIBLE);
            txteError.setText(errorMsg);
        }

        txt_paywith.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Any edit hides the error message passed to the constructor.
                txteError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Empty or missing email and mobile show "NA", for example an empty email gives "Email: NA".
     * The picture skips both Glide caches, so it is loaded again on every open.
     */
    private void setProfile(){
        username.setText(mPrefs.getUserName());
        saccosname.setText(mPrefs.getCopname());
        email.setText("Email: "+getIsNull(mPrefs.getEmail()));
        mobile.setText("Mobile Number: "+getIsNull(mPrefs.getMobileNumber()));

        Glide.with(getContext()).load(mPrefs.getProfileDp()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(userDp);


    }

    /**
     * Returns "NA" for null or empty input, otherwise the value unchanged.
     */
    private String getIsNull(String value){
        if (value==null||value.isEmpty()) value = "NA";
        return value;
    }



    @OnClick(R.id.next)
    public void onButtonClicked() {
        // Needs at least four characters: "123" is ignored and the dialog stays open, while "1234"
        // is sent.
        if (txt_paywith.getText().toString().length()>3) {
            listner.textlistener(txt_paywith.getText().toString(),false);
            dismiss();
        }
    }
    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        // The dialog is dismissed before the listener hears of the cancel.
        dismiss();
        listner.cancel();
    }



    /**
     * Uses the framework BiometricPrompt, available from API 28, with callbacks run on the main
     * executor. A failed attempt is only logged and the prompt keeps listening. An error shows a
     * "Not Authorised" alert, dismisses and cancels. Success goes to
     * FingerPrintAuthenticationSuccess.
     */
    public void displayBiometricPrompt(){

        BiometricPrompt mBiometricPrompt = new BiometricPrompt.Builder(mContext)
                .setTitle("Authenticate To Continue").setSubtitle("Authentication is required to change this setting.")
                .setDescription("Use your fingerprint to log in to "+mContext.getResources().getString(R.string.app_name))
                .setNegativeButton("Cancel", mContext.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyUser("Authentication cancelled");
                        dismiss();
                        listner.cancel();
                    }
                }).build();
        // android supported FingerPrint dialog
        mBiometricPrompt
                .authenticate(getCancellationSignal(),mContext.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode,
                                                      CharSequence errString) {
                        notifyUser("Authentication error: " + errString);
                        errorMessage("Not Authorised");
                        super.onAuthenticationError(errorCode, errString);
                        dismiss();
                        listner.cancel();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode,
                                                     CharSequence helpString) {
                        super.onAuthenticationHelp(helpCode, helpString);
                        notifyUser("Authentication help: " + helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            BiometricPrompt.AuthenticationResult result) {
                        notifyUser("Authentication Succeeded");
                        super.onAuthenticationSucceeded(result);
                        FingerPrintAuthenticationSuccess();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        notifyUser("Authentication failed");
                        super.onAuthenticationFailed();
                    }
                });
    }



    /**
     * When the PIN is also required, success does nothing here and the dialog stays open for PIN
     * entry; otherwise the stored encrypted PIN is sent in place of a typed one.
     */
    private void FingerPrintAuthenticationSuccess(){
        if (!mPrefs.getIsFingerprintPinEnabled()) {
            listner.textlistener(mPrefs.getEncryptedPin(),true);
            dismiss();
        }
    }


    /**
     * Makes a fresh signal for each prompt and keeps it in cancellationSignal; a cancel through it
     * is only logged.
     */
    private CancellationSignal getCancellationSignal() {
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                notifyUser("Cancelled via signal");
            }
        });
        return cancellationSignal;
    }

    /**
     * Logs under the AUTH_MSG tag; nothing is shown to the user.
     */
    private void notifyUser(String message) {
        Log.i("AUTH_MSG",message);
    }


    /**
     * The alert cannot be cancelled by back or outside touch; its OK button closes both the alert
     * and this dialog.
     */
    private void errorMessage(String message) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dismiss();
                    }
                });
        android.app.AlertDialog alert = alertDialog.create();
        alert.show();
    }


}
