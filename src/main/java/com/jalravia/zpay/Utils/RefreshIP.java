/*
 * Re-runs the cooperative login to learn the server's current IP, and stores it in ZpayPreference
 * when it differs from the saved one. A progress dialog covers the request. Success dismisses it
 * and compares the IPs; failure dismisses it and shows a could-not-connect toast.
 */
package com.jalravia.zpay.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.data.LoginService;
import com.jalravia.zpay.login.models.LoginResponse;

public class RefreshIP {

    public void refreshIP(Context context) {


        final ZpayPreference mPrefs = new ZpayPreference(context);

        // The login's second argument is EncryptionDecrption.setEncryptedString applied to the
        // stored cooperative value. If that call throws, the value stays null and the request
        // below still goes out with null.
        String decryptedPassword = null;
        try {
            decryptedPassword = EncryptionDecrption.setEncryptedString(mPrefs.getCooperative());
        } catch (Exception e) {
            e.printStackTrace();
        }


        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        LoginService loginService = new LoginService(context);
        // With no stored cooperative, nothing is sent and the dialog is never shown, so the method
        // returns without any visible effect.
        if (mPrefs.getCooperative() != null) {
            dialog.show();
            loginService.doLogIn(mPrefs.getCooperative(), decryptedPassword, new OnsuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LoginResponse userLoginResponse = (LoginResponse) result;
                    // The comparison ignores case, and only a mismatch writes the IP from the
                    // response into preferences; a match just logs "True".
                    if (userLoginResponse.getCopDetail().getiP().equalsIgnoreCase(mPrefs.getIp())) {
                        Log.i("IPMATCHED", "True");

                    } else {
                        Log.i("IPMATCHED", "False");
                        mPrefs.setIP(userLoginResponse.getCopDetail().getiP());
                    }


                }
            }, new FailureListener() {
                @Override
                public void onErrorListener(Object result) {
                    dialog.dismiss();
                    Toast.makeText(context, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

}
