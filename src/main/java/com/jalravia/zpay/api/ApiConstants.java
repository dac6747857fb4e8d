/*
 * Holds the server addresses and the relative endpoint paths that ApiService's Retrofit
 * annotations name. Each path is resolved against the base URL that GetKeyAPI hands to Retrofit,
 * so the base decides which server every call reaches and the path picks the endpoint under it.
 */
package com.jalravia.zpay.api;

import com.jalravia.zpay.Utils.ZpayPreference;

/**
 * The path constants feed annotation values, which Java accepts only as compile-time constants, so
 * they must stay literal strings; BASE_URL_BANK is read from a system property when the class
 * loads, so it can be used only in ordinary code such as GetKeyAPI.
 */
public class ApiConstants {


    /**
     * Read from the system property BASE_URL_BANK (runs and tests point it at their back-end),
     * with the service's address as the default. The trailing slash matters. Retrofit resolves
     * the relative paths below against this base, and without the slash the last segment of the
     * base would be replaced.
     */
    public static final String BASE_URL_BANK = System.getProperty("BASE_URL_BANK", "https://payhub.example/mainservice/");
    /**
     * An alias of BASE_URL_BANK that GetKeyAPI uses as its Retrofit base URL, so it follows the
     * system property override and needs the same trailing slash.
     */
    public static final String INSTALLATIONLOGIN_URL =BASE_URL_BANK;
    public static final String AUTHORISE_COOPERATIVE = "api/Coperative/IsAuthorise"; // POST Request
    public static final String INSTALATION_LOGIN_URL = "api/NecosInstall/Login"; // POST Request
    public static final String  LOG_IN_URL = "token";
    public static final String NOTICE_REG_URL = "api/DeviceToken"; // POST Request
    public static final String NOTICE_LIST_URL = "api/NotificationList"; // POST Request
    public static final String GET_CUSTOMER_INFO = "api/zPay/GetRechInfo"; // POST Request
    public static final String GET_NAME_AT_ATOA = "api/MemRelated/GetToAccDet";
    public static final String GET_RSA_PUBLIC_KEY = "api/Setting/GetEncptKey";
    public static final String NCHL_BANK_LIST = "api/BankTran/GetNCHLBankList";
    public static final String POST_BANK_HISTORY = "api/BankTran/InsertBankHis";
    public static final String POST_BANK_HISTORY_CARD = "api/BankTran/InsertCardHis";
    public static final String GET_NEA_OFFICE_INFO = "api/zPay/NEAOffice"; // POST Request

    /**
     * An absolute address on a different service path, built without BASE_URL_BANK, so setting the
     * system property does not move it.
     */
    public static final String BANK_WEB_BASEURL = "https://payhub.example/mainWebService/";
    public static final String BANK_VERIFY_DETAIL = "bank/verifydetail.aspx";

    /**
     * It is the same string as GET_CUSTOMER_INFO, so the two ApiService methods bound to these
     * constants reach one endpoint and differ only in the response class Gson fills; editing one
     * string alone sends them to different endpoints.
     */
    public static final String DRINKING_WATER_GET_RECHARGE_INFO = "api/zPay/GetRechInfo";
    public static final String DRINKING_WATER_OFFICE_LIST = "api/zPay/KhanepaniOfficeList";
    public static final String ATOATRANSFER = "api/MemRelated/AToA";
    public static final String VERIFY_MEMBER_REGISTRATION = "api/MemReg/VerifyMemRegistration";

    public static final String MEMBER_REGISTRATION = "api/MemReg/Register";
    public static final String REQUEST_FOR_PIN = "api/MemReg/ForgetPinSend";
    public static final String FORGET_PASSWORD_RESET = "api/MemReg/ResetForgetPass";
    public static final String VERIFY_MEMBER_EXIST = "api/MemReg/VerifyMemExist";
    public static final String FORGET_PIN_VERIFY = "api/MemReg/ForgetPinVerify";
    public static final String VERIFY_TRAN_PIN = "api/MemReg/VerifyTranPin";
    public static final String SETUP_PIN = "api/MemReg/TransactionPinSetup";
    public static final String CHANGE_PASSWORD = "api/MemReg/ChangePassword";
    public static final String ACCOUNT_ATOA_LIST = "api/MemRelated/GetAccAtoAList";
    public static final String ACCOUNT_RECHARGE_LIST = "api/MemRelated/GetAccRechargeList";
    public static final String PROFILE_URL = "api/MemRelated/MemProfile";
    public static final String QR_DETAIL = "api/MemRelated/GetQRDetail";
    public static final String CHANGE_PIN = "api/MemReg/ChangeTransactionPin";
    public static final String DEVICE_MAPPING_PIN_SEND = "api/MemReg/DeviceMapPinSend";
    public static final String DEVICE_MAPPING_PIN_VERIFY = "api/MemReg/DeviceMapPinVerify";
    public static final String CHANGE_DEVICE_STATUS = "api/MemRelated/ChangeDeviceStatus";
    public static final String TOPUP_AMOUNT_LIST = "api/RechUtility/GetTopupAmtList";
    public static final String UTILITY_SERVICE_PACK_LIST = "api/zPay/UtilServicesPackList";
    public static final String BANK_LIST = "api/BankTran/LiveBankLists";
    public static final String VALIDATE_BANK_ACCOUNT = "api/BankTran/ValidateBankToAccount";
    public static final String ACCOUNT_LIST = "api/MemRelated/GetAccLists";
    public static final String ACCOUNT_LIST_FOR_BANK_TRANSFER = "api/BankTran/GetAccList";
    public static final String PROFILE = "api/MemRelated/MemProfileHome";
    public static final String BANK_OUT = "api/BankTran/AccountToBankPost";
    public static final String RECHARGE_URL = "api/zPay/GetRecharge";
    public static final String LOGGED_DEVICE_LIST = "api/MemRelated/GetLoggedDeviceList";
    public static final String WALLET_HISTORY = "api/Mstatement/GetTranDetails";
    public static final String LOAN_ACCOUNT_LIST = "api/MemRelated/GetLoanList";
    public static final String LOAN_PAYMENT_HISTORY = "api/Mstatement/GetL_Paid";
    public static final String SHARE_HISTORY = "api/Mstatement/ShareStatement";
    private ZpayPreference mPrefs;
    public static final String GET_ID_TYPE_LIST = "api/Transfer/IdTypeList";
    public static final String GET_SACCOS_LIST = "api/Transfer/ConnectedSaccos";
    public static final String GET_TRANSFER_ACCOUNT_NO_LIST = "api/Transfer/GetFTAccList";
    public static final String SACCOS_TRANSFER = "api/Transfer/TransferFund";


}
