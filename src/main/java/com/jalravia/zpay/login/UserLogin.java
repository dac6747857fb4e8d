/*
 * Drives the co-operative login screen. On creation it shows the co-operative's name, address and
 * logo from stored preferences, and it requests key material whose key and IV are saved for later
 * use. Login takes two server calls. The first checks that the typed user belongs to the stored
 * co-operative. The second sends the encrypted password with device identifiers. A response
 * carrying a role either stores the session and opens the main screen, or, for an unmapped device,
 * sends a mapping PIN and waits for the mapping dialog to succeed. Session data lives in
 * ZpayPreference, and storing it wipes the default Realm first.
 */
package com.jalravia.zpay.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.RegistrationActivity;
import com.jalravia.zpay.Setting.data.SettingService;
import com.jalravia.zpay.Setting.model.RSAKeyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogClosedListener;
import com.jalravia.zpay.login.customdialogs.DeviceMappingDialog;
import com.jalravia.zpay.login.customdialogs.ForgetPasswordDialog;
import com.jalravia.zpay.login.customdialogs.PasswordResetDialog;
import com.jalravia.zpay.login.customdialogs.PinSetupDialog;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.CooperativeAuthorizeRequest;
import com.jalravia.zpay.login.models.CooperativeAuthorizeResponse;
import com.jalravia.zpay.login.models.DeviceMappingPinSendRequest;
import com.jalravia.zpay.login.models.UserLoginPassword;
import com.jalravia.zpay.login.models.UserLoginResponse;
import com.jalravia.zpay.smsMode.IsSMSModeActive;
import com.jalravia.zpay.smsMode.SMSModeActivity;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;

