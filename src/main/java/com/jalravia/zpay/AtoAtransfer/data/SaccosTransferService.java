/*
 * Wraps four Saccos transfer calls: three list lookups (getSaccosList, getAccountList, getIdType)
 * and the encrypted saccosTransfer. Each enqueues a Retrofit call on the shared API service and
 * returns at once; each branch of the callbacks then ends by calling one listener, the success
 * listener with the body or the failure listener with null. The list lookups handle 203, 401, 404
 * and other codes identically, while saccosTransfer checks the body on 203, skips logout on 401
 * and prefers a different error text.
 */
package com.jalravia.zpay.AtoAtransfer.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferRequest;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaccosTransferService {
    /**
     * Passed to API.getService on every call and used for each toast and dialog, so it must be
     * able to show a dialog.
     */
    Context mContext;

    public SaccosTransferService(Context mContext) {
        this.mContext = mContext;
    }

    public void getSaccosList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // The list calls take no arguments, so nothing is encrypted, unlike saccosTransfer.
        API.getService(mContext).getSaccosList().enqueue(new Callback<SaccosListResponse>() {
            @Override
            public void onResponse(Call<SaccosListResponse> call, Response<SaccosListResponse> response) {
                // A 203 reply is reported as a failure; a 401 logs out and asks the user to sign in
                // again, and a 404 reports the service as unavailable.
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        // Any 2xx code other than 203, such as 200 or 201, passes the body on
                        // unchecked.
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        // The body of a 203 reply is dropped; the caller gets null, not the body.
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {

                    // Logout runs before the toast and the failure listener, so the caller reacts
                    // after it has happened.
                    LogOutUtils.logOut(mContext);

                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }else if (response.code()==404){
                    // A 404 is handled without parsing the error body, using a fixed message.
                    Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }else {
                    // error_description takes precedence over the out-status message; for example,
                    // a 500 body carrying both shows error_description. With neither, no dialog
                    // appears but failure is still reported.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (message.getError_description() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getError_description());

                    } else if (message.getOutStatus().getMessage() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        // Reached only when error_description is null; a null out-status message
                        // then leaves the user with no dialog.
                        d.dialog(mContext, message.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<SaccosListResponse> call, Throwable t) {
                // onFailure fires when no usable HTTP reply arrived, so a no-connection toast is
                // shown and the caller gets null.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });

    }


    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // Same 203, 401, 404 and fallback handling as getSaccosList, only with the transfer
        // account number list as the body.
        API.getService(mContext).getTransferAccNoList().enqueue(new Callback<TransferAccountnoListResponse>() {
            @Override
            public void onResponse(Call<TransferAccountnoListResponse> call, Response<TransferAccountnoListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {

                    // Same order as in getSaccosList: logout, toast, then the failure listener.
                    LogOutUtils.logOut(mContext);

                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                } else if (response.code() == 404) {
                    Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                } else {
                    // Falls through to the out-status message only when error_description is null;
                    // an empty description still opens a dialog.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (message.getError_description() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getError_description());

                    } else if (message.getOutStatus().getMessage() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<TransferAccountnoListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });
    }

    public void getIdType(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // Handled exactly like the other two list calls; keep all three in step when changing a
        // branch in one.
        API.getService(mContext).getIdTypeList().enqueue(new Callback<IdTypeListResponse>() {
            @Override
            public void onResponse(Call<IdTypeListResponse> call, Response<IdTypeListResponse> response) {
                if (response.isSuccessful()) {
                    // Here the success body is an IdTypeListResponse, passed as-is to the caller.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {

                    LogOutUtils.logOut(mContext);

                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }else if (response.code()==404){
                    Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    if (message.getError_description() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getError_description());

                    } else if (message.getOutStatus().getMessage() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getOutStatus().getMessage());
                    }
                    // Failure is reported whether or not a dialog was shown.
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<IdTypeListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });
    }

    /**
     * Sends a Saccos transfer; unlike the list calls, this method null-checks the parsed error
     * before reading it.
     */
    public void saccosTransfer(SaccosTransferRequest saccosTransferRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {

        // Only the encrypted model goes to the service; the plain request is not sent.
        EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(saccosTransferRequest, mContext);
        API.getService(mContext).saccosTransfer(requestModel).enqueue(new Callback<SaccosTransferResponse>() {
            @Override
            public void onResponse(Call<SaccosTransferResponse> call, Response<SaccosTransferResponse> response) {
                if (response.isSuccessful()) {
                    // A 203 counts as success only when the body's out-status is 200: 203 with
                    // status 200 passes the body, 203 with status 400 shows the toast and fails.
                    // Other 2xx codes pass the body unchecked.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else if (response.body().getOutStatus().getStatus() != 200) {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        // The body's own status text is not shown; the toast text is fixed.
                        onErrorImpl.onErrorListener(null);
                    } else {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else if (response.code() == 401) {
                    // A 401 here shows the server message instead of logging out, unlike the three
                    // list calls.
                    ErrorMessage message = ErrorUtils.parseError(response);
                    // The dialog is shown only when the 401 message is non-empty; the failure
                    // listener is always called.
                    if (message != null && message.getOutStatus() != null
                            && message.getOutStatus().getMessage() != null
                            && !message.getOutStatus().getMessage().isEmpty()) {
                        // A new DialodWithMessage is created for each error rather than kept in a
                        // field.
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getOutStatus().getMessage());

                    }
                    onErrorImpl.onErrorListener(null);
                } else if (response.code() == 404) {
                    // Same fixed 404 message as the list calls, with no body parsing.
                    Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                } else {
                    ErrorMessage message = ErrorUtils.parseError(response);
                    // Unlike the list calls, the out-status message is shown whenever it is
                    // present; error_description is used otherwise.
                    if (message != null && message.getOutStatus() != null
                            && message.getOutStatus().getMessage() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        // For example, a 500 body with both texts shows only the out-status
                        // message.
                        d.dialog(mContext, message.getOutStatus().getMessage());

                    } else if (message != null && message.getError_description() != null) {
                        DialodWithMessage d = new DialodWithMessage();
                        d.dialog(mContext, message.getError_description());
                    }
                    // Reached even when neither text exists, so the caller always hears of the
                    // failure.
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<SaccosTransferResponse> call, Throwable t) {
                // Network failure is reported the same way as in the list calls.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });

    }
}
