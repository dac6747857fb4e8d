/*
 * Sends the bank-transfer calls through Retrofit and turns each reply into a listener callback.
 * Each method that has a request model encrypts it, then enqueues the call on the API or APIBANK
 * service. On reply it routes by status: a 2xx other than 203 passes the body to the success
 * listener. Otherwise the user sees a toast or dialog and, in most branches, the error listener
 * gets null. A 401 logs the user out. All methods share the Context given to the constructor,
 * which is used for connectivity checks, the services, toasts and dialogs.
 */
package com.jalravia.zpay.BankToSaving.data;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.BankListRequest;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryRequest;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.CheckInternetConnection;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.APIBANK;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankService {

    /**
     * Used for connectivity checks, building the Retrofit services, toasts, dialogs and logout. It
     * is held for the life of this object.
     */
    Context mContext;

    public BankService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fetches the bank list. The request goes through getBase64encryptedata and APIBANK, not
     * getencryptedata and API as in the post calls. Without a connection the method returns and
     * neither listener is called.
     */
    public void bankListService(final BankListRequest confirmPayRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)) {
            EncryptedRequestModel base64encryptedata = EncryptionDecrption.getBase64encryptedata(confirmPayRequest, mContext);
            // String.valueOf logs "null" rather than throwing if the encryption helper returns
            // null.
            Log.i("after encryption", String.valueOf(base64encryptedata));
            APIBANK.getService(mContext).bankList(base64encryptedata).enqueue(new Callback<BankListResponse>() {
                // enqueue runs the call off the calling thread. Retrofit on Android delivers these
                // callbacks on the main thread by default, which the Toast calls here rely on.
                @Override
                public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                    if (response.isSuccessful()) {
                        // A 203 reply counts as successful for Retrofit but is reported to the
                        // error listener here.
                        if (response.code() != 203) {
                            // body() can be null for an empty 2xx reply; the listener receives it
                            // as is.
                            onSuccessImpl.onSuccess(response.body());
                        } else {
                            Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                            onErrorImpl.onErrorListener(null);
                        }
                    } else {
                        // On 401 the session is cleared and the user is told to log in again. The
                        // error listener is not called in this branch.
                        if (response.code() == 401) {
                            LogOutUtils.logOut(mContext);
                            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                        } else {
                            // parseError reads the error body into an ErrorMessage. If that or its
                            // status block is null, the toast line throws and is skipped, but the
                            // error listener still runs below.
                            ErrorMessage message = ErrorUtils.parseError(response);
                            try {
                                Toast.makeText(mContext, message.getOutStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                            onErrorImpl.onErrorListener(null);
                        }

                    }
                }

                @Override
                public void onFailure(Call<BankListResponse> call, Throwable t) {
                    // onFailure covers transport errors and replies that could not be processed,
                    // not HTTP error codes.
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }
    }

    /**
     * Posts a bank history request. It uses the same status routing as bankListService, but the
     * model is encrypted with getencryptedata and sent through API.
     */
    public void postBankHistoryService(final PostBankHistoryRequest postBankHistoryRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)) {
            EncryptedRequestModel base64encryptedata = EncryptionDecrption.getencryptedata(postBankHistoryRequest, mContext);
            API.getService(mContext).postBankHistory(base64encryptedata).enqueue(new Callback<PostBankHistoryResponse>() {
                @Override
                public void onResponse(Call<PostBankHistoryResponse> call, Response<PostBankHistoryResponse> response) {
                    if (response.isSuccessful()) {
                        // Same 203 handling as in bankListService.
                        if (response.code() != 203) {
                            onSuccessImpl.onSuccess(response.body());
                        } else {
                            Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                            onErrorImpl.onErrorListener(null);
                        }
                    } else {
                        if (response.code() == 401) {
                            LogOutUtils.logOut(mContext);
                            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                        } else {
                            ErrorMessage message = ErrorUtils.parseError(response);
                            try {
                                Toast.makeText(mContext, message.getOutStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                            onErrorImpl.onErrorListener(null);
                        }

                    }
                }

                @Override
                public void onFailure(Call<PostBankHistoryResponse> call, Throwable t) {
                    // Uses the could_not_connect string, whereas getAccountListforBankTransfer
                    // shows no_internet_connection for the same case.
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }
    }

    /**
     * Card variant of postBankHistoryService. The encryption, routing and listeners are identical,
     * and only the endpoint differs (postBankHistoryCard). Both return a PostBankHistoryResponse,
     * so callers can handle the results alike.
     */
    public void postBankHistoryCardService(final PostBankHistoryRequest postBankHistoryRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)) {
            EncryptedRequestModel base64encryptedata = EncryptionDecrption.getencryptedata(postBankHistoryRequest, mContext);
            API.getService(mContext).postBankHistoryCard(base64encryptedata).enqueue(new Callback<PostBankHistoryResponse>() {
                @Override
                public void onResponse(Call<PostBankHistoryResponse> call, Response<PostBankHistoryResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.code() != 203) {
                            // The body's OutStatus is not checked here; callers read it in the
                            // success listener.
                            onSuccessImpl.onSuccess(response.body());
                        } else {
                            Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                            onErrorImpl.onErrorListener(null);
                        }
                    } else {
                        if (response.code() == 401) {
                            LogOutUtils.logOut(mContext);
                            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                        } else {
                            ErrorMessage message = ErrorUtils.parseError(response);
                            try {
                                Toast.makeText(mContext, message.getOutStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                            onErrorImpl.onErrorListener(null);
                        }

                    }
                }

                @Override
                public void onFailure(Call<PostBankHistoryResponse> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }
    }


    /**
     * Calls APIBANK's postTest with no request body. It hands the raw reply text to an
     * OnDialogTextListener, with false as the second argument.
     */
    public void getTest(final String username, String password, String grantType, final OnDialogTextListener onSuccessImpl, final FailureListener onErrorImpl) {
        if (CheckInternetConnection.isConnetedToInternet(mContext)) {
            APIBANK.getService(mContext).postTest().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        if (response.code() != 203) {
                            try {
                                // string() reads the whole body and closes it, so the body can be
                                // consumed only once. If it throws an IOException, the trace is
                                // printed and neither listener is called.
                                onSuccessImpl.textlistener(response.body().string(), false);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                            onErrorImpl.onErrorListener(null);
                        }
                    } else {
                        if (response.code() == 401) {
                            LogOutUtils.logOut(mContext);
                            Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();

                        } else {
                            ErrorUtils.parseError(response);
                            onErrorImpl.onErrorListener(null);
                        }


                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(mContext, R.string.could_not_connect, Toast.LENGTH_SHORT).show();
                    onErrorImpl.onErrorListener(null);
                }
            });
        }
    }



    /**
     * Fetches the account list for bank transfer. Unlike the other methods it makes no
     * connectivity check and sends no request model, so an offline device reaches onFailure
     * instead.
     */
    public void getAccountListforBankTransfer(final OnsuccessListener onSuccessImpl,final FailureListener onErrorImpl){
        API.getService(mContext).getAccountListForBankTransfer().enqueue(new Callback<TransferAccountnoListResponse>() {
            @Override
            public void onResponse(Call<TransferAccountnoListResponse> call, Response<TransferAccountnoListResponse> response) {
                if(response.isSuccessful()){
                    if (response.code() != 203){
                        onSuccessImpl.onSuccess(response.body());
                    }
                }else {
                    // Here a 401 also calls the error listener after logout, and a 404 gets its
                    // own toast.
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mContext);
                        Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);

                    } else if (response.code() == 404) {
                        Toast.makeText(mContext, "Service not available. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);

                    }else {
                        // Shows error_description if present, otherwise the OutStatus message, in
                        // a dialog rather than a toast. If neither is set, no message appears but
                        // the error listener still runs.
                        ErrorMessage message = ErrorUtils.parseError(response);
                        if (message.getError_description()!= null){
                            DialodWithMessage dialodWithMessage  = new DialodWithMessage();
                            dialodWithMessage.dialog(mContext,message.getError_description());
                        }else if (message.getOutStatus() != null && message.getOutStatus().getMessage() != null){
                            DialodWithMessage dialodWithMessage  = new DialodWithMessage();
                            dialodWithMessage.dialog(mContext,message.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferAccountnoListResponse> call, Throwable t) {
                // Shows no_internet_connection, since without the up-front check a missing network
                // shows up here.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }


}
