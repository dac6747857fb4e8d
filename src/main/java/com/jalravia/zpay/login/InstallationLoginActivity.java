/*
 * Logs a device in to a cooperative account. The user types a code, and the app sends it to
 * LoginService along with an encrypted value. On success it stores the returned cooperative
 * details in ZpayPreference, then moves to UserLogin. The generated binding class wires the views
 * and the button, whose click calls onbtnclick and then dologin. A progress dialog covers the
 * request and is dismissed on either outcome, and a failure shows nothing further.
 */
package com.jalravia.zpay.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import io.realm.Realm;

public class InstallationLoginActivity extends AppCompatActivity {

    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText username;
    EditText password;
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instalationlogin);
        // Binds username, password and the login button through
        // InstallationLoginActivity_ViewBinding. It must follow setContentView, because the
        // binding looks the views up in the window and throws if a required one is missing.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void onbtnclick() {
        dologin();
    }

    private void dologin() {
        String encryptpassword = null;
        // Encrypts the username field's text; if encryption throws, the trace is printed and null
        // is passed on to doLogIn.
        try {
            encryptpassword = EncryptionDecrption.setEncryptedString(username.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressDialog dialog=new ProgressDialog(this);
        dialog.setMessage("Log in inProgress...");
        dialog.show();
        new LoginService(this).doLogIn(username.getText().toString(), encryptpassword, new OnsuccessListener() {
            @Override
            public void onSuccess(Object responseMessage) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                LoginResponse loginResponse = (LoginResponse) responseMessage;
                // Every stored value comes from getCopDetail() except the cooperative key, which
                // is the text typed into username.
                ZpayPreference preference = new ZpayPreference(InstallationLoginActivity.this);
                preference.setIP(loginResponse.getCopDetail().getiP());
                preference.setCooperative(username.getText().toString());
                preference.setCopname(loginResponse.getCopDetail().getName());
                preference.setCopaddress(loginResponse.getCopDetail().getAddress());
                preference.setCoplogourl(loginResponse.getCopDetail().getLogo());
                preference.setCooperativeId(String.valueOf(loginResponse.getCopDetail().getCopid()));
                preference.setInstallationUserId(String.valueOf(loginResponse.getCopDetail().getInstallationuser()));
                preference.setCopbannerurl(loginResponse.getCopDetail().getBanner());
                preference.setIs_Offline(loginResponse.getCopDetail().isOfflineActivated());
                preference.setSMSKey(loginResponse.getCopDetail().getKeyWord());
                // Runs only after all preferences are written, so UserLogin sees them. It also
                // finishes this activity, so Back does not return here.
                gotouserlogin();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                dialog.dismiss();
            }
        });
    }



    public void gotouserlogin() {
        startActivity(new Intent(InstallationLoginActivity.this, UserLogin.class));
        finish();
    }

    /**
     * Unlike gotouserlogin, this keeps the activity on the back stack.
     */
    public void gotooption() {
        Intent intent = new Intent(InstallationLoginActivity.this, UserLogin.class);
        startActivity(intent);
    }
}
