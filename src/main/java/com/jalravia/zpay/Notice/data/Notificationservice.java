/*
 * Sends encrypted notification requests and reacts to their results. regforNotice registers an FCM
 * token and on success saves it to ZpayPreference; getNoticeList fetches notifications and hands
 * them to caller-supplied listeners. Each request is encrypted with the stored Context, then
 * queued through Retrofit. Server error bodies are read with ErrorUtils and their text goes to
 * errormessage.
 */
package com.jalravia.zpay.Notice.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.Notice.model.NotificationListRequest;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.Notice.model.SendFCMTokenRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notificationservice {


    /**
     * Used for preferences, encryption, the API service, toasts, dialogs and logout; it must stay
     * valid until the callbacks run.
     */
    private Context mContext;

    public Notificationservice(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Works without listeners; its only results are saved preferences, logout, toasts or error
     * dialogs.
     */
    public void regforNotice(final SendFCMTokenRequest mRequest) {
        final ZpayPreference mPrefs = new ZpayPreference(mContext);
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(mRequest, mContext);
        Call<OutStatusData> mRegister = API.getService(mContext).requestForNoticeRegistration(encryptedRequestModel);
        mRegister.enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    // Storing the token along with the sent flag records that this token is now
                    // registered with the server.
                    mPrefs.setFCmToken(mRequest.getFCMToken());
                    mPrefs.setHasFCMSend(true);
                } else if (response.code() == 401) {
                    // Logout runs before the error body is parsed, and on this 401 branch the
                    // message comes from getError.
                    LogOutUtils.logOut(mContext);
                    ErrorMessage baseError = ErrorUtils.parseError(response);
                    errormessage(baseError.getError());
                } else {
                    ErrorMessage baseError = ErrorUtils.parseError(response);
                    // Only a non-empty outStatus message leads to a dialog, yet the text passed is
                    // getError_description.
                    if (!baseError.getOutStatus().getMessage().isEmpty()) {
                        errormessage(baseError.getError_description());
                    }
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                // A transport failure only shows a toast; preferences are left unchanged, so the
                // sent flag stays as it was.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();


            }
        });

    }


    /**
     * The outcome goes to exactly one of the listeners on every branch except 401, which calls
     * neither.
     */
    public void getNoticeList(NotificationListRequest requestList, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(requestList, mContext);
        Call<NotificationListResponse> call = API.getService(mContext).requestForNoticeList(encryptedRequestModel);
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(final Call<NotificationListResponse> call, Response<NotificationListResponse> response) {

                if (response.isSuccessful()) {
                    // Any 2xx counts as successful, so 203 is checked here: 200 passes the body
                    // on, 203 shows a toast and reports failure.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());

                    } else {

                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    // Logs out first; the server's outStatus message is then shown only when it is
                    // not empty.
                    LogOutUtils.logOut(mContext);
                    ErrorMessage baseError = ErrorUtils.parseError(response);
                    if (!baseError.getOutStatus().getMessage().isEmpty()) {
                        errormessage(baseError.getOutStatus().getMessage());
                    }

                } else {
                    ErrorMessage baseError = ErrorUtils.parseError(response);
                    if (!baseError.getOutStatus().getMessage().isEmpty()) {
                        errormessage(baseError.getOutStatus().getMessage());
                    }
                    // Called whether or not a message was shown, so the caller's progress dialog
                    // is always released on this branch.
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                // Null is passed because the caller needs no details; the toast tells the user
                // what happened.
                onErrorImpl.onErrorListener(null);
            }
        });
    }


    /**
     * Builds a non-cancelable AlertDialog with the given message and an OK button that dismisses
     * it.
     */
    public void errormessage(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        // The AlertDialog is created from the builder first; message, cancelability and button are
        // then set on the dialog instance itself.
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        // This setButton overload takes the button text and its listener in a single call.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Only an activity can show a dialog; the token registration runs with the application's
        // context.
        if (mContext instanceof Activity)
            alertDialog.show();

    }
}
