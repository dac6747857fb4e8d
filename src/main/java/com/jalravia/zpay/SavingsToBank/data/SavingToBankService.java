/*
 * Sends the three bank-out calls through the shared API service. Each call is queued
 * asynchronously with a ServiceCallback, which turns the HTTP result into one listener call. The
 * bank list call has no body. The validation and transfer calls first wrap their request with
 * EncryptionDecrption.getencryptedata and the context, then send the wrapped model. The held
 * Context serves all three: it builds the service, and the callback uses it for toasts, dialogs
 * and logout.
 */
package com.jalravia.zpay.SavingsToBank.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankOutRequest;
import com.jalravia.zpay.SavingsToBank.model.BankOutResponse;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.SavingsToBank.model.ValidateBankAccountRequest;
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

/**
 * Saving-to-bank (NCHL bank-out) calls. Every call ends in exactly one listener call, so the
 * caller's progress dialogs always close: 2xx other than 203 goes to onSuccess with the body;
 * anything else goes to onErrorListener(null) after the user is told why.
 */
public class SavingToBankService {

    /**
     * Also used inside the callback when the reply arrives, which happens after the calling method
     * has already returned.
     */
    Context mContext;

    public SavingToBankService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sends no body. The reply is parsed as NchlBankList and passed to onSuccess unchanged.
     */
    public void getNchlBankList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        API.getService(mContext).getNchlBankList().enqueue(new ServiceCallback<NchlBankList>(onSuccessImpl, onErrorImpl));
    }

    /**
     * Asks the server to check the receiving account; the reply carries the charge and the
     * reference number of the transfer.
     */
    public void validateBankAccount(ValidateBankAccountRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // The plain request is never sent; the call carries only the encrypted model built from it
        // with the context.
        EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(request, mContext);
        API.getService(mContext).validateBankAccount(requestModel).enqueue(new ServiceCallback<BankAccountValidationResponse>(onSuccessImpl, onErrorImpl));
    }

    public void BankOut(BankOutRequest request, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // Encrypts the whole BankOutRequest, including the validated account fields it inherits,
        // in the same way as the validation call.
        EncryptedRequestModel requestModel = EncryptionDecrption.getencryptedata(request, mContext);
        API.getService(mContext).bankOut(requestModel).enqueue(new ServiceCallback<BankOutResponse>(onSuccessImpl, onErrorImpl));
    }

    /**
     * Same status handling as the other services: 401 logs out, 404 is "service not available",
     * other errors show the server's error_description or OutStatus message.
     */
    private class ServiceCallback<T> implements Callback<T> {
        /**
         * Each enqueue gets its own callback, so calls made at the same time each report to their
         * own listeners.
         */
        final OnsuccessListener onSuccessImpl;
        final FailureListener onErrorImpl;

        ServiceCallback(OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
            this.onSuccessImpl = onSuccessImpl;
            this.onErrorImpl = onErrorImpl;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Retrofit counts every 2xx as successful, so 203 is excluded here and handled as an
            // error by the next branch. For example, 200 goes to onSuccess, while 203 shows a
            // toast and calls onErrorListener(null).
            if (response.isSuccessful() && response.code() != 203) {
                onSuccessImpl.onSuccess(response.body());
            } else if (response.code() == 203) {
                Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            } else if (response.code() == 401) {
                // The logout runs before the toast and before the listener, so the session is
                // already handled when the caller hears of the error.
                LogOutUtils.logOut(mContext);
                Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            } else if (response.code() == 404) {
                Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            } else {
                // Any other code, such as 400 or 500, has its error body parsed. error_description
                // wins over OutStatus.message. When neither is set, no message is shown, but the
                // listener is still called.
                ErrorMessage message = ErrorUtils.parseError(response);
                if (message.getError_description() != null) {
                    new DialodWithMessage().dialog(mContext, message.getError_description());
                } else if (message.getOutStatus() != null && message.getOutStatus().getMessage() != null) {
                    new DialodWithMessage().dialog(mContext, message.getOutStatus().getMessage());
                }
                onErrorImpl.onErrorListener(null);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Reached when no usable HTTP reply comes back, such as a network fault or a body that
            // cannot be converted. The user is always told there is no connection.
            Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            onErrorImpl.onErrorListener(null);
        }
    }
}
