/*
 * Wraps five backend calls (recharge, account list, customer detail, office detail and top-up
 * amount list), each started with enqueue and answered through an OnsuccessListener or a
 * FailureListener. Four of them encrypt their request model first; the account list sends no body,
 * and the top-up list goes through GetKeyAPI instead of API. A 2xx other than 203 counts as
 * success, and doRecharge also requires outStatus status 200. A 401 triggers LogOutUtils.logOut in
 * every method except doRecharge. Server error text appears either in the local errormessage
 * dialog or through DialodWithMessage, and all UI uses the one context from the constructor.
 */
package com.jalravia.zpay.Utilities.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListRequest;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.RechargeResponse;
import com.jalravia.zpay.Utilities.model.TopUpAmountListRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeService {
    /**
     * The single context for encryption, API lookups, toasts and dialogs; it must still be able to
     * show UI when asynchronous replies come back.
     */
    private Context mcontext;

    public RechargeService(Context context) {
        mcontext = context;
    }

    /**
     * Payment call: it reports success only when the reply is 2xx, is not 203, and carries
     * outStatus 200, and every other outcome ends in the failure listener with null.
     */
    public void doRecharge(RechargeRequest rechargeRequest, final OnsuccessListener onSuccessImpl, final FailureListener onerrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(rechargeRequest, mcontext);
        API.getService(mcontext).recharge(encryptedRequestModel).enqueue(new Callback<RechargeResponse>() {
            @Override
            public void onResponse(Call<RechargeResponse> call, Response<RechargeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        RechargeResponse rechargeResponse = response.body();
                        // A 2xx body can still report failure; for example, HTTP 200 with
                        // outStatus 402 toasts the body's message and calls the failure listener
                        // instead of the success listener.
                        if (rechargeResponse.getOutStatus().getStatus() != 200) {
                            Toast.makeText(mcontext, rechargeResponse.getOutStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            onerrorImpl.onErrorListener(null);
                        } else {
                            onSuccessImpl.onSuccess(response.body());
                        }
                    } else {
                        Toast.makeText(mcontext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onerrorImpl.onErrorListener(null);
                    }
                } else {
                    // Unlike the other methods in this class, a 401 here only shows a toast and
                    // does not call LogOutUtils.logOut.
                    if (response.code() == 401) {
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 301) {
                        // A 301 shows no message and calls AmountListDBHandler.getTopupAmountList
                        // with the context.
                        AmountListDBHandler.getTopupAmountList(mcontext);
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        // If the error body cannot be parsed into an outStatus, no dialog is
                        // shown.
                        if (error != null && error.getOutStatus() != null) {
                            errormessage(error.getOutStatus().getMessage());
                        }
                    }
                    // Every non-2xx code, including 401 and 301, ends here in the failure
                    // listener.
                    onerrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<RechargeResponse> call, Throwable t) {
                // A transport failure with no HTTP reply is logged and shown as the no-connection
                // string.
                t.printStackTrace();
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onerrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * This request is sent unencrypted. A 203 is reported to the failure listener; on a 401 neither
     * listener is called.
     */
    public void getAccountList(final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        // Takes no request argument, and any 2xx body other than 203 goes to the success listener
        // with no outStatus check.
        API.getService(mcontext).getRechargeAccountList().enqueue(new Callback<AccountListResponse>() {
            @Override
            public void onResponse(Call<AccountListResponse> call, Response<AccountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mcontext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }
                } else {
                    if (response.code() == 401) {
                        // The session is cleared through LogOutUtils.logOut before the toast asks
                        // the user to log in again.
                        LogOutUtils.logOut(mcontext);
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        // The server's message, when one can be parsed, is shown before the failure
                        // callback.
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if (error != null && error.getOutStatus() != null) {
                            errormessage(error.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<AccountListResponse> call, Throwable t) {
                // Unlike doRecharge, the throwable is not logged before the no-connection toast.
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Customer lookup: it passes any 2xx body other than 203 to the success listener with no
     * outStatus check, and shows server errors through DialodWithMessage rather than errormessage.
     */
    public void getCustomerDetail(CustomerDetailRequest customerDetailRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(customerDetailRequest, mcontext);
        API.getService(mcontext).requestCustomerDetail(encryptedRequestModel).enqueue(new Callback<CustomerDetailResponse>() {
            @Override
            public void onResponse(Call<CustomerDetailResponse> call, Response<CustomerDetailResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else {
                    if (response.code() == 401) {
                        // A 401 logs the user out and shows only the toast, without calling the
                        // failure listener.
                        LogOutUtils.logOut(mcontext);
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        // The dialog is skipped when the server message is empty or missing.
                        if (error != null && error.getOutStatus() != null
                                && error.getOutStatus().getMessage() != null
                                && !error.getOutStatus().getMessage().isEmpty()) {
                            new DialodWithMessage().dialog(mcontext, error.getOutStatus().getMessage());
                        }
                        // Reached for every non-2xx code except 401, whether or not a dialog was
                        // shown.
                        onErrorImpl.onErrorListener(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<CustomerDetailResponse> call, Throwable t) {
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Office detail lookup that follows getCustomerDetail's flow, but shows the dialog only when
     * the parsed message is non-empty; an empty message goes straight to the failure call.
     */
    public void getNeaOfficeDetail(NeaOfficeListRequest neaOfficeListRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(neaOfficeListRequest, mcontext);
        API.getService(mcontext).requestNeaOfficeDetail(encryptedRequestModel).enqueue(new Callback<NeaOfficeListResponse>() {
            @Override
            public void onResponse(Call<NeaOfficeListResponse> call, Response<NeaOfficeListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else {
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mcontext);
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if (!error.getOutStatus().getMessage().isEmpty()) {
                            new DialodWithMessage().dialog(mcontext, error.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<NeaOfficeListResponse> call, Throwable t) {
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Top-up amount list: the request is encrypted like the others but sent through GetKeyAPI's
     * service, and replies are handled as in getNeaOfficeDetail.
     */
    public void getTopUoAmountList(TopUpAmountListRequest topUpAmountListRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(topUpAmountListRequest, mcontext);
        GetKeyAPI.getService(mcontext).getTopUpAmountList(encryptedRequestModel).enqueue(new Callback<TopUpAmountListResponse>() {
            @Override
            public void onResponse(Call<TopUpAmountListResponse> call, Response<TopUpAmountListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    }
                } else {
                    if (response.code() == 401) {
                        // As in the other lookups, a 401 logs the user out, shows the toast and
                        // calls neither listener.
                        LogOutUtils.logOut(mcontext);
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if (!error.getOutStatus().getMessage().isEmpty()) {
                            new DialodWithMessage().dialog(mcontext, error.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<TopUpAmountListResponse> call, Throwable t) {
                // A network-level failure gets the no-connection toast and a failure call with
                // null.
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Builds the same modal, OK-only dialog as the drinking-water service; the back button cannot
     * close it, and the context must be able to host a window.
     */
    public void errormessage(String message) {
        AlertDialog errormessage = new AlertDialog.Builder(mcontext).create();
        errormessage.setMessage(message);
        errormessage.setCancelable(false);
        errormessage.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        errormessage.show();
    }
}
