/*
 * Startup screen that sets up storage and decides where the app goes next. onCreate configures the
 * default Realm database and the preferences, then shows the logo. It may start a background
 * refresh of the offline flag and SMS keyword, and then checks the phone-state permission. Once
 * that permission is held or granted, go waits one second and routes by the stored login flags to
 * installation login, a direct cooperative login through dologin, user login or MainActivity. A
 * denied permission closes the screen.
 */
package com.jalravia.zpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.Utils.CheckInternetConnection;
import com.jalravia.zpay.Utils.IconSelector;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.InstallationLoginActivity;
import com.jalravia.zpay.login.UserLogin;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;
import com.jalravia.zpay.smsMode.SMSModeActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.imageView2)
    ImageView mCoop;
    ZpayPreference mPrefs;
    Realm realm;
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult, so results for
     * other requests are ignored.
     */
    private static int REQUEST_CODE_PERMISSION = 100;
    /**
     * Progress dialog for dologin; the refresh in checkSmsMode uses a local of the same name and
     * records it in refreshDialog instead.
     */
    ProgressDialog dialog;
    private ProgressDialog refreshDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        ButterKnife.bind(this);

        mPrefs = new ZpayPreference(this);

        // Init Realm.
        Realm.init(this);

        // When the stored schema does not match, the local database is deleted rather than
        // migrated, so Realm data saved on the device is lost on such a change.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(0)
                .build();
        // Later Realm.getDefaultInstance calls open the database with this configuration, so it
        // must be set before any of them.
        Realm.setDefaultConfiguration(configuration);

        Log.e("devlog",String.valueOf(mPrefs.isInstallationLogIn()));
        Log.e("devlog",String.valueOf(mPrefs.isUserLogIn()));
        Glide.with(this).load(IconSelector.getIcons("Teachers")).into(logo);
        // The refresh started in checkSmsMode is asynchronous, so the permission check and the
        // delayed routing do not wait for it.
        if (checkSmsMode()) {
            checkForPermission();
        }
    }

    private void setImageForUBN() {
        Glide.with(this).load(R.mipmap.mconnect).into(mCoop);
    }

    private boolean checkSmsMode() {
        // When offline or with no stored installation user, nothing is refreshed; either way the
        // method returns true.
        if (CheckInternetConnection.isConnetedToInternet(this)) {
            if (mPrefs.getInstallationUser() != null) {
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage("Loading...");
                dialog.show();
                refreshDialog = dialog;
                LoginService service = new LoginService(this);
                // Logs in again as the stored installation user only to copy the offline flag and
                // SMS keyword from the reply into the preferences.
                service.doLogIn(mPrefs.getInstallationUser(), null, new OnsuccessListener() {
                    @Override
                    public void onSuccess(Object object) {
                        LoginResponse lo = (LoginResponse) object;
                        ZpayPreference mPrefs = new ZpayPreference(SplashActivity.this);
                        mPrefs.setIs_Offline(lo.getCopDetail().isOfflineActivated());
                        mPrefs.setSMSKey(lo.getCopDetail().getKeyWord());
                        if(dialog.isShowing())
                            dialog.dismiss();
                    }
                }, new FailureListener() {
                    @Override
                    public void onErrorListener(Object object) {
                        if(dialog.isShowing())
                            dialog.dismiss();
                    }
                });
            }
            return true;
        }
        return true;
    }

    public void go() {
        // The Handler is created on the main thread, so the routing runs there after 1000 ms,
        // keeping the splash on screen for at least one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without an installation login, InstallationLoginActivity opens, or dologin runs
                // when IconSelector.isZicoopMain("Teachers") is false. With an installation login
                // but no user login, UserLogin opens. With both, MainActivity opens.
                if (!mPrefs.isInstallationLogIn()) {
                    if (IconSelector.isZicoopMain("Teachers")) {
                        startActivity(new Intent(SplashActivity.this, InstallationLoginActivity.class));
                        finish();
                    } else
                        dologin();
                } else if (!mPrefs.isUserLogIn()) {
                    Intent intent = new Intent(SplashActivity.this, UserLogin.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (IconSelector.isZicoopMain("Teachers")) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);
    }

    private void checkForPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only READ_PHONE_STATE is tested; if it is already granted, the other three
            // permissions in the request are never asked for.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                go();
            } else
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_NETWORK_STATE}, REQUEST_CODE_PERMISSION);
        } else {
            go();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is cancelled, skips this block, so neither go nor
        // finish runs.
        if (requestCode == REQUEST_CODE_PERMISSION && permissions.length > 0) {
            // The result for READ_PHONE_STATE, the permission tested before asking, decides.
            // A denial closes the app.
            boolean granted = false;
            // Both lengths bound the loop so a shorter grantResults cannot overrun. For the four
            // requested permissions with grants {denied, denied, granted, granted}, granted ends
            // true and go runs despite the storage denials; if READ_PHONE_STATE is absent, granted
            // stays false.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (android.Manifest.permission.READ_PHONE_STATE.equals(permissions[i]))
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                go();
            } else {
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void dologin() {
        // The cooperative is identified by the saccos_name string resource, sent as the login name
        // with a null second argument.
        String username = getResources().getString(R.string.saccos_name);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();

        LoginService service = new LoginService(this);
        service.doLogIn(username, null, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                LoginResponse lo = (LoginResponse) object;
                ZpayPreference mPrefs = new ZpayPreference(SplashActivity.this);
                // Stores the returned IP with a trailing slash: "abc" is saved as "abc/", while
                // "abc/" is saved unchanged.
                if (lo.getCopDetail().getiP().substring(lo.getCopDetail().getiP().length() - 1).equalsIgnoreCase("/")) {
                    mPrefs.setIP(lo.getCopDetail().getiP());
                } else
                    mPrefs.setIP(lo.getCopDetail().getiP() + "/");

                mPrefs.setCopname(lo.getCopDetail().getName());
                mPrefs.setCopaddress(lo.getCopDetail().getAddress());
                mPrefs.setCoplogourl(lo.getCopDetail().getLogo());
                mPrefs.setCooperativeId(String.valueOf(lo.getCopDetail().getCopid()));
                mPrefs.setInstallationUserId(String.valueOf(lo.getCopDetail().getInstallationuser()));
                mPrefs.setCopbannerurl(lo.getCopDetail().getBanner());
                mPrefs.setIs_Offline(lo.getCopDetail().isOfflineActivated());
                mPrefs.setSMSKey(lo.getCopDetail().getKeyWord());
                mPrefs.setCooperative(getResources().getString(R.string.saccos_name));
                if(dialog.isShowing())
                    dialog.dismiss();
                // The app moves on to user login only after the settings are stored, clearing
                // activities above UserLogin and closing the splash.
                Intent intent = new Intent(SplashActivity.this, UserLogin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // On failure the dialog is closed but nothing navigates, so the splash screen
                // stays open.
                if(dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the refresh dialog from outliving its activity if the screen
        // closes before the refresh returns.
        if (refreshDialog != null && refreshDialog.isShowing())
            refreshDialog.dismiss();
        super.onDestroy();
    }


    private void gotoSMSMode() {
        // CLEAR_TASK with NEW_TASK starts SMSModeActivity as the root of a fresh task, removing
        // the activities already in it.
        Intent intent = new Intent(this, SMSModeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
