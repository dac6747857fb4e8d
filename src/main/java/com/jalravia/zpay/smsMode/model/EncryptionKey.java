package com.jalravia.zpay.smsMode.model;

/**
 * Fixed AES key (32 characters) and IV (16 characters) for SMS-mode messages, which are sent
 * without a session and so cannot use the key fetched at login. The real values are not in the
 * sources: these are placeholders of the right length, to be replaced with the values the SMS
 * gateway uses.
 */
public class EncryptionKey {

    public static String AES_KEY = "SMS_AES_KEY_PLACEHOLDER_32_CHARS";
    public static String AES_IV = "SMS_IV_PLACEHLDR";
}
