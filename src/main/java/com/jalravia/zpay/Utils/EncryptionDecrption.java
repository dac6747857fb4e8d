/*
 * Turns request objects into JSON and then either encrypts them with AES/CBC/PKCS5Padding or only
 * Base64-encodes them, and decrypts AES responses back to strings. getencryptedata and decrypt
 * take the key and IV from ZpayPreference, while getencryptedataForSMS uses the EncryptionKey
 * constants. In both cases the raw strings are fitted to 32-byte keys and 16-byte IVs by
 * getkeySpec and getivSpec. getDecryptedValue instead uses the built-in keyValue through getKey. A
 * separate md5 helper formats a digest as dash-separated hex pairs.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.jalravia.zpay.model.EncryptedRequestModel;
import com.jalravia.zpay.smsMode.model.EncryptionKey;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionDecrption {
    /**
     * ALGO names the cipher for every Cipher.getInstance call here, and getKey also passes it as
     * the SecretKeySpec algorithm name.
     */
    private static final String ALGO = "AES/CBC/PKCS5Padding"; //AES/CBC/PKCS5Padding

    private static final byte[] keyValue =
            new byte[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', 'K', 'E', 'Y', '_'};
    /**
     * Static, so each new instance overwrites the context for all of them. The static methods
     * shown take their own Context argument and do not read this field.
     */
    private static Context mContext = null;

    public EncryptionDecrption(Context context) {
        mContext = context;
    }

    /**
     * Only Base64-encodes the platform-default-charset bytes, with NO_WRAP so the result has no
     * line breaks. A null input makes getBytes throw; that is caught, and the empty initial value
     * is returned.
     */
    public static String setEncryptedString(String input) throws Exception {

        String encryptedMessage = "";
        try {
            encryptedMessage = Base64.encodeToString(input.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedMessage;
    }

    public static String getEncrypted(Object data) throws Exception {
        // Encodes twice with flags 0, so the inner output's trailing newline is encoded too and a
        // reader must decode twice. For example "{}" becomes "e30=\n", which becomes "ZTMwPQo="
        // plus a newline.
        String encrypted = Base64.encodeToString(Base64.encode(JsonUtil.toString(data).getBytes(), 0), 0);

        return encrypted;
    }

    public static EncryptedRequestModel getencryptedata(Object obj, Context context) {
        EncryptedRequestModel requestModel = new EncryptedRequestModel();
        try {

            // On any caught exception the returned model has no value set, so callers get an empty
            // request rather than an exception. DEFAULT Base64 leaves line breaks in the value.
            Cipher cipher = Cipher.getInstance(ALGO);

            ZpayPreference pref = new ZpayPreference(context);
            cipher.init(Cipher.ENCRYPT_MODE, getkeySpec(pref.getAES_KEY()), getivSpec(pref.getAES_IV()));
            requestModel.setValue(Base64.encodeToString(cipher.doFinal(JsonUtil.toString(obj).getBytes("UTF-8")), Base64.DEFAULT));
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return requestModel;
    }

    /**
     * Reverses getencryptedata using the same preference key and IV, so both must be unchanged
     * between encrypting and decrypting. Any failure, such as bad Base64, a wrong key or bad
     * padding, is caught and returns null.
     */
    public static String decrypt(Context context, String encData) {
        try {
            Cipher cipher = Cipher.getInstance(ALGO);

            ZpayPreference pref = new ZpayPreference(context);
            cipher.init(Cipher.DECRYPT_MODE, getkeySpec(pref.getAES_KEY()), getivSpec(pref.getAES_IV()));

            byte[] decodedValue = Base64.decode(encData, Base64.DEFAULT);
            byte[] decValue = cipher.doFinal(decodedValue);
            String decryptedValue = new String(decValue);

            return decryptedValue;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static EncryptedRequestModel getBase64encryptedata(Object obj, Context context) {
        EncryptedRequestModel requestModel = new EncryptedRequestModel();
        try {

            requestModel.setValue(setEncryptedString(JsonUtil.toString(obj)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestModel;
    }

    /**
     * A null input returns null without touching the cipher. Otherwise exceptions propagate to the
     * caller, unlike the context-based methods, and no IV is passed to init.
     */
    public static String getDecryptedValue(String encryptedData) throws Exception {

        if (encryptedData != null) {
            Key key = getKey();
            Cipher cipher = Cipher.getInstance(ALGO);
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] decodedValue = Base64.decode(encryptedData.getBytes("UTF-8"), Base64.DEFAULT);
            byte[] decryptedValue = cipher.doFinal(decodedValue);
            return new String(decryptedValue);

        } else
            return null;
    }

    private static Key getKey() throws Exception {
        Key key = new SecretKeySpec(keyValue, ALGO);
        return key;
    }

    /**
     * Masking with 0xFF stops negative bytes from sign-extending: -1 would otherwise print as
     * "ffffffff" rather than "ff". Each byte is padded to two uppercase digits, so 0x0A gives
     * "0A". The 16 digest bytes yield 47 characters after the trailing dash is cut. Returns "" if
     * MD5 is unavailable.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (byte tmp : bytes) {
                StringBuilder tr = new StringBuilder(Integer.toHexString(tmp & 0xFF));
                while (tr.length() < 2) {
                    tr.insert(0, "0");
                }
                sb.append(tr.toString().toUpperCase() + "-");
            }
            return sb.substring(0, sb.length() - 1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Uses DEFAULT flags, so the result, like getPinEncoded's, ends with a newline and wraps long
     * output.
     */
    public static String abc(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    public static String getPinEncoded(byte[] a) {
        String encoded = Base64.encodeToString(a, Base64.DEFAULT);
        return encoded;
    }

    /**
     * Copies the UTF-8 bytes into a zeroed 32-byte array, always producing a 256-bit AES key. For
     * example "abc" fills 3 bytes and leaves 29 zeros, and a 40-byte string keeps only its first
     * 32.
     */
    public static SecretKeySpec getkeySpec(String keyVal) {
        byte[] ivs = new byte[32];

        byte[] ivArr = new byte[0];
        try {
            ivArr = keyVal.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int len = ivArr.length;
        if (len > ivs.length) {
            len = ivs.length;
        }
        System.arraycopy(ivArr, 0, ivs, 0, len);
        return new SecretKeySpec(ivs, "AES");


    }

    /**
     * Same fitting as getkeySpec, but into the 16 bytes a CBC IV needs: shorter strings are
     * zero-padded and longer ones truncated.
     */
    public static IvParameterSpec getivSpec(String ivString) {
        byte[] ivs = new byte[16];

        byte[] ivArr = new byte[0];
        try {
            ivArr = ivString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int len = ivArr.length;
        if (len > ivs.length) {
            len = ivs.length;
        }
        System.arraycopy(ivArr, 0, ivs, 0, len);
        return new IvParameterSpec(ivs);

    }

    /**
     * Unlike getencryptedata, this takes the key and IV from EncryptionKey rather than
     * preferences. It then URL-encodes the Base64 so that '+', '/', '=' and newlines become
     * percent escapes suitable for a query or SMS body. Returns null on a caught failure.
     */
    public static String getencryptedataForSMS(Object obj, Context context) {
        String base64binaryValue = null;
        try {

            Cipher cipher = Cipher.getInstance(ALGO);

            ZpayPreference pref = new ZpayPreference(context);
            cipher.init(Cipher.ENCRYPT_MODE, getkeySpec(EncryptionKey.AES_KEY), getivSpec(EncryptionKey.AES_IV));
            base64binaryValue = Base64.encodeToString(cipher.doFinal(JsonUtil.toString(obj).getBytes("UTF-8")), Base64.DEFAULT);
            Log.i("ENCODED B64:", base64binaryValue);
            base64binaryValue = URLEncoder.encode(base64binaryValue, "UTF-8");
            Log.i("ENCODED url:", base64binaryValue);

        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return base64binaryValue;
    }


}
