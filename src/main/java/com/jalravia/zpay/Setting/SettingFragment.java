/*
 * Runs the settings screen: it binds its views, sets the toolbar, and hides the
 * cooperative-refresh and fingerprint rows when they do not apply. The two fingerprint switches
 * share state: each click passes a Toogle flag through JavaUtils.Toogle before the change is
 * confirmed. A transaction-PIN check through SettingService or a system BiometricPrompt does the
 * confirming, and only a confirmed value is written to ZpayPreference; a failure toggles the flag
 * again and resets the switch. Other actions open dialogs, log out, re-register, or refresh the
 * cooperative by logging in again with the stored installation user and then restarting at
 * UserLogin.
 */
package com.jalravia.zpay.Setting;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalravia.zpay.FingerPrint.IsFingerPrintAvailable;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.customdialogs.PasswordChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.PinChangeDialog;
import com.jalravia.zpay.Setting.customdialogs.SettingPinDialog;
import com.jalravia.zpay.Setting.data.SettingService;
import com.jalravia.zpay.Setting.model.PinVerfyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.JavaUtils;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.SimpleAlert;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.devices.Devices;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;

public class SettingFragment extends AppCompatActivity{
    /**
     * After a PIN check succeeds for one of these switches, the other is unchecked, so that path
     * never leaves both on.
     */
    Switch switchFingerprint,switchFingerprintPin;
    RelativeLayout llDevices;
    Toolbar toolbar;
    TextView tvTitleToolbar;
    ZpayPreference mPrefs;
    LinearLayout llRefreshCoop, llfinger;
    EditText txt;
    Button btnEncrypt;
    RegularTextView txtEncrypted;
    /**
     * Boxed switch states, loaded from preferences only in onCreate on API 28+ with fingerprint
     * support; otherwise they stay null. A click changes them before confirmation, and they reach
     * preferences only once a PIN check or biometric prompt succeeds.
     */
    Boolean ToogleFingerprint, ToogleFingerprintAndPin;
    /**
     * Holds the signal of the latest biometric prompt; getCancellationSignal replaces it on every
     * call.
     */
    private CancellationSignal cancellationSignal;
    TextView txt_about;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_fragment);
        ButterKnife.bind(this);
        mPrefs = new ZpayPreference(this);
        setToolbar("Settings");
        // The refresh-cooperative row appears only when IconSelector.isZicoopMain returns true for
        // the "Teachers" key.
        if (IconSelector.isZicoopMain("Teachers"))
            llRefreshCoop.setVisibility(View.VISIBLE);
        else
            llRefreshCoop.setVisibility(View.GONE);

        // BiometricPrompt needs API 28 (P). Below that, or without fingerprint hardware, the
        // fingerprint row is hidden and the flags are never loaded.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            if (IsFingerPrintAvailable.isHardwareSupported(this) && IsFingerPrintAvailable.isSdkVersionSupported()) {
                ToogleFingerprint = mPrefs.getIsFingerprintEnabled();
                ToogleFingerprintAndPin = mPrefs.getIsFingerprintPinEnabled();
                switchFingerprint.setChecked(ToogleFingerprint);
                switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
            } else
                llfinger.setVisibility(View.GONE);
        }
        else
            llfinger.setVisibility(View.GONE);
    }
    /**
     * Rewrites the about text for the mCONNECT variant by replacing every "mCOOP" in the string
     * resource.
     */
    private void setImageForUBN()
    {
        txt_about.setText(getResources().getString(R.string.about_mcoop).replace("mCOOP","mCONNECT"));
    }
    /**
     * Requires appBar in the layout and tvTitleToolbar already bound; getSupportActionBar returns
     * the bar here because setSupportActionBar runs first.
     */
    public void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }
    @Override
    public void onBackPressed() {
            startActivity(new Intent(SettingFragment.this, MainActivity.class));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Asks before logging out: OK runs logout and then dismisses, Cancel only dismisses.
     */
    public void setBtn_logout()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to logout?");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                logout(); dialog.dismiss();}});
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}});
        // This later call overrides the earlier setCancelable(false), so back or a touch outside
        // also dismisses the dialog without logging out.
        builder.setCancelable(true);
        builder.create().show();
    }
    public void coop_logout()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to re-register your co-operative?");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
               cooperativelogout(); dialog.dismiss();}});
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}});
        builder.setCancelable(true);
        builder.create().show();
    }
    /**
     * finish() only schedules the close, so the context is still usable when
     * LogOutUtils.reregisterSaccos runs after it.
     */
    public void cooperativelogout() {
        finish();
        LogOutUtils.reregisterSaccos(this);
    }
    /**
     * The order here is reversed: LogOutUtils.logOut runs while the activity is still live, and
     * finish comes after.
     */
    public void logout() {
        LogOutUtils.logOut(this);
        finish();
    }
    public void changepassword() {
        PasswordChangeDialog passwordChangeDialog = new PasswordChangeDialog(this);
        passwordChangeDialog.show();
        // The window is sized after show(), so full width and wrapped height apply to the dialog
        // as displayed.
        passwordChangeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    public void changepin() {
        PinChangeDialog pinChangeDialog = new PinChangeDialog(this);
        pinChangeDialog.show();
        pinChangeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    public void refreshConnection() {
        new RefreshIP().refreshIP(this);
    }

    /**
     * Asks before refreshing. OK calls refreshCoOperatiove, which logs in again and ends at
     * UserLogin.
     */
    public void refreshCoop()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your co-operative credential will be refreshed and you will be redirected to user login page.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                refreshCoOperatiove(); dialog.dismiss();}});
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}});
        builder.setCancelable(true);
        builder.create().show();
    }
    public void refreshCoOperatiove() {
        final ProgressDialog mProgress;
        String password = null;
        final ZpayPreference prefs = new ZpayPreference(this);
        // If encryption throws, the stack trace is printed and password stays null, so the login
        // below is still sent with a null password.
        try {
            password = EncryptionDecrption.setEncryptedString(prefs.getInstallationUser());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("Log in inProgress...");
        mProgress.show();
        // The progress dialog is shown before the call and dismissed in both callbacks, so nothing
        // is left on screen whether the login succeeds or fails.
        new LoginService(this).doLogIn(prefs.getInstallationUser(), password,
                new OnsuccessListener() {
            @Override
            public void onSuccess(Object MainApiResponse) {
                mProgress.dismiss();
                LoginResponse loginResponse = (LoginResponse) MainApiResponse;
                ZpayPreference mPrefs = new ZpayPreference(SettingFragment.this);
                // cooperativelogOut runs before the new cooperative details are written, so
                // whatever it resets cannot touch the values set on the next lines.
                mPrefs.cooperativelogOut();
                mPrefs.setIP(loginResponse.getCopDetail().getiP());
                mPrefs.setCopname(loginResponse.getCopDetail().getName());
                mPrefs.setCopaddress(loginResponse.getCopDetail().getAddress());
                mPrefs.setCoplogourl(loginResponse.getCopDetail().getLogo());
                // The numeric ids pass through String.valueOf, because the preferences store them
                // as strings.
                mPrefs.setCooperativeId(String.valueOf(loginResponse.getCopDetail().getCopid()));
                mPrefs.setInstallationUserId(String.valueOf(loginResponse.getCopDetail().getInstallationuser()));
                mPrefs.setCopbannerurl(loginResponse.getCopDetail().getBanner());
                gotouserlogin();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorCode) {
                mProgress.dismiss();
            }
        });
    }
    public void gotouserlogin()
    {
        Intent i = new Intent(SettingFragment.this,UserLogin.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so UserLogin starts as its
        // only activity and back cannot return here; finish() also ends this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
    /**
     * Handles the fingerprint-only switch. The flag is toggled first: a true result asks for the
     * transaction PIN, a false one shows a biometric prompt. Either path then confirms the change
     * or undoes it.
     */
    public void onViewClicked() {
        if (IsFingerPrintAvailable.isFingerprintAvailable(this)) {
            ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
            if (ToogleFingerprint)
                ShowPinDialog(false);
            else
                displayBiometricPrompt(false);
        } else {
            // With no enrolled fingerprint, the switch is forced off and the flag is left as it
            // was.
            switchFingerprint.setChecked(false);
            SimpleAlert.ShowMwssage(this, "Please Register your fingerprint first.");
        }
    }
    /**
     * Follows the same flow as onViewClicked, but for the fingerprint-plus-PIN switch, with true
     * passed down each path.
     */
    public void onSwitchClicked() {
        if (IsFingerPrintAvailable.isFingerprintAvailable(this)) {
            ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
            if (ToogleFingerprintAndPin)
                ShowPinDialog(true);
            else
                displayBiometricPrompt(true);
        } else {
            switchFingerprintPin.setChecked(false);
            SimpleAlert.ShowMwssage(this, "Please Register your fingerprint first.");
        }
    }
    /**
     * isPin picks the flag and switch that the verification result applies to: true for
     * fingerprint plus PIN, false for fingerprint only.
     */
    private void ShowPinDialog(final Boolean isPin) {
        SettingPinDialog dialog = new SettingPinDialog(this, new OnDialogTextListener() {
            @Override
            public void textlistener(String text, Boolean istRsA) {
                PinVerfyRequest model = new PinVerfyRequest();
                model.setUserName(mPrefs.getUserName());
                model.setTransactionPin(text);
                model.setRSA(false);
                new SettingService(SettingFragment.this).getTranPinVerified(model, new OnsuccessListener() {
                    @Override
                    public void onSuccess(Object MainApiResponse) {
                        // When the PIN is verified, the chosen flag is saved and the other switch
                        // is unchecked, so both are not left on together.
                        if (isPin) {
                            if(switchFingerprint.isChecked())
                                switchFingerprint.setChecked(false);
                            ToogleFingerprint = false;
                            mPrefs.setIsFingerprintEnabled(false);
                            mPrefs.setIsFingerprintPinEnabled(ToogleFingerprintAndPin);
                        } else {
                            if(switchFingerprintPin.isChecked())
                                switchFingerprintPin.setChecked(false);
                            ToogleFingerprintAndPin = false;
                            mPrefs.setIsFingerprintPinEnabled(false);
                            mPrefs.setIsFingerprintEnabled(ToogleFingerprint);
                        }
                    }
                }, new FailureListener() {
                    @Override
                    public void onErrorListener(Object errorCode) {
                        // On failure the flag passes through Toogle again and the switch is set to
                        // the result, which undoes the change made on click.
                        if (isPin) {
                            ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                            switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                        } else {
                            ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                            switchFingerprint.setChecked(ToogleFingerprint);
                        }
                    }
                });
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Reached when a switch turns a flag false. Only a successful fingerprint match saves the new
     * flag. Cancel or an error each toggle the flag again and reset the switch, while a help
     * message or a failed match changes nothing and the prompt keeps waiting.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public void displayBiometricPrompt(final Boolean pin) {
            new BiometricPrompt.Builder(this)
                    .setTitle("Authenticate To Continue")
                    .setSubtitle("Authentication is required to change this setting.")
                    .setDescription("Use your fingerprint to log in to " + getResources().getString(R.string.app_name))
                    .setNegativeButton("Cancel", getMainExecutor(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (pin) {
                                ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                                switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                            } else {
                                ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                                switchFingerprint.setChecked(ToogleFingerprint);
                            }
                            notifyUser("Authentication cancelled");
                        }
                    }).build().authenticate(getCancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    notifyUser("Authentication error: " + errString);
                    SimpleAlert.ShowMwssage(SettingFragment.this, "Authentication error");
                    if (pin) {
                        ToogleFingerprintAndPin = JavaUtils.Toogle(ToogleFingerprintAndPin);
                        switchFingerprintPin.setChecked(ToogleFingerprintAndPin);
                    } else {
                        ToogleFingerprint = JavaUtils.Toogle(ToogleFingerprint);
                        switchFingerprint.setChecked(ToogleFingerprint);
                    }
                    super.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    // A help message is only a hint; the prompt stays open and the change stands.
                    notifyUser("Authentication help: " + helpString);
                    super.onAuthenticationHelp(helpCode, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    notifyUser("Authentication Succeeded");
                    super.onAuthenticationSucceeded(result);
                    // Success writes the flag as it stands after the click toggle, which makes the
                    // change persistent.
                    if (pin) {
                        mPrefs.setIsFingerprintPinEnabled(ToogleFingerprintAndPin);
                    } else {
                        mPrefs.setIsFingerprintEnabled(ToogleFingerprint);
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();

                }
            });

    }

    @TargetApi(Build.VERSION_CODES.P)
    private CancellationSignal getCancellationSignal() {
        // Creates a new signal on every call and keeps it in the field; its cancel listener only
        // logs.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                notifyUser("Cancelled via signal");
            }
        });
        return cancellationSignal;
    }
    private void notifyUser(String message)
    {
        // Only logs at info level under the Notify_user tag; nothing is shown to the user.
        Log.i("Notify_user",message);
    }

    public void onAboutClick() {
        startActivity(new Intent(this, AboutActivity.class));
    }
    /**
     * Requests the RSA public key for this device and member, sending the device model string as
     * both the device id and the MAC.
     */
    public void onPinSaveClicked() {
        // Preferences are created anew here instead of relying on the instance made in onCreate.
        mPrefs = new ZpayPreference(this);
        RSAKeyRequest model = new RSAKeyRequest();
        model.setDeviceId(DeviceUtil.getDeviceModel());
        model.setDeviceMac(DeviceUtil.getDeviceModel());
        model.setUserId(mPrefs.getMemberId());
        new SettingService(this).getRSAPublicKey(model, new OnsuccessListener() {
            @Override
            public void onSuccess(Object MainApiResponse) {
                RSAKeyResponse response = (RSAKeyResponse) MainApiResponse;

            }
        },  new FailureListener() {
            @Override
            public void onErrorListener(Object errorCode) {

            }
        });
    }

    public void onDevicesClicked() {
        gotoDevices();
    }
    private void gotoDevices() {
        startActivity(new Intent(SettingFragment.this, Devices.class));
    }

}
