package com.jalravia.zpay.login.data;

import android.content.Context;

import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.api.API;
import com.jalravia.zpay.api.GetKeyAPI;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.login.models.CooperativeAuthorizeRequest;
import com.jalravia.zpay.login.models.DeviceMappingPinSendRequest;
import com.jalravia.zpay.login.models.DeviceMappingPinVerifyRequest;
import com.jalravia.zpay.login.models.PasswordResetRequest;
import com.jalravia.zpay.login.models.PinsetupRequest;

/**
 * Cooperative (installation) login, user login and the calls around it: cooperative check,
 * device mapping, PIN setup and password change. Bodies other than the two form logins are
 * encrypted with EncryptionDecrption.getencryptedata. The cooperative check answers a
 * Gson-mapped model, so it goes through GetKeyAPI; the rest go through API.
 */
public class LoginService {

    private Context mContext;

    public LoginService(Context context) {
        this.mContext = context;
    }

    /**
     * Installation login; the reply is a LoginResponse with the cooperative's details.
     */
    public void doLogIn(String username, String password, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getInstallationService(mContext).logIn(username, password)
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    /**
     * Checks that the user belongs to the stored cooperative; the reply is a
     * CooperativeAuthorizeResponse.
     */
    public void doAuthorize(CooperativeAuthorizeRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        GetKeyAPI.getService(mContext).Authorizecooperative(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    /**
     * Token request; the reply is a UserLoginResponse.
     */
    public void doUserLogIn(String username, String password, String grantType, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).userlogIn(username, password, grantType)
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void sendDeviceMappingPin(DeviceMappingPinSendRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).DeviceMappingPinSend(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void verifyDeviceMappingPin(DeviceMappingPinVerifyRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).DeviceMappingPinVerify(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void doPinsetup(PinsetupRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).setupPin(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }

    public void doPasswordchange(PasswordResetRequest request, OnsuccessListener onSuccessImpl, FailureListener onErrorImpl) {
        API.getService(mContext).passwordChange(EncryptionDecrption.getencryptedata(request, mContext))
                .enqueue(new ServiceCallback<>(mContext, onSuccessImpl, onErrorImpl));
    }
}
