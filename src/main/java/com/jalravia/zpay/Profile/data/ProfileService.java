/*
 * Fetches the profile detail asynchronously and reports the outcome through two listeners. The
 * request is encrypted first and then sent with Retrofit's enqueue. The callback sorts the reply:
 * a successful reply other than 203 goes to onSuccess with its body, while 203 and network
 * failures show a toast and pass null to the error listener. A 401 logs the user out, and any
 * other error is parsed into an ErrorMessage.
 */
package com.jalravia.zpay.Profile.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.Profile.model.ProfileRequest;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.R;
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

public class ProfileService {
    private Context mContext;

    public ProfileService(Context context) {
        mContext = context;
    }

    public void getProfileDetail(ProfileRequest profileRequest, final OnsuccessListener onSuccessListener
            , final FailureListener onErrorListener) {
        // The plain ProfileRequest is never sent; only the encrypted model built from it and
        // mContext goes to the service.
        EncryptedRequestModel encryptedRequestModel
                = EncryptionDecrption.getencryptedata(profileRequest, mContext);
        Call<ProfileResponse> call = API.getService(mContext).getProfileDetail(encryptedRequestModel);
        // enqueue returns at once, and Retrofit on Android runs these callbacks later on the main
        // thread, which lets them show toasts.
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.isSuccessful()) {
                    // 203 lies in the 2xx range, so isSuccessful is true, yet it is handled as a
                    // failure: a toast, then the error listener with null instead of an
                    // ErrorMessage.
                    if (response.code() == 203) {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care"
                                , Toast.LENGTH_SHORT).show();
                        onErrorListener.onErrorListener(null);
                    } else {
                        onSuccessListener.onSuccess(response.body());
                    }
                } else {
                    // On 401 neither listener is called, so a caller waiting on either one gets no
                    // callback after the logout.
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mContext);
                        Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        ErrorMessage outStatus = ErrorUtils.parseError(response);
                        // The error listener fires only when the parsed message is non-empty; with
                        // an empty message neither listener is called.
                        if (!outStatus.getOutStatus().getMessage().isEmpty()) {
                            onErrorListener.onErrorListener(outStatus);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // onFailure covers calls that got no HTTP reply, such as a network error, and
                // every such case shows the no-internet message before the error listener receives
                // null.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorListener.onErrorListener(null);
            }
        });
    }
}
