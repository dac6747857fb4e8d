/*
 * Wraps three account-to-account server calls: fetching the account list, sending a wallet
 * transfer and looking up a name. Calls are enqueued on the shared API service, so each method
 * returns at once and its result arrives later through the success listener, with the response
 * body, or the failure listener, with null. Transfer and name requests are encrypted before
 * sending; server error text is shown in a dialog and a dropped connection in a toast.
 */
package com.jalravia.zpay.AtoAtransfer.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameRequest;
import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.AtoAtransferRequest;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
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

public class AtoATransferSetvice {
    /**
     * Should be an Activity context, because errormessage builds an AlertDialog from it and the
     * methods show dialogs and toasts with it.
     */
    private Context mContext;

    public AtoATransferSetvice(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A 2xx reply with code 203 is reported to the failure listener.
     */
    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // Retrofit on Android runs these callbacks on the main thread, which is why they can show
        // toasts and dialogs directly.
        API.getService(mContext).getAtoAAccountList().enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // For example, a 203 reply that carries a body still shows this toast, and
                        // the body is dropped.
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {

                    // A 401 logs out first and then shows the server's message if it is non-empty;
                    // this branch does not call the failure listener.
                    LogOutUtils.logOut(mContext);

                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (!message.getOutStatus().getMessage().isEmpty()) {
                        errormessage(message.getOutStatus().getMessage());
                    }

                } else {
                    // Any other error code shows the parsed server message when it is non-empty,
                    // then reports failure with null.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (!message.getOutStatus().getMessage().isEmpty()) {
                        errormessage(message.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                // onFailure means no HTTP reply was received or it could not be processed, so a
                // generic no-connection toast is shown.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });

    }

    /**
     * Shows a modal alert with one OK button; setCancelable(false) stops the back key from closing
     * it, so only OK dismisses it.
     */
    public void errormessage(String string) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(string);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // show() needs the UI thread; the callers here reach it from Retrofit callbacks, which run
        // there.
        alertDialog.show();
    }

    public void walletTransfer(AtoAtransferRequest atoAtransferRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // Only the encrypted model is sent; the plain AtoAtransferRequest never reaches the
        // service call.
        EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(atoAtransferRequest, mContext);
        API.getService(mContext).walletTransfer(requestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    // Codes other than 203 pass the body on without reading it; a 203 passes only
                    // when the body's out-status is 200. For example, 203 with status 500 shows
                    // the toast and fails, while 203 with status 200 succeeds.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else if (response.body().getOutStatus().getStatus() != 200) {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    } else {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else if (response.code() == 401) {
                    // Unlike getAccountList, a 401 here does not log out: it shows the server
                    // message in a DialodWithMessage, if non-empty, and reports failure.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (!message.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, message.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);

                } else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (!message.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, message.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });

    }


    /**
     * Sends an encrypted name request; a 203 fails without reading the body, unlike
     * walletTransfer.
     */
    public void getAtoAname(AtoAgetNameRequest atoAgetNameRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(atoAgetNameRequest, mContext);
        API.getService(mContext).requestNameAtoA(requestModel).enqueue(new Callback<AtoAgetNameResponse>() {
            @Override
            public void onResponse(Call<AtoAgetNameResponse> call, Response<AtoAgetNameResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }


                } else {
                    // The 401 and other-code branches behave alike, showing a non-empty server
                    // message; the failure listener then runs for both.
                    if (response.code() == 401) {
                        ErrorMessage message = ErrorUtils.parseError(response);
                        if (!message.getOutStatus().getMessage().isEmpty()) {
                            DialodWithMessage dialodWithMessage = new DialodWithMessage();
                            dialodWithMessage.dialog(mContext, message.getOutStatus().getMessage());
                        }
                    } else {
                        ErrorMessage message = ErrorUtils.parseError(response);
                        if (!message.getOutStatus().getMessage().isEmpty()) {
                            DialodWithMessage dialodWithMessage = new DialodWithMessage();
                            dialodWithMessage.dialog(mContext, message.getOutStatus().getMessage());
                        }
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AtoAgetNameResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });

    }
}
