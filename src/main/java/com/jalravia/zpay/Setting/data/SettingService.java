/*
 * Sends three settings requests to the server (a PIN change, a fetch of an RSA public key and a
 * transaction PIN check) and reports each result to a success or failure listener supplied by the
 * caller. Each method encrypts its request model through EncryptionDecrption, builds a Retrofit
 * call from a service obtained with the stored context, and enqueues it so the method returns at
 * once. All three callbacks share one response policy: a usable body goes to onSuccess, while a
 * 203, a 401, other HTTP errors and transport failures are handled with toasts, a logout or a
 * message dialog.
 */
package com.jalravia.zpay.Setting.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Setting.model.PinChangeRequest;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Setting.model.PinVerfyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyRequest;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingService {
    /**
     * Context passed to the encryption helper, to the service factories and to every toast, dialog
     * and logout, so it must stay usable until the enqueued callbacks have run.
     */
    private Context mContext;


    public SettingService(Context context)
    {
        this.mContext=context;

    }
    /**
     * Encrypts the PIN change request with getencryptedata and posts it through the main API
     * service; the outcome arrives later through one of the two listeners, or through neither when
     * the server answers 401.
     */
    public void dorequestforpinreset(PinChangeRequest pinChangeRequest, final OnsuccessListener onSuccessImpl,
                                     final FailureListener onErrorImpl){
        EncryptedRequestModel encryptedRequestModel= EncryptionDecrption.getencryptedata(pinChangeRequest,mContext);

        Call<PinChangeResponse> pinChangeResponse= API.getService(mContext).pinChange(encryptedRequestModel);

        pinChangeResponse.enqueue(new Callback<PinChangeResponse>() {
            @Override
            public void onResponse(Call<PinChangeResponse> call, Response<PinChangeResponse> response) {
                if(response.isSuccessful())
                {
                    // A 203 falls inside the 2xx range that isSuccessful accepts, so it is checked
                    // separately and treated as a failure: a 200 passes the body to onSuccess, but
                    // a 203 shows the customer-care toast and calls the error listener with null.
                    if(response.code() != 203)
                    {
                        onSuccessImpl.onSuccess(response.body());
                    }
                    else
                    {
                        Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                        onErrorImpl.onErrorListener(null);
                    }

                }
                else
                {
                    // A 401 logs the user out and shows a toast; neither listener is called on
                    // this path.
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mContext);
                        Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        // Any other error status has its error body parsed into an ErrorMessage;
                        // the dialog appears only when the server's message is non-empty, and the
                        // error listener is called with null either way.
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty())
                        {
                            DialodWithMessage dialodWithMessage=new DialodWithMessage();
                            dialodWithMessage.dialog(mContext,error.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);

                    }


                }

            }

            // Runs when no HTTP response arrives at all; the cause in t is not inspected, and the
            // no-internet toast is shown for every such failure.
            @Override
            public void onFailure(Call<PinChangeResponse> call, Throwable t) {


                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });
    }
   /**
    * Same flow as the PIN change, but the request is encoded with getBase64encryptedata and sent
    * through GetKeyAPI rather than API; on success the listener receives an RSAKeyResponse.
    */
   public void getRSAPublicKey(RSAKeyRequest rsaKeyRequest, final OnsuccessListener onSuccessImpl,
                                            final FailureListener onErrorImpl){
       EncryptedRequestModel encryptedRequestModel= EncryptionDecrption.getBase64encryptedata(rsaKeyRequest,mContext);

       Call<RSAKeyResponse> rsaKeyResponseCall= GetKeyAPI.getService(mContext).getRsaPublicKey(encryptedRequestModel);

       rsaKeyResponseCall.enqueue(new Callback<RSAKeyResponse>() {
           @Override
           public void onResponse(Call<RSAKeyResponse> call, Response<RSAKeyResponse> response) {
               if(response.isSuccessful())
               {
                   if(response.code() != 203)
                   {
                       onSuccessImpl.onSuccess(response.body());
                   }
                   else
                   {
                       Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                       onErrorImpl.onErrorListener(null);
                   }

               }
               else
               {
                   if (response.code() == 401) {
                       LogOutUtils.logOut(mContext);
                       Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                   }

                   else {
                       ErrorMessage error = ErrorUtils.parseError(response);
                       if(!error.getOutStatus().getMessage().isEmpty())
                       {
                           DialodWithMessage dialodWithMessage=new DialodWithMessage();
                           dialodWithMessage.dialog(mContext,error.getOutStatus().getMessage());
                       }
                       onErrorImpl.onErrorListener(null);

                   }


               }

           }

           @Override
           public void onFailure(Call<RSAKeyResponse> call, Throwable t) {


               Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
               onErrorImpl.onErrorListener(null);
           }
       });
   }

    /**
     * Checks a transaction PIN through the main API service and hands the OutStatusData body to
     * onSuccess; unlike the other two methods, a 203 here calls the error listener without showing
     * any toast.
     */
    public  void getTranPinVerified(PinVerfyRequest pinVerfyRequest, final OnsuccessListener onSuccessImpl,
                                      final FailureListener onErrorImpl){
        EncryptedRequestModel encryptedRequestModel= EncryptionDecrption.getencryptedata(pinVerfyRequest,mContext);

        Call<OutStatusData> pinChangeResponse= API.getService(mContext).getTranPinVerified(encryptedRequestModel);

        pinChangeResponse.enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if(response.isSuccessful())
                {
                    if(response.code() != 203)
                    {
                        onSuccessImpl.onSuccess(response.body());
                    }
                    else
                    {
                        onErrorImpl.onErrorListener(null);
                    }

                }
                else
                {
                    if (response.code() == 401) {
                        LogOutUtils.logOut(mContext);
                        Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                    }

                    else {
                        ErrorMessage error = ErrorUtils.parseError(response);
                        if(!error.getOutStatus().getMessage().isEmpty())
                        {
                            DialodWithMessage dialodWithMessage=new DialodWithMessage();
                            dialodWithMessage.dialog(mContext,error.getOutStatus().getMessage());
                        }
                        onErrorImpl.onErrorListener(null);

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

}
