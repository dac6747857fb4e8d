/*
 * Sends three registration calls: a member existence check, member registration and mobile
 * verification. Each one encrypts its request object with EncryptionDecrption.getencryptedata,
 * enqueues it on the API service, and turns the asynchronous reply into UI feedback plus a call to
 * one of the caller's listeners. All three share the same ladder. A 2xx reply reaches onSuccess
 * unless code 203 or the body's OutStatus marks it as an error. A 401 logs the user out. Other
 * HTTP errors are parsed by ErrorUtils and their message is shown in a dialog. A transport failure
 * shows the no-connection toast.
 */
package com.jalravia.zpay.Registration.data;

import android.content.Context;
import android.widget.Toast;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Registration.model.RegistrationRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberExistResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationRequest;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationResponse;
import com.jalravia.zpay.Utils.DialodWithMessage;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.LogOutUtils;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.ErrorMessage;
import com.jalravia.zpay.api.ErrorUtils;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.model.EncryptedRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationService {


    /**
     * Used both before the call (encryption, service lookup) and later inside the callbacks for
     * toasts and dialogs, so it must stay usable until every pending request has answered.
     */
    private Context mContext;

    public RegistrationService(Context context) {
        this.mContext = context;
    }




    /**
     * Checks whether a member exists. Example outcomes: HTTP 200 with OutStatus status 211 goes to
     * onErrorListener(null). HTTP 200 with any other status passes the body to onSuccess. HTTP 203
     * with a status other than 200 shows the customer-care toast and then reports an error.
     */
    public  void doverifyformemberregistration(VerifyMemberExistRequest verifyMemberExistRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){
        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(verifyMemberExistRequest,mContext);
        API.getService(mContext).requestForVerifymemberexist(encryptedRequestModel).enqueue(new Callback<VerifyMemberExistResponse>() {
            @Override
            public void onResponse(Call<VerifyMemberExistResponse> call, Response<VerifyMemberExistResponse> response) {
                if (response.isSuccessful()) {
                    // Retrofit treats every code from 200 to 299 as successful, so 203 passes
                    // isSuccessful and is split off here to be judged by the OutStatus status
                    // instead.
                    if (response.code() == 203) {
                        if (response.body().getOutStatus().getStatus() == 200) {


                        }else {
                                   Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                                   onErrorImpl.onErrorListener(null);
                               }


                    } else {
                        // Status 211 inside an otherwise normal 2xx reply is handled as a
                        // rejection, even though the HTTP call succeeded.
                        if (response.body().getOutStatus().getStatus() == 211){
                            // An empty message skips the dialog, but the error listener is still
                            // called below.
                            if (!response.body().getOutStatus().getMessage().isEmpty()) {
                                DialodWithMessage dialodWithMessage = new DialodWithMessage();
                                dialodWithMessage.dialog(mContext, response.body().getOutStatus().getMessage());
                            }
                            onErrorImpl.onErrorListener(null);

                        }
                        else {
                            onSuccessImpl.onSuccess(response.body());
                        }
                    }

                } else if (response.code() == 401) {

                    // A 401 clears the session through LogOutUtils and asks the user to sign in
                    // again.
                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {

                    // Any other non-2xx code has its error body parsed into ErrorMessage. The
                    // dialog appears only for a non-empty message, while onErrorListener(null)
                    // runs in every case.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<VerifyMemberExistResponse> call, Throwable t) {
                // onFailure runs when no HTTP reply was obtained at all, and every such failure is
                // shown to the user as a missing connection.
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);

            }
        });
    }





    /**
     * Registers a member. Unlike the existence check, any 2xx code other than 203 goes straight to
     * onSuccess without looking at OutStatus, so a 200 reply always counts as success here.
     */
    public void domemberregistration(RegistrationRequest registrationRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(registrationRequest,mContext);
        API.getService(mContext).requestForMemberRegistration(encryptedRequestModel).enqueue(new Callback<OutStatusData>() {
            @Override
            public void onResponse(Call<OutStatusData> call, Response<OutStatusData> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 203) {
                        if (response.body().getOutStatus().getStatus() == 200) {


                            return;
                        } else {
                            // A 203 reply whose OutStatus status is not 200 is reported as a
                            // generic failure rather than showing the server's message.
                            Toast.makeText(mContext, "Something went wrong. Please contact our customer care", Toast.LENGTH_SHORT).show();
                            onErrorImpl.onErrorListener(null);
                        }

                    } else
                        onSuccessImpl.onSuccess(response.body());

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
            public void onFailure(Call<OutStatusData> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }


    /**
     * Verifies the member's mobile number. Any 2xx code except 203 passes the body to onSuccess
     * unexamined, and the caller is left to read its contents.
     */
    public void domembermobileverify(VerifyMemberRegistrationRequest registrationRequest, final OnsuccessListener onSuccessImpl, final FailureListener onErrorImpl){

        EncryptedRequestModel encryptedRequestModel = EncryptionDecrption.getencryptedata(registrationRequest,mContext);
        API.getService(mContext).getMemberMobileVerified(encryptedRequestModel).enqueue(new Callback<VerifyMemberRegistrationResponse>() {
            @Override
            public void onResponse(Call<VerifyMemberRegistrationResponse> call, Response<VerifyMemberRegistrationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 203) {


                    } else
                        onSuccessImpl.onSuccess(response.body());

                } else if (response.code() == 401) {

                    LogOutUtils.logOut(mContext);
                    Toast.makeText(mContext, "Please log in again", Toast.LENGTH_SHORT).show();
                } else {

                    // Non-2xx, non-401 replies follow the same parse, dialog and null-error path
                    // as the two methods above.
                    ErrorMessage errorMessage = ErrorUtils.parseError(response);
                    if (!errorMessage.getOutStatus().getMessage().isEmpty()) {
                        DialodWithMessage dialodWithMessage = new DialodWithMessage();
                        dialodWithMessage.dialog(mContext, errorMessage.getOutStatus().getMessage());
                    }
                    onErrorImpl.onErrorListener(null);
                }
            }

            @Override
            public void onFailure(Call<VerifyMemberRegistrationResponse> call, Throwable t) {
                Toast.makeText(mContext, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                onErrorImpl.onErrorListener(null);
            }
        });


    }













}
