/*
 * Sends the statement screens' five API calls asynchronously through Retrofit and turns each
 * outcome into a call on the caller's success or failure listener. The three history calls first
 * encrypt their request object with EncryptionDecrption.getencryptedata; the two account-list
 * calls send no body. All five handle responses the same way. A 2xx other than 203 passes the body
 * to onSuccess, and 203 shows a toast and calls onErrorListener(null). A 401 logs out and shows a
 * toast. Any other code shows the server's message if there is one and calls
 * onErrorListener(null), and a transport failure shows a no-internet toast and does the same.
 */
package com.jalravia.zpay.Statements.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.LoanHistoryRequest;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Statements.model.WalletHistoryRequest;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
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

public class Service {
    /**
     * Used to build the API service and to show every toast, error dialog and logout.
     */
    private Context mContext;

    public Service(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Fetches the account list; it takes no request, so nothing is encrypted.
     */
    public void getAccountList(OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        // Each method builds its service through API.getService and enqueues at once; no Call is
        // returned, so a request cannot be cancelled through this class.
        API.getService(mContext).getAccountList().enqueue(new Callback<AccountListResponse>() {
            // Retrofit on Android runs enqueue callbacks on the main thread, which is what lets
            // these branches show toasts and dialogs directly.
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                // isSuccessful covers every code from 200 to 299, so 203 lands here and needs its
                // own check: 200 goes to onSuccess, and 203 goes to the toast below.
                if (response.isSuccessful()) {
                    // A 203 here calls the error listener, so a caller waiting on one still hears back.
                    if (response.code() != 203) {
                        // The body is handed over without a null check.
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // The 203 message is fixed text; the body of a 203 reply is not read.
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    // On 401 neither listener is called; the logout takes over.
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    // Reads the error body into an ErrorMessage; an empty server message skips the
                    // dialog, but onErrorListener still runs below.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    // Called whether or not the dialog was shown, with null rather than the parsed
                    // ErrorMessage.
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                // Retrofit calls onFailure for any Throwable raised while sending the call or
                // reading the reply, and every such case gets the same no-internet toast.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                // Every error path passes null, so the listener cannot tell a network failure from
                // a server error by its argument.
                onErrorImpl.onErrorListener(null);
            }
        });

    }

    /**
     * Same flow as getAccountList, against the loan account endpoint, and a 203 again calls
     * the error listener.
     */
    public void getLoanAccountList(OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).getLoanAccountList().enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });

    }

    /**
     * Encryption runs on the calling thread before anything is enqueued, so any exception from
     * getencryptedata reaches the caller and not the listeners.
     */
    public void getWalletHistory(WalletHistoryRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);
        // The service call receives the encrypted model; the plain request object is not passed to
        // it.
        API.getService(mContext).getWalletHistory(encryptedRequestModel).enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Same flow as getWalletHistory: a LoanHistoryRequest is encrypted and sent to the loan
     * statement endpoint.
     */
    public void getLoanStatements(LoanHistoryRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);
        API.getService(mContext).getLoanStatements(encryptedRequestModel).enqueue(new Callback<LoanStatementResponse>() {
            @Override
            public void onResponse(Call<LoanStatementResponse> call, Response<LoanStatementResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<LoanStatementResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
    /**
     * Takes a LoanHistoryRequest as well, so the share statement request carries the same LoanNo,
     * TokenId, Pin and IsRSA fields as the loan statement request.
     */
    public void getShareStatements(LoanHistoryRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(request, mContext);
        // The reply is read as a ShareStatementResponse, which adds isDataFound to the statement
        // list and OutStatus.
        API.getService(mContext).getShareStatements(encryptedRequestModel).enqueue(new Callback<ShareStatementResponse>() {
            @Override
            public void onResponse(Call<ShareStatementResponse> call, Response<ShareStatementResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else if (response.code() == 401) {
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<ShareStatementResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
}
