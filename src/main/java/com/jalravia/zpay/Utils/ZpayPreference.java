/*
 * Stores the app's session and setup values in one private SharedPreferences file, with a getter
 * and setter pair for each key. Most setters open a fresh editor in the shared mEditor field and
 * commit it at once; getters return null, or false for flags, when a key was never written, except
 * the two noted below. Login state is derived from whether a value is present: an IP value marks
 * the installation login and an auth token marks the user login. logOut removes only session keys,
 * while cooperativelogOut wipes the whole file.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ZpayPreference {

    /**
     * Name of the preferences file itself, not a stored key.
     */
    private final String PREFS_NAME = "_pref_name";
    private final String AUTH_TOKEN = "_auth_token";
    private final String IP = "_ip";
    private final String COPNAME = "_copname";
    private final String COPADDRESS = "_copaddress";
    private final String COPLOGOURL = "_cop_logo_url";
    private final String COPBANNERURL = "_cop_banner_url";
    private final String TOKEN_ID = "_token_id";
    private final String ROLE_ID = "_role_id";
    private final String MEMBER_ID = "_member_id";
    private final String IS_ACTIVE = "_isactive";
    private final String CHANGE_PASSWORD = "_change_password";
    private final String INSTALLATION_USER = "_installation_user";
    private final String COOPERATIVE_ID = "_cooperative_id";
    private final String COOPERATIVE = "_cooperative";
    private final String EMAIL = "_email";
    private final String MOBILENUMBER = "_mobilenumber";
    private final String IS_PIN_FIRST = "_is_pin_first";
    private final String FCM_TOKEN = "_fcm_token";
    private final String IS_FCM_TOKEN_SEND = "_is_fcm_token_send";
    /**
     * Unlike the other keys these two have no leading underscore; changing any key string orphans
     * values already saved under the old one.
     */
    private final String USER_NAME = "username";
    private final String PROFILE_DP = "dp";
    private final String IS_PROFILE_SET = "_is_profile_set";
    private final String IS_FINGERPRINT_ENABLE = "_is_finger_print_enabled";
    private final String IS_FINGERPRINT_PIN_ENABLE = "_is_finger_print_pin_enabled";



    private final String ENCRYPTED_PIN = "_encrypted_pin";
    private final String TRAN_DATE = "_tran_date";
    private final String AES_KEY = "_key";
    private final String AES_IV = "_iv";
    private final String IS_OFFLINE = "_is_offline";
    private final String SMS_KEY_WORD = "_sms_key";
    private final String DEVICE_MAPPED = "_device_mapped";

    private Context mContext;
    private SharedPreferences mSharedPreference;
    /**
     * Reassigned by every write, so it carries nothing between calls.
     */
    private SharedPreferences.Editor mEditor;

    public ZpayPreference(Context context){
        mContext = context;
        // MODE_PRIVATE limits the file to this app; every instance built with any Context of the
        // app reads and writes the same file.
        mSharedPreference = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
    }

    /**
     * True once setIP has stored a non-null value; cooperativelogOut clears it, while logOut keeps
     * it.
     */
    public boolean isInstallationLogIn(){
        return mSharedPreference.getString(IP,null)!=null;
    }

    /**
     * Only a non-null auth token counts; both logout methods remove it, so this turns false after
     * either.
     */
    public boolean isUserLogIn(){
        return mSharedPreference.getString(AUTH_TOKEN,null)!=null;
    }

    public String getAuthToken(){
        return mSharedPreference.getString(AUTH_TOKEN,null);
    }

    /**
     * commit writes synchronously and returns a success flag, which is ignored here; passing null
     * removes the key, so isUserLogIn then turns false.
     */
    public void setAuthToken(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(AUTH_TOKEN,token);
        mEditor.commit();
    }

    public void setIP(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(IP,token);
        mEditor.commit();
    }

    public String getIp(){
        return mSharedPreference.getString(IP,null);
    }

    public void setCopname(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COPNAME,token);
        mEditor.commit();
    }

    public String getCopname(){
        return mSharedPreference.getString(COPNAME,null);
    }

    public void setCopaddress(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COPADDRESS,token);
        mEditor.commit();
    }

    public String getCopaddress(){
        return mSharedPreference.getString(COPADDRESS,null);
    }

    public void setCoplogourl(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COPLOGOURL,token);
        mEditor.commit();
    }

    public String getCoplogourl(){
        return mSharedPreference.getString(COPLOGOURL,null);
    }

    public void setCopbannerurl(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COPBANNERURL,token);
        mEditor.commit();
    }

    public String getCopbannerurl(){
        return mSharedPreference.getString(COPBANNERURL,null);
    }

    public void setTokenId(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(TOKEN_ID,token);
        mEditor.commit();
    }

    public String getTokenId(){
        return mSharedPreference.getString(TOKEN_ID,null);
    }

    public void setMemberId(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(MEMBER_ID,token);
        mEditor.commit();
    }

    public String getMemberId(){
        return mSharedPreference.getString(MEMBER_ID,null);
    }

    public void setInstallationUserId(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(INSTALLATION_USER,token);
        mEditor.commit();
    }

    public String getInstallationUser(){
        return mSharedPreference.getString(INSTALLATION_USER,null);
    }

    public void setCooperativeId(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COOPERATIVE_ID,token);
        mEditor.commit();
    }

    public String getCooperativeId(){
        return mSharedPreference.getString(COOPERATIVE_ID,null);
    }

    public void setCooperative(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(COOPERATIVE,token);
        mEditor.commit();
    }

    public String getCooperative(){
        return mSharedPreference.getString(COOPERATIVE,null);
    }

    public void setEmail(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(EMAIL,token);
        mEditor.commit();
    }

    public String getEmail(){
        return mSharedPreference.getString(EMAIL,null);
    }

    public void setMobileNumber(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(MOBILENUMBER,token);
        mEditor.commit();
    }

    public String getMobileNumber(){
        return mSharedPreference.getString(MOBILENUMBER,null);
    }

    public void setUserName(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(USER_NAME,token);
        mEditor.commit();
    }

    public String getUserName(){
        return mSharedPreference.getString(USER_NAME,null);
    }

    /**
     * A null Boolean throws NullPointerException when unboxed for putBoolean; the same holds for
     * every setter here that takes Boolean.
     */
    public void SetProfile(Boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(IS_PROFILE_SET,token);
        mEditor.commit();
    }

    /**
     * Cleared by logOut, so this reads false again after a user logout.
     */
    public boolean hasProfileSet(){
        return mSharedPreference.getBoolean(IS_PROFILE_SET,false);
    }

    public void setProfileDp(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(PROFILE_DP,token);
        mEditor.commit();
    }

    public String getProfileDp(){
        return mSharedPreference.getString(PROFILE_DP,null);
    }


    public void setRoleId(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(ROLE_ID,token);
        mEditor.commit();
    }

    public String getRoleId(){
        return mSharedPreference.getString(ROLE_ID,null);
    }

    public void setIsActive(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(IS_ACTIVE,token);
        mEditor.commit();
    }

    public String getIsActive(){
        return mSharedPreference.getString(IS_ACTIVE,null);
    }




    public void setChangePassword(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(CHANGE_PASSWORD,token);
        mEditor.commit();
    }

    public String getChangePassword(){
        return mSharedPreference.getString(CHANGE_PASSWORD,null);
    }

    public void setIsPinFirst(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(IS_PIN_FIRST,token);
        mEditor.commit();
    }

    public String getIsPinFirst(){
        return mSharedPreference.getString(IS_PIN_FIRST,null);
    }

    /**
     * Removes the auth token, the FCM token and its sent flag, the password-change, first-PIN,
     * profile and fingerprint flags. IP, cooperative, member, fingerprint-PIN, encrypted PIN and
     * AES values survive. apply updates memory at once and writes to disk in the background.
     */
    public void logOut(){
        mEditor= mSharedPreference.edit();
        mEditor.remove(AUTH_TOKEN);
        mEditor.remove(FCM_TOKEN);
        mEditor.remove(IS_FCM_TOKEN_SEND);
        mEditor.remove(CHANGE_PASSWORD);
        mEditor.remove(IS_PIN_FIRST);
        mEditor.remove(IS_PROFILE_SET);
        mEditor.remove(IS_FINGERPRINT_ENABLE);
        mEditor.apply();
        Log.e("mPref changePass:",CHANGE_PASSWORD);
        Log.e("mPref isPinFirst:",IS_PIN_FIRST);
    }

    /**
     * clear drops every key in the file, including IP, so both isInstallationLogIn and isUserLogIn
     * turn false.
     */
    public void cooperativelogOut(){
        mEditor= mSharedPreference.edit();
        mEditor.clear();
        mEditor.apply();
    }

    public void setFCmToken(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(FCM_TOKEN,token);
        mEditor.commit();
    }

    /**
     * Defaults to an empty string rather than null, so an unset token and a stored empty one read
     * the same.
     */
    public String getFCMToken(){
        return mSharedPreference.getString(FCM_TOKEN,"");
    }


    /**
     * Unlike most setters this uses apply, so the disk write happens asynchronously.
     */
    public void setHasFCMSend(boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(IS_FCM_TOKEN_SEND,token);
        mEditor.apply();
    }

    /**
     * logOut removes this flag, so after a logout the token counts as not yet sent.
     */
    public boolean hasFCMSend(){
        return mSharedPreference.getBoolean(IS_FCM_TOKEN_SEND,false);
    }

    public void setIsFingerprintEnabled(Boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(IS_FINGERPRINT_ENABLE,token);
        mEditor.commit();
    }

    /**
     * logOut removes this flag, while the fingerprint-PIN flag below survives it.
     */
    public Boolean getIsFingerprintEnabled(){
        return mSharedPreference.getBoolean(IS_FINGERPRINT_ENABLE,false);
    }

    public void setIsFingerprintPinEnabled(Boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(IS_FINGERPRINT_PIN_ENABLE,token);
        mEditor.commit();
    }

    public Boolean getIsFingerprintPinEnabled(){
        return mSharedPreference.getBoolean(IS_FINGERPRINT_PIN_ENABLE,false);
    }

    public void setEncryptedPin(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(ENCRYPTED_PIN,token);
        mEditor.commit();
    }

    /**
     * Defaults to an empty string, not null, when no PIN has been stored; logOut does not remove
     * it.
     */
    public String getEncryptedPin(){
        return mSharedPreference.getString(ENCRYPTED_PIN,"");
    }

    public void setTranDate(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(TRAN_DATE,token);
        mEditor.commit();
    }

    /**
     * Returns null until setTranDate has been called; only cooperativelogOut clears it.
     */
    public String getTranDate(){
        return mSharedPreference.getString(TRAN_DATE,null);
    }

    public void setAES_KEY(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(AES_KEY,token);
        mEditor.commit();
    }

    /**
     * Stored and returned as a plain string exactly as passed in; null until set.
     */
    public String getAES_KEY(){
        return mSharedPreference.getString(AES_KEY,null);
    }

    public void setAES_IV(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(AES_IV,token);
        mEditor.commit();
    }

    public String getAES_IV(){
        return mSharedPreference.getString(AES_IV,null);
    }

    public void setIs_Offline(Boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(IS_OFFLINE,token);
        mEditor.commit();
    }

    /**
     * Defaults to false when never written, and survives logOut.
     */
    public Boolean getIs_Offline(){
        return mSharedPreference.getBoolean(IS_OFFLINE,false);
    }

    public void setSMSKey(String token){
        mEditor= mSharedPreference.edit();
        mEditor.putString(SMS_KEY_WORD,token);
        mEditor.commit();
    }

    public String getSMSKey(){
        return mSharedPreference.getString(SMS_KEY_WORD,null);
    }

    public void setDeviceMapped(Boolean token){
        mEditor= mSharedPreference.edit();
        mEditor.putBoolean(DEVICE_MAPPED,token);
        mEditor.commit();
    }

    /**
     * Defaults to false; only cooperativelogOut resets it.
     */
    public Boolean getDeviceMapped(){
        return mSharedPreference.getBoolean(DEVICE_MAPPED,false);
    }

}
