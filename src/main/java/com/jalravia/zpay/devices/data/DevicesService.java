/*
 * Sends device-management calls to the server, one to fetch the logged-in device list and one to
 * change a device's status. Each method encrypts its request model, enqueues it asynchronously
 * through the API service, and reports back through the success or failure listener. HTTP 203
 * counts as an error even though it is in the 2xx range, and 401 logs the user out. Other error
 * bodies are parsed for a message shown in a modal dialog, and transport failures show a
 * no-connection toast. mContext backs toasts and dialogs, so it must be able to host a dialog.
 */
package com.jalravia.zpay.devices.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.devices.model.ChangeDeviceStatusRequest;
import com.jalravia.zpay.devices.model.DeviceListRequest;
import com.jalravia.zpay.devices.model.DeviceListResponse;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevicesService {

    private Context mContext;

    public DevicesService(Context context){
        this.mContext = context;
    }


    public void getDeviceList(DeviceListRequest data, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        // getencryptedata wraps the plain model into an EncryptedRequestModel, and only that
        // wrapper is sent.
        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(data,mContext);
        API.getService(mContext).getLoggedDevices(model).enqueue(new Callback<DeviceListResponse>() {
            @Override
            public void onResponse(Call<DeviceListResponse> call, Response<DeviceListResponse> response) {
                if (response.isSuccessful()) {
                    // isSuccessful covers 200 to 299, so 203 reaches this point and needs its own
                    // check. Here it shows a toast and reports failure with null instead of the
                    // body.
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);

                    }
                } else {
                    // On 401 the session is ended by LogOutUtils before the server's message is
                    // shown, and neither listener is called on this path.
                    if(response.code() == 401){
                        LogOutUtils.logOut(mContext);
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty()){
                            errormessage(error.getOutStatus().getMessage());
                        }
                    }else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty()){
                            errormessage(error.getOutStatus().getMessage());
                        }
                        // Every failure path of getDeviceList hands the listener null rather than
                        // an error object.
                        onErrorImpl.onErrorListener(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<DeviceListResponse> call, Throwable t) {
                // Any transport or response conversion failure reported by Retrofit is shown as a
                // missing connection.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }

    public void changeDeviceStatus(ChangeDeviceStatusRequest data, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel model = EncryptionDecrption.getencryptedata(data,mContext);
        API.getService(mContext).ChangeDeviceStatus(model).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    if (response.code() != 203) {
                        onSuccessImpl.onSuccess(response.body());
                    } else {
                        // Unlike getDeviceList, a 203 here passes the body to the failure listener
                        // so the caller can read the server's status.
                        onErrorImpl.onErrorListener(response.body());
                    }
                } else {
                    if(response.code() == 401){
                        LogOutUtils.logOut(mContext);
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty()){
                            errormessage(error.getOutStatus().getMessage());
                        }
                    }else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty()){
                            errormessage(error.getOutStatus().getMessage());
                        }
                        // Passes the parsed OutStatus so the caller also sees the server's status.
                        onErrorImpl.onErrorListener(error.getOutStatus());
                    }
                }
            }

            @Override
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }

    /**
     * Shows msg in a dialog that can't be cancelled, with one OK button that dismisses it. The
     * dialog is built first and then set up, so message, cancelability and button apply to the
     * dialog itself rather than to the builder.
     */
    public void errormessage(String msg){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        AlertDialog alert11 = builder1.create();
        alert11.setMessage(msg);
        alert11.setCancelable(false);
        alert11.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alert11.show();
    }
}
