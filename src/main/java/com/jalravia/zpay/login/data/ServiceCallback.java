package com.jalravia.zpay.login.data;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply ladder of the login and forgot-password calls, as in the other services: a 2xx
 * body goes to onSuccess, except 203, which shows the customer-care toast. A 401 logs the user
 * out (when the calls come from an Activity; dialogs hand in their own context). Any other code
 * shows the server's message (the OutStatus message, or the token endpoint's error_description),
 * and a transport failure shows the no-connection toast; all failures end in onErrorListener(null).
 */
class ServiceCallback<T> implements Callback<T> {

    private final Context mContext;
    private final OnsuccessListener onSuccessImpl;
    private final FailureListener onErrorImpl;

    ServiceCallback(Context context, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        this.mContext = context;
        this.onSuccessImpl = onSuccessImpl;
        this.onErrorImpl = onErrorImpl;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            if (response.code() == 203) {
                Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            } else {
                onSuccessImpl.onSuccess(response.body());
            }
        } else if (response.code() == 401) {
            if (mContext instanceof Activity) {
                LogOutUtils.logOut(mContext);
            }
            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
            onErrorImpl.onErrorListener(null);
        } else {
            ErrorMessage errorMessage = ErrorUtils.parseError(response);
            String message = errorMessage.getOutStatus() != null
                    ? errorMessage.getOutStatus().getMessage() : errorMessage.getError_description();
            if (message != null && !message.isEmpty()) {
                DialodWithMessage.dialog(mContext, message);
            }
            onErrorImpl.onErrorListener(null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        onErrorImpl.onErrorListener(null);
    }
}