public class UserLogin extends AppCompatActivity {
    /**
     * The order values make FormValidator check username before password; a failed check shows an
     * error popup, and both onbtnclicks and dologin then send nothing.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText username;
    @NotEmpty(messageId = R.string.nonempty, order = 2)
    EditText password;
    TextView copname;
    TextView copaddress;
    ImageView dp;
    TextView reregistermysaccos;
    Button btnGetKey;
    ImageView imgSms;
    LinearLayout llTop;
    LinearLayout llSmsMode;
    ImageView imgMcoop;
    /**
     * Preference store read for co-operative details and written with the session, PIN state and
     * key material; getEncryptionKeys assigns a fresh instance.
     */
    ZpayPreference mPrefs;
    /**
     * Default Realm opened in onCreate; shared by the amount-list check in getEncryptionKeys and
     * by removeAllData after login.
     */
    Realm realm;
    /**
     * Created in onCreate and registered while the screen is resumed; its onReceive is what routes
     * to SMS mode when connectivity drops.
     */
    private LoginNetworkReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userlogin);
        // Binding must follow setContentView so that reregistermysaccos, llTop, llSmsMode and dp
        // are set before the lines below use them.
        ButterKnife.bind(this);
        // Realm.init has to come before getDefaultInstance, or no default configuration exists to
        // open.
        Realm.init(this);
        this.realm = Realm.getDefaultInstance();
        receiver = new LoginNetworkReceiver();
        mPrefs = new ZpayPreference(this);

        // The re-register link is visible only when IconSelector.isZicoopMain reports true for
        // "Teachers".
        if (IconSelector.isZicoopMain("Teachers")) {
            reregistermysaccos.setVisibility(View.VISIBLE);
        } else {
            reregistermysaccos.setVisibility(View.GONE);
        }

        Log.i("OFFLINE AVAILABLE", String.valueOf(mPrefs.getIs_Offline()));

        // When offline use is not enabled, the top bar and the SMS-mode entry are hidden, so those
        // controls cannot be tapped.
        if (!mPrefs.getIs_Offline()) {
            llTop.setVisibility(View.GONE);
            llSmsMode.setVisibility(View.GONE);
        }

        Log.i("DPURL", String.valueOf(mPrefs.getCoplogourl()));
        // The logo shown is the resource chosen by IconSelector.getIcons; the logged URL is only
        // written to the log and is not loaded.
        Glide.with(UserLogin.this)
                .load(Integer.valueOf(IconSelector.getIcons("Teachers")))
                .into(dp);
        copname.setText(mPrefs.getCopname());
        copaddress.setText(mPrefs.getCopaddress());

        // Runs on every creation, so the key and IV can be stored before the user submits a login.
        getEncryptionKeys();
    }

    private void setImageForUBN() {
        Glide.with(UserLogin.this)
                .load(R.mipmap.mconnect)
                .into(imgMcoop);
    }

    /**
     * Login button handler and first step of login. The authorize request pairs the typed username
     * with the stored installation user and co-operative id. dologin runs only when getIscopvalid
     * is true. Otherwise the server's status message appears in a non-cancelable dialog. The
     * failure callback does nothing, so the form simply stays as it was.
     */
    public void onbtnclicks() {
        boolean isValid = FormValidator.validate(this, new SimpleErrorPopupCallback(this, true));
        if (isValid) {
            CooperativeAuthorizeRequest cooperativeAuthorizeRequest = new CooperativeAuthorizeRequest();
            cooperativeAuthorizeRequest.setUsername(username.getText().toString());
            cooperativeAuthorizeRequest.setInstallatinuser(mPrefs.getInstallationUser());
            cooperativeAuthorizeRequest.setCooperativeid(mPrefs.getCooperativeId());
            new LoginService(this).doAuthorize(cooperativeAuthorizeRequest, new OnsuccessListener() {
                @Override
                public void onSuccess(Object jobj) {
                    CooperativeAuthorizeResponse response = (CooperativeAuthorizeResponse) jobj;
                    if (response.getIscopvalid()) {
                        dologin();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                        builder.setMessage(response.getOutStatus().getMessage());
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }, new FailureListener() {
                @Override
                public void onErrorListener(Object jobj) {
                }
            });

        }
    }

    /**
     * Second login step, reached from onbtnclicks after authorization, and it validates the form
     * again. The password is not sent as typed: it is wrapped in a UserLoginPassword with the
     * device identifiers, the whole object is encrypted, and its value goes to doUserLogIn as the
     * password with grant type "password".
     */
    public void dologin() {
        boolean isValid = FormValidator.validate(this, new SimpleErrorPopupCallback(this, true));
        if (isValid) {
            try {
                // An exception here is only printed, and the login carries on.
                EncryptionDecrption.setEncryptedString(password.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both callbacks close this dialog behind an isShowing check, so a dialog that has
            // already closed is not dismissed twice.
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("loading...");
            dialog.show();

            UserLoginPassword userLoginPassword = new UserLoginPassword();
            userLoginPassword.setPassword(password.getText().toString());
            // DeviceMac receives getDeviceId and DeviceId receives getDeviceModel;
            // callDeviceMappingSMS and getEncryptionKeys use the same pairing, so change all three
            // together.
            userLoginPassword.setDeviceMac(DeviceUtil.getDeviceId(this));
            userLoginPassword.setDeviceId(DeviceUtil.getDeviceModel());

            String userP = String.valueOf(EncryptionDecrption.getencryptedata(userLoginPassword, this).getValue());
            new LoginService(this).doUserLogIn(username.getText().toString(), userP, "password", new OnsuccessListener() {
                @Override
                public void onSuccess(Object jobj) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    final UserLoginResponse response = (UserLoginResponse) jobj;
                    // An empty role id ends the login with a prompt to contact the co-operative; a
                    // non-empty one continues to device mapping or session storage.
                    if (!response.getRoleId().equals("")) {
                        // For an unmapped device a PIN is sent first, and preferences are written
                        // only after the mapping dialog reports success.
                        if (!response.getDeviceMapped()) {
                            callDeviceMappingSMS(response);
                        } else {
                            setPreferences(response);
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(UserLogin.this);
                        builder.setMessage("Please contact your co-operative");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }, new FailureListener() {
                @Override
                public void onErrorListener(Object jobj) {
                    // On any failure RefreshIP runs before the progress dialog closes, and the
                    // user stays on the form.
                    new RefreshIP().refreshIP(UserLogin.this);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            });
        }
    }

    /**
     * Stores the session before navigating, so MainActivity reads the new values. The auth value
     * is token type, a space, then access token; for example, type Bearer and token abc give
     * "Bearer abc". The role id is saved as the token id. The PIN flag and PIN token pass through
     * String.valueOf, so a null is stored as the text "null".
     */
    private void setPreferences(final UserLoginResponse response) {
        mPrefs.setAuthToken(response.getToken_type() + " " + response.getAccess_token());
        mPrefs.setTokenId(response.getRoleId());
        mPrefs.setMemberId(response.getUserId());
        mPrefs.setIsActive(response.getIsactive());
        mPrefs.setChangePassword(response.getChangePAssword());
        mPrefs.setIsPinFirst(String.valueOf(response.getIspinactive()));
        mPrefs.setEncryptedPin(String.valueOf(response.getPinToken()));
        mPrefs.setTranDate(response.getTranDate());
        mPrefs.setDeviceMapped(response.getDeviceMapped());
        Log.e("mPref isPinFirst:", String.valueOf(mPrefs.getIsPinFirst()));
        Log.e("mPref changePass:", String.valueOf(mPrefs.getChangePassword()));

        // Everything in the default Realm from an earlier session is deleted before the main
        // screen opens.
        removeAllData(realm);
        gotouserMainActivity();
    }

    /**
     * Sends a mapping PIN for this user and device, using the model as userip and the device id as
     * usermac. Only a successful send opens the mapping dialog; on failure the progress dialog
     * closes and the form stays.
     */
    private void callDeviceMappingSMS(final UserLoginResponse response) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("loading...");
        dialog.show();

        DeviceMappingPinSendRequest request = new DeviceMappingPinSendRequest();
        request.setUserid(response.getUserId());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));

        new LoginService(this).sendDeviceMappingPin(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object jobj) {
                if (dialog.isShowing())
                    dialog.dismiss();
                gotoDeviceMappingDialog(response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object jobj) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Callback the mapping dialog invokes on success; UserLogin's implementation returns null, and
     * nothing in this class reads the result.
     */
    public interface deviceMapDialogListener {
        Boolean success();
    }

    /**
     * After mapping succeeds, a confirmation alert appears, and only its ok button calls
     * setPreferences. The session is therefore stored, and the main screen opened, only once the
     * user acknowledges. setLayout follows show so the full width applies to the window that is
     * showing.
     */
    private void gotoDeviceMappingDialog(final UserLoginResponse response) {
        DeviceMappingDialog deviceMappingDialog = new DeviceMappingDialog(this, response.getUserId(), new deviceMapDialogListener() {
            @Override
            public Boolean success() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(UserLogin.this);
                alertDialog.setMessage("device mapped successfully.");
                alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPreferences(response);
                        dialog.dismiss();
                    }
                }).show();
                return null;
            }
        });
        deviceMappingDialog.show();
        deviceMappingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Static so other screens can clear the Realm too; deleteAll must run inside a write
     * transaction, which the begin and commit calls supply.
     */
    public static void removeAllData(Realm realm) {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }


    /**
     * Finishing the login activity keeps it off the back stack, so pressing back in the main
     * screen does not return here.
     */
    public void gotouserMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    public void gotouserRegistration() {
        startActivity(new Intent(this, RegistrationActivity.class));
        this.finish();
    }

    /**
     * Closing the PIN setup dialog opens the main screen.
     */
    public void gotoPinSetupDialg() {
        PinSetupDialog pinSetupDialog = new PinSetupDialog(this, new OnDialogClosedListener() {
            @Override
            public void onClosed() {
                gotouserMainActivity();
            }
        });
        pinSetupDialog.show();
        pinSetupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Chains the reset flow: the password reset dialog, then on close PIN setup, then the main
     * screen.
     */
    public void gotoPasswordSetupDialg() {
        PasswordResetDialog passwordResetDialog = new PasswordResetDialog(this, new OnDialogClosedListener() {
            @Override
            public void onClosed() {
                gotoPinSetupDialg();
            }
        });
        passwordResetDialog.show();
        passwordResetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void forgetpassword() {
        ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog(this);
        forgetPasswordDialog.show();
        forgetPasswordDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * refreshIp and refIP do the same thing; the binding attaches refIP to the logo and refreshIp
     * to the mcoop image.
     */
    public void refreshIp() {
        new RefreshIP().refreshIP(this);
    }

    public void refIP() {
        new RefreshIP().refreshIP(this);
    }

    /**
     * Starts another login screen without finishing this one.
     */
    public void gotouseractivity() {
        startActivity(new Intent(this, UserLogin.class));
    }

    /**
     * Back asks for confirmation instead of leaving the screen directly.
     */
    @Override
    public void onBackPressed() {
        exitdialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Click dispatcher shared by several bound views, choosing its case by view id; an id with no
     * case does nothing.
     */
    public void clicked(View view) {
        switch (view.getId()) {
            case R.id.reregistermysaccos:
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setMessage("Are you sure you want to re-register your co-operative?");
                alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Re-registration runs only after Yes; dismissing the alert any other way
                        // leaves the co-operative as it is.
                        goReregisterSaccos();
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
                break;

            case R.id.btn_getKey:
                // Opens the system uninstall prompt for a fixed package name.
                Intent intentDelete = new Intent(Intent.ACTION_DELETE);
                intentDelete.setData(Uri.parse("package:" + "com.saccosplus"));
                startActivity(intentDelete);
                break;

            case R.id.btn_register:
                gotouserRegistration();
                break;

            // Image and text share a case. The three flags start SMSModeActivity in a fresh task
            // and clear the old one, so back cannot reach this screen.
            case R.id.img_sms:
            case R.id.txt_sms:
                Intent intentSmsMode = new Intent(this, SMSModeActivity.class);
                intentSmsMode.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentSmsMode);
                break;
        }
    }

    public void goReregisterSaccos() {
        LogOutUtils.reregisterSaccos(this);
    }


    /**
     * Reacts only to connectivity broadcasts. It switches to SMS mode when the network info
     * reports DISCONNECTED and IsSMSModeActive.isSMSAvailable("57") is true; other states are
     * ignored.
     */
    public class LoginNetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo netInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

                // switch to SMS mode once the connection drops
                if (netInfo != null && netInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                    if (IsSMSModeActive.isSMSAvailable("57")) {
                        gotoSMSMode();
                    }
                }

            }
        }

    }


    /**
     * Yes calls finishAffinity, which closes this activity and those below it in the same task; No
     * only closes the dialog.
     */
    public void exitdialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Do you want to exit application?");
        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finishAffinity();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Requests key material using the device model, the device id and the stored co-operative id
     * as user id. On success the key and IV go into preferences, and an amount list is fetched if
     * Realm has none saved. On failure Retry calls this method again, so it repeats until a
     * success or until Close finishes the activity.
     */
    public void getEncryptionKeys() {
        mPrefs = new ZpayPreference(this);
        RSAKeyRequest request = new RSAKeyRequest();
        request.setDeviceId(DeviceUtil.getDeviceModel());
        request.setDeviceMac(DeviceUtil.getDeviceId(this));
        request.setUserId(mPrefs.getCooperativeId());

        new SettingService(this).getRSAPublicKey(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object jobj) {
                RSAKeyResponse response = (RSAKeyResponse) jobj;
                mPrefs.setAES_KEY(response.getKey());
                mPrefs.setAES_IV(response.getIv());

                // get amount list
                if(!AmountListDBHandler.isAmountListSaved(realm)){
                    AmountListDBHandler.getTopupAmountList(UserLogin.this);
                }

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object jobj) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(UserLogin.this);
                builder.setMessage("Could not get the encryption key.");
                TextView input = new TextView(UserLogin.this);
                builder.setView(input);
                builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getEncryptionKeys();
                    }
                });
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Starts SMSModeActivity with the same flags as the SMS case in clicked; the img_sms binding
     * calls clicked first and then this method.
     */
    public void onViewClicked() {
        Log.i("CLICKED:", " YES");
        Intent intentSmsMode = new Intent(this, SMSModeActivity.class);
        intentSmsMode.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentSmsMode);
    }

    /**
     * Called from LoginNetworkReceiver when the connection drops, with the same task-clearing
     * flags as the click paths.
     */
    public void gotoSMSMode() {
        Intent intentSmsMode = new Intent(this, SMSModeActivity.class);
        intentSmsMode.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentSmsMode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentSmsMode);
    }


}
