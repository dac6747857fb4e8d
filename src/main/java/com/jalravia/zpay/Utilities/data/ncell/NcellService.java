/*
 * Encrypts the pack request, posts it with the signed-in API client and routes the reply to the
 * caller's two listeners. The method returns at once, and the listeners fire later from the
 * Retrofit callback.
 */
package com.jalravia.zpay.Utilities.data.ncell;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackRequest;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the Ncell data and voice packs. Handled like RechargeService's lookups: a 2xx other than
 * 203 is a success, a 401 logs out, other errors and lost connections report a failure.
 */
public class NcellService {
    /**
     * Used for encryption, for building the client, and for logout and toasts inside the callback.
     */
    private Context mcontext;

    public NcellService(Context context) {
        mcontext = context;
    }

    public void getServicePackList(ncellPackRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mcontext);
        API.getService(mcontext).NcellDataPackList(encryptedRequestModel).enqueue(new Callback<ncellPackResponse>() {
            @Override
            public void onResponse(Call<ncellPackResponse> call, Response<ncellPackResponse> response) {
                if (response.isSuccessful()) {
                    // A 203 reply calls neither listener, so the caller gets no answer for it.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else {
                    // An expired session logs the user out, and the failure listener is not called
                    // on this path.
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mcontext);
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        // The failure listener gets null, not the parsed error, so callers learn
                        // only that the request failed.
                        ErrorUtils.parseError(response);
                        onErrorImpl.onErrorListener(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ncellPackResponse> call, Throwable t) {
                // Reached when no usable reply arrived, such as a lost connection, a timeout or an
                // unreadable body. Every such case gets the same no-connection toast.
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
