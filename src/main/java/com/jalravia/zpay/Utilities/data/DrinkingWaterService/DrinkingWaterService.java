/*
 * Sends two encrypted drinking-water requests, the office list and the recharge info, and turns
 * each reply into user feedback plus a call to one of the two listeners. Both methods share the
 * constructor's context for encryption, the API service, toasts and the error dialog. A reply
 * counts as success only when it is 2xx, is not 203, and carries body status 200. Every other
 * outcome shows a toast or dialog and then calls the failure listener with null, so callers learn
 * that a call failed but not why.
 */
package com.jalravia.zpay.Utilities.data.DrinkingWaterService;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrinkingWaterService {

    /**
     * Used by every toast, dialog, encryption call and API service lookup, and kept for this
     * object's lifetime, so it must still be able to show UI when a reply arrives.
     */
    private Context mcontext;
    public DrinkingWaterService(Context context) {
        mcontext = context;
    }

    public void getDrinkingWaterOfficeList(DrinkingWaterOfficeListRequest drinkingWaterOfficeListRequest, final OnsuccessListener onSuccessImpl, final FailureListener onerrorImpl) {
        // The API method is called with this wrapped model, not with the plain request.
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(drinkingWaterOfficeListRequest, mcontext);
        // enqueue runs the call asynchronously, so this method returns at once and results arrive
        // only through the callback below.
        API.getService(mcontext).DrinkingWaterOfficeList(encryptedRequestModel).enqueue(new Callback<DrinkingWaterOfficeListResponse>() {
            @Override
            public void onResponse(Call<DrinkingWaterOfficeListResponse> call, Response<DrinkingWaterOfficeListResponse> response) {
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx code, so 203 is singled out here and gets a
                    // generic toast and a failure call instead of its body.
                    if (response.code() != 203) {
                        DrinkingWaterOfficeListResponse response1 = response.body();
                        // A 2xx reply can still fail in the body: HTTP 200 with outstatus 500
                        // shows the body's message as a toast and reports failure.
                        if (response1.getOutstatus().getStatus() != 200) {
                            Toast.makeText(mcontext, response1.getOutstatus().getMessage(), Toast.LENGTH_SHORT).show();
                            onerrorImpl.onErrorListener(null);
                        } else {
                            onSuccessImpl.onSuccess(response.body());
                        }
                    } else {
                        Toast.makeText(mcontext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onerrorImpl.onErrorListener(null);
                    }
                } else {
                    // Each non-2xx code gets its own feedback, but all fall through to the single
                    // failure call after this chain.
                    if (response.code() == 401) {
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 301) {
                        // A 301 shows no message and calls AmountListDBHandler.getTopupAmountList
                        // with the context instead.
                        AmountListDBHandler.getTopupAmountList(mcontext);
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        errormessage(error.getOutStatus().getMessage());
                    }
                    onerrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<DrinkingWaterOfficeListResponse> call, Throwable t) {
                // Covers transport errors where no HTTP reply exists; the stack trace is logged
                // and the user sees the no-connection string.
                t.printStackTrace();
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onerrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Follows the same flow and status rules as the office list call, for the recharge info
     * endpoint and its response type.
     */
    public void getDrinkingWaterRechargeInfo(DrinkingWaterRechargeInfoRequest drinkingWaterOfficeListRequest,
                                          final OnsuccessListener onSuccessImpl, final FailureListener onerrorImpl) {
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(drinkingWaterOfficeListRequest, mcontext);
        API.getService(mcontext).DrinkingWaterRechargeInfo(encryptedRequestModel).enqueue(new Callback<DrinkingWaterRechargeInfoResponse>() {
            @Override
            public void onResponse(Call<DrinkingWaterRechargeInfoResponse> call, Response<DrinkingWaterRechargeInfoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        DrinkingWaterRechargeInfoResponse response1 = response.body();
                        if (response1.getOutstatus().getStatus() != 200) {
                            Toast.makeText(mcontext, response1.getOutstatus().getMessage(), Toast.LENGTH_SHORT).show();
                            onerrorImpl.onErrorListener(null);
                        } else {
                            onSuccessImpl.onSuccess(response.body());
                        }
                    } else {
                        Toast.makeText(mcontext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onerrorImpl.onErrorListener(null);
                    }
                } else {
                    if (response.code() == 401) {
                        Toast.makeText(mcontext, "Please log in again", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 301) {
                        AmountListDBHandler.getTopupAmountList(mcontext);
                    } else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        errormessage(error.getOutStatus().getMessage());
                    }
                    onerrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<DrinkingWaterRechargeInfoResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(mcontext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onerrorImpl.onErrorListener(null);
            }
        });
    }

    /**
     * Builds a modal dialog that the back button cannot close, so only OK dismisses it; the
     * context must be able to host a window, such as an Activity.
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
