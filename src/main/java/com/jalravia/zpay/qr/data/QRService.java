/*
 * Fetches the account details behind a scanned QR token. The request is encrypted with the held
 * Context and sent through the Retrofit service asynchronously. The reply is then routed to one of
 * two callbacks. A usable body goes to onSuccess. Every other outcome shows a toast or dialog and
 * then calls onErrorListener with null, so callers get no error details.
 */
package com.jalravia.zpay.qr.data;

import android.content.Context;
import android.widget.Toast;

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
import com.jalravia.zpay.qr.model.QRDetailRequest;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRService {


    /**
     * Used from the asynchronous callbacks for toasts, dialogs and logout, so it is still
     * referenced after getQRDetail returns.
     */
    private Context mContext;

    public QRService(Context mContext) {
        this.mContext = mContext;


    }

    public void getQRDetail(QRDetailRequest mRequest, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {

        // Only this encrypted wrapper is sent; the plain request object never goes over the wire.
        final EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(mRequest, mContext);
        API.getService(mContext).getQRdetail(requestModel).enqueue(new Callback<QRDetailResponse>() {
            @Override
            public void onResponse(Call<QRDetailResponse> call, Response<QRDetailResponse> response) {
                if (response.isSuccessful()) {
                    // Retrofit counts any 2xx as successful, so 203 has to be split off here; it
                    // is treated as an error and its body is ignored.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }

                } else {
                    // A 401 clears the session through LogOutUtils before asking the user to log
                    // in again.
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mContext);
                        Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 404) {
                        Toast.makeText(mContext, "Please contact service provider", Toast.LENGTH_SHORT).show();

                    } else {

                        // For any other error code, the error body is parsed and its OutStatus
                        // message is shown in a dialog only when it is non-empty.
                        ErrorMessage errorMessage = ErrorUtils.parseError(response);
                        if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                            DialodWithMessage dialodWithMessage = new DialodWithMessage();
                            dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                        }


                    }
                    // Reached after every non-2xx branch, including 401 and 404, so callers can
                    // end their loading state.
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<QRDetailResponse> call, Throwable t) {
                // Retrofit calls this for network errors and for exceptions while building the
                // request or reading the response, yet the toast always reports no connection.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });

    }
}
