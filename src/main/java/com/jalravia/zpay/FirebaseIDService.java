/*
 * Handles Firebase instance-ID token refreshes and decides whether the new token goes to the
 * server or only into local preferences. onTokenRefresh fetches and logs the token, then checks
 * login state and the stored token; sendRegistrationToServer builds a SendFCMTokenRequest from
 * stored ids and today's date and hands it to Notificationservice.
 */
package com.jalravia.zpay;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.jalravia.zpay.Notice.data.Notificationservice;
import com.jalravia.zpay.Notice.model.SendFCMTokenRequest;
import com.jalravia.zpay.Utils.ZpayPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FirebaseIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseIDService";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();


        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        ZpayPreference zpayPreference=new ZpayPreference(getApplicationContext());
        // Sends only for a logged-in user whose saved token differs from the refreshed one.
        if (zpayPreference.isUserLogIn() == true && !zpayPreference.getFCMToken().equals(refreshedToken)) {
            sendRegistrationToServer(refreshedToken);
        }else {
            // Reached when logged out or when the token is unchanged, so the token is saved here
            // but not sent.
            zpayPreference.setFCmToken(refreshedToken);
        }
    }

    private void sendRegistrationToServer(String refreshedToken) {
        ZpayPreference zpayPreference=new ZpayPreference(this);
        SendFCMTokenRequest sendFCMTokenRequest = new SendFCMTokenRequest();
        sendFCMTokenRequest.setFCMToken(refreshedToken);
        sendFCMTokenRequest.setTokenId(zpayPreference.getTokenId());
        // Both ids are read from preferences, tying the token to the current user and cooperative.
        sendFCMTokenRequest.setSakosId(zpayPreference.getCooperativeId());
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date is a four-digit year, two-digit month and two-digit day joined by hyphens.
        sendFCMTokenRequest.setRequestDate(sdf.format(calendar.getTime()));
        Notificationservice notificationservice = new Notificationservice(getApplicationContext());
        notificationservice.regforNotice(sendFCMTokenRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
