/*
 * Requests the user profile from the server and hands the asynchronous result to caller-supplied
 * success and failure listeners. The ProfileRequest is encrypted with the stored Context before
 * Retrofit queues it. Each HTTP outcome then leads to onSuccess with the body, to a toast or
 * dialog followed by onErrorListener(null), or to logout.
 */
package com.jalravia.zpay.Dashboard.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile {


    private Context mContext;

    public Profile(Context mContext) {
        this.mContext = mContext;
    }


    public void getProfile(ProfileRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) throws Exception {
        // Encryption runs before anything is queued, so any exception it throws leaves getProfile
        // and no request is sent.
        final EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);
        API.getService(mContext).getProfile(encryptedRequestModel).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {

                if (response.isSuccessful()) {
                    // isSuccessful holds for every 2xx code, so 203 arrives here as well: a 200
                    // passes the body to onSuccess, while a 203 takes the toast-and-error branch.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {

                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }


                } else if (response.code() == 401) {
                    // On 401 the session is cleared and a toast is shown; neither listener is
                    // invoked on this branch.
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    // Any exception raised while building the dialog is swallowed, so
                    // onErrorListener below still runs.
                    try {
                        new DialodWithMessage();
                        DialodWithMessage.dialog(mContext, response.message().toString());
                    } catch (Exception e) {
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Retrofit calls this for transport-level failures, not for HTTP error codes,
                // which all go to onResponse.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }


        });

    }


}
