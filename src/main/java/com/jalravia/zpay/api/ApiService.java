/*
 * Declares the Retrofit calls for the payment back-end: each method pairs an HTTP verb with an
 * ApiConstants path, and Retrofit builds the request from these annotations when the method is
 * invoked. Most POST methods take a single EncryptedRequestModel written as the request body, the
 * two login methods send form fields instead, and the GET methods take no arguments. Each method
 * returns an unexecuted Call, which the caller must execute or enqueue, and only once. Many
 * endpoints that only report a status share OutStatusData as their reply type.
 */
package com.jalravia.zpay.api;

import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberExistResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankOutResponse;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.RechargeResponse;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.devices.model.DeviceListResponse;
import com.jalravia.zpay.login.models.CooperativeAuthorizeResponse;
import com.jalravia.zpay.login.models.LoginResponse;
import com.jalravia.zpay.login.models.UserLoginResponse;
import com.jalravia.zpay.model.EncryptedRequestModel;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * GetKeyAPI creates instances with Retrofit.create and supplies the Gson converter, so when built
 * there these paths resolve against ApiConstants.INSTALLATIONLOGIN_URL.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST(ApiConstants.INSTALATION_LOGIN_URL)
    Call<LoginResponse> logIn(@Field("username") String username, @Field("password") String password);


    /**
     * Posts to the "token" path in the OAuth 2 form style, so grant_type travels as a plain field
     * beside the credentials rather than in a header; the caller supplies its value.
     */
    @FormUrlEncoded
    @POST(ApiConstants.LOG_IN_URL)
    Call<UserLoginResponse> userlogIn(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grant_type);

    /**
     * The whole payload is one EncryptedRequestModel, which the converter serialises as the body;
     * the reply is parsed into OutStatusData, the status wrapper shared by many methods here.
     */
    @POST(ApiConstants.NOTICE_REG_URL)
    Call<OutStatusData> requestForNoticeRegistration(@Body EncryptedRequestModel body);

    @POST(ApiConstants.NOTICE_LIST_URL)
    Call<NotificationListResponse> requestForNoticeList(@Body EncryptedRequestModel body);

    @POST(ApiConstants.AUTHORISE_COOPERATIVE)
    Call<CooperativeAuthorizeResponse> Authorizecooperative(@Body EncryptedRequestModel body);

    @POST(ApiConstants.MEMBER_REGISTRATION)
    Call<OutStatusData> requestForMemberRegistration(@Body EncryptedRequestModel body);

    @POST(ApiConstants.GET_CUSTOMER_INFO)
    Call<CustomerDetailResponse> requestCustomerDetail(@Body EncryptedRequestModel body);

    @POST(ApiConstants.GET_NAME_AT_ATOA)
    Call<AtoAgetNameResponse> requestNameAtoA(@Body EncryptedRequestModel body);

    @POST(ApiConstants.GET_NEA_OFFICE_INFO)
    Call<NeaOfficeListResponse>  requestNeaOfficeDetail(@Body EncryptedRequestModel body);

    @POST(ApiConstants.REQUEST_FOR_PIN)
    Call<OutStatusData> requestForPin(@Body EncryptedRequestModel body);

    @POST(ApiConstants.FORGET_PASSWORD_RESET)
    Call<OutStatusData> requestForForgotPasswordReset(@Body EncryptedRequestModel body);

    @POST(ApiConstants.VERIFY_MEMBER_EXIST)
    Call<VerifyMemberExistResponse> requestForVerifymemberexist(@Body EncryptedRequestModel body);

    @POST(ApiConstants.FORGET_PIN_VERIFY)
    Call<OutStatusData> requestForPinverify(@Body EncryptedRequestModel body);

    @POST(ApiConstants.RECHARGE_URL)
    Call<RechargeResponse>  recharge(@Body EncryptedRequestModel body);

    @POST(ApiConstants.VERIFY_MEMBER_REGISTRATION)
    Call<VerifyMemberRegistrationResponse> getMemberMobileVerified(@Body EncryptedRequestModel body);

    @POST(ApiConstants.VERIFY_TRAN_PIN)
    Call<OutStatusData> getTranPinVerified(@Body EncryptedRequestModel body);

    @POST(ApiConstants.SETUP_PIN)
    Call<OutStatusData> setupPin(@Body EncryptedRequestModel body);
    @POST(ApiConstants.ATOATRANSFER)
    Call<OutStatusData> walletTransfer(@Body EncryptedRequestModel body);
    /**
     * A GET with no parameters sends no query and no body, so which list comes back depends only
     * on what the client adds to the request, such as headers set by its interceptors.
     */
    @GET(ApiConstants.ACCOUNT_ATOA_LIST)
    Call<AccountListResponse> getAtoAAccountList();

    @GET(ApiConstants.ACCOUNT_RECHARGE_LIST)
    Call<AccountListResponse> getRechargeAccountList();

    @POST(ApiConstants.CHANGE_PASSWORD)
    Call<OutStatusData> passwordChange(@Body EncryptedRequestModel body);

    /**
     * Uses PROFILE_URL, while getProfile below uses PROFILE; both replies parse into
     * ProfileResponse, and Gson leaves any field that one endpoint's JSON lacks at its default.
     */
    @POST(ApiConstants.PROFILE_URL)
    Call<ProfileResponse> getProfileDetail(@Body EncryptedRequestModel body);

    @POST(ApiConstants.QR_DETAIL)
    Call<QRDetailResponse>  getQRdetail(@Body EncryptedRequestModel body);

    @POST(ApiConstants.CHANGE_PIN)
    Call<PinChangeResponse> pinChange(@Body EncryptedRequestModel body);

    @POST(ApiConstants.DEVICE_MAPPING_PIN_SEND)
    Call<OutStatusData>  DeviceMappingPinSend(@Body EncryptedRequestModel body);

    @POST(ApiConstants.DEVICE_MAPPING_PIN_VERIFY)
    Call<OutStatusData>  DeviceMappingPinVerify(@Body EncryptedRequestModel body);

    @POST(ApiConstants.CHANGE_DEVICE_STATUS)
    Call<OutStatusData> ChangeDeviceStatus(@Body EncryptedRequestModel body);

    /**
     * Bound to the general utility pack-list path but parsed as ncellPackResponse, so every reply
     * from this path is read with that one class.
     */
    @POST(ApiConstants.UTILITY_SERVICE_PACK_LIST)
    Call<ncellPackResponse> NcellDataPackList(@Body EncryptedRequestModel body);

    @POST(ApiConstants.DRINKING_WATER_OFFICE_LIST)
    Call<DrinkingWaterOfficeListResponse> DrinkingWaterOfficeList(@Body EncryptedRequestModel body);

    /**
     * Uses the same GetRechInfo path as requestCustomerDetail; both methods send to one endpoint
     * and differ only in how Gson maps the reply.
     */
    @POST(ApiConstants.DRINKING_WATER_GET_RECHARGE_INFO)
    Call<DrinkingWaterRechargeInfoResponse> DrinkingWaterRechargeInfo(@Body EncryptedRequestModel body);

    @POST(ApiConstants.TOPUP_AMOUNT_LIST)
    Call<TopUpAmountListResponse> getTopUpAmountList(@Body EncryptedRequestModel body);

    /**
     * A POST with a body to LiveBankLists, unlike getNchlBankList, which is a parameterless GET on
     * a different path.
     */
    @POST(ApiConstants.BANK_LIST)
    Call<BankListResponse>  bankList(@Body EncryptedRequestModel body);

    @POST(ApiConstants.VALIDATE_BANK_ACCOUNT)
    Call<BankAccountValidationResponse> validateBankAccount(@Body EncryptedRequestModel body);

    @GET(ApiConstants.ACCOUNT_LIST)
    Call<AccountListResponse>  getAccountList();

    /**
     * Returns the same TransferAccountnoListResponse type as getTransferAccNoList, but from the
     * BankTran path rather than the Transfer one.
     */
    @GET(ApiConstants.ACCOUNT_LIST_FOR_BANK_TRANSFER)
    Call<TransferAccountnoListResponse>  getAccountListForBankTransfer();

    @POST(ApiConstants.PROFILE)
    Call<ProfileResponse> getProfile(@Body EncryptedRequestModel body);

    @POST(ApiConstants.BANK_OUT)
    Call<BankOutResponse> bankOut(@Body EncryptedRequestModel body);

    @POST(ApiConstants.LOGGED_DEVICE_LIST)
    Call<DeviceListResponse>  getLoggedDevices(@Body EncryptedRequestModel body);

    @POST(ApiConstants.WALLET_HISTORY)
    Call<WalletHistoryResponse>  getWalletHistory(@Body EncryptedRequestModel body);

    @GET(ApiConstants.LOAN_ACCOUNT_LIST)
    Call<AccountListResponse>  getLoanAccountList();

    @POST(ApiConstants.LOAN_PAYMENT_HISTORY)
    Call<LoanStatementResponse>  getLoanStatements(@Body EncryptedRequestModel body);

    @POST(ApiConstants.SHARE_HISTORY)
    Call<ShareStatementResponse>  getShareStatements(@Body EncryptedRequestModel body);

    @GET(ApiConstants.NCHL_BANK_LIST)
    Call<NchlBankList>  getNchlBankList();

    /**
     * Takes the same request and response types as postBankHistoryCard; only the path differs
     * (InsertBankHis versus InsertCardHis).
     */
    @POST(ApiConstants.POST_BANK_HISTORY)
    Call<PostBankHistoryResponse>  postBankHistory(@Body EncryptedRequestModel body);

    @POST(ApiConstants.POST_BANK_HISTORY_CARD)
    Call<PostBankHistoryResponse>  postBankHistoryCard(@Body EncryptedRequestModel body);



    /**
     * A literal path with a fixed query string, resolved against the base URL, so every call sends
     * identical parameters; ResponseBody skips Gson and hands back the raw stream, which the
     * caller must close.
     */
    @GET("Everest/bank/VerifyDetail.aspx?UniqueId=636610080336726881107&Amount=1&BankCode=TBANK")
    Call<ResponseBody> postTest();

    /**
     * Gets ID Type List.
     */
    @GET(ApiConstants.GET_ID_TYPE_LIST)
    Call<IdTypeListResponse> getIdTypeList();

    /**
     * Gets List of saccos.
     */
    @GET(ApiConstants.GET_SACCOS_LIST)
    Call<SaccosListResponse> getSaccosList();

    /**
     * Gets Transfer Account No List.
     */
    @GET(ApiConstants.GET_TRANSFER_ACCOUNT_NO_LIST)
    Call<TransferAccountnoListResponse> getTransferAccNoList();

    /**
     * Saccos Transfer post.
     */
    @POST(ApiConstants.SACCOS_TRANSFER)
    Call<SaccosTransferResponse> saccosTransfer(@Body EncryptedRequestModel body);


    /**
     * The reply is parsed as RSAKeyResponse, and like the other POSTs this call still takes an
     * EncryptedRequestModel body.
     */
    @POST(ApiConstants.GET_RSA_PUBLIC_KEY)
    Call<RSAKeyResponse> getRsaPublicKey(@Body EncryptedRequestModel body);

}
