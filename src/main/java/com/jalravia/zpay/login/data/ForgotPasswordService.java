/*
 * Wraps each forgot-password request in the encrypted body and queues it on the API service, with
 * a ServiceCallback that reports failures to the member before calling the listeners. Nothing is
 * kept between the steps, so the caller must put the same user name in each request.
 */
package com.jalravia.zpay.login.data;

import android.content.Context;

import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.models.PinVerifyRequest;
import com.jalravia.zpay.login.models.RequestForPinRequest;
import com.jalravia.zpay.login.models.ResetForgotPasswordRequest;

/**
 * The three forgot-password steps: ask for a code, verify it, set the new password. Each body is
 * encrypted with EncryptionDecrption.getencryptedata and each reply is an OutStatusData.
 */
public class ForgotPasswordService {

    /**
     * Used to build the API service and to encrypt, and by ServiceCallback for toasts and dialogs;
     * a 401 logs out only when it is an Activity.
     */
    private Context mContext;

    public ForgotPasswordService(Context context) {
        this.mContext = context;
    }

    public void dorequestforpin(RequestForPinRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).requestForPin(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void dorequestforpinverification(PinVerifyRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).requestForPinverify(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void dorequestforpasswordreset(ResetForgotPasswordRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).requestForForgotPasswordReset(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }
}
