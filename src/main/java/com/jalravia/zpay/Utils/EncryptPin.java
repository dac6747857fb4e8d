/*
 * Static helpers for three kinds of payload protection. The first is DES encryption of a PIN, done
 * either directly by pinencrypt or by getPinEncrypted, which configures the shared ciphers that
 * encrypt and decrypt then use. The second wraps a JSON-serialized request with AES-CBC into an
 * EncryptedRequestModel and unwraps it with the matching Decrypt. The third is RSA encryption and
 * decryption with keys built from encoded strings or from raw modulus and exponent bytes. State
 * passes through static fields, so getPinEncrypted must run before encrypt or decrypt, and
 * RSAEncrypt before RSADecrypt, which reads the private key RSAEncrypt stores.
 */
package com.jalravia.zpay.Utils;

import android.util.Base64;
import android.util.Log;

import com.jalravia.zpay.model.EncryptedRequestModel;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptPin {

    /**
     * Shared RSA state: RSAEncrypt assigns kp, privateKey, cipher and encryptedBytes, RSADecrypt
     * reads privateKey, and RSAEncryption also writes encryptedBytes. Each call overwrites the
     * previous values for the whole process.
     */
    static PublicKey publicKey;
    static byte[] encryptedBytes;
    static KeyPair kp;
    static Cipher cipher;
    static PrivateKey privateKey;


    /**
     * Encrypts passkey with single DES in ECB mode using Bouncy Castle's zero-byte padding, keyed
     * by an 8-byte literal, and returns Base64 text. A 4-character PIN becomes 4 bytes, is
     * zero-padded to one 8-byte block, and yields 12 Base64 characters plus the trailing newline
     * that Base64.DEFAULT adds. Any exception, such as a missing "BC" provider, is swallowed and
     * "" is returned.
     */
    public static String pinencrypt(String passkey) {
        String encrypted = "";
        try {
            DESKeySpec dks = new DESKeySpec("PINKEY01".getBytes());
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(dks);
            byte[] clearText = passkey.getBytes();

            Cipher cipher = Cipher.getInstance("DES/ECB/ZeroBytePadding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedtransmitPin = cipher.doFinal(clearText);

            encrypted = Base64.encodeToString(encryptedtransmitPin, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return encrypted;

    }

    /**
     * Builds the DES key and both static ciphers that encrypt and decrypt depend on, replacing any
     * earlier ones. It then round-trips a fixed sample through them and logs both results, and
     * finally returns encrypt(passkey). The listed checked exceptions are printed and give "". If
     * encrypt itself fails, the result is null rather than "".
     */
    public static String getPinEncrypted(String passkey) {
        try {
            DESKeySpec keySpec = new DESKeySpec("PINKEY02".getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            key = keyFactory.generateSecret(keySpec);

            AlgorithmParameterSpec paramSpec = new IvParameterSpec(
                    "PINKEY01".getBytes("UTF-8"));

            ecipher = Cipher.getInstance("DES");
            dcipher = Cipher.getInstance("DES");

            ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
            dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

            String secretTest = "1234";

            // encrypt
            String secureText = EncryptPin.encrypt(secretTest);
            // decrypt
            String plainText = EncryptPin.decrypt(secureText);

            Log.i("Encrypted: ", secureText);
            Log.i("Decrypted: ", plainText);

            return EncryptPin.encrypt(passkey);
        } catch (javax.crypto.NoSuchPaddingException e) {
            System.out.println("No Such Padding:" + e.getMessage());
        } catch (java.security.NoSuchAlgorithmException e) {
            System.out.println("No Such Algorithm:" + e.getMessage());
        } catch (java.security.InvalidKeyException e) {
            System.out.println("Invalid Key:" + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Assigned only by getPinEncrypted. Until it has run they are null, and encrypt or decrypt
     * then fail inside their own try blocks and return null.
     */
    private static SecretKey key;
    private static Cipher ecipher;
    private static Cipher dcipher;

    /**
     * UTF-8 bytes go through ecipher, and the ciphertext is Base64-encoded with DEFAULT flags, so
     * the text ends with a newline. Any failure, including an unset ecipher, is printed and null
     * is returned.
     */
    public static String encrypt(String str) {
        try {
            // Encode the string into bytes using utf-8
            byte[] utf8 = str.getBytes("UTF8");

            // Encrypt
            byte[] enc = ecipher.doFinal(utf8);

            // Encode bytes to base64 to get a string
            return new String(Base64.encode(enc, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encrypt: Base64-decodes (the trailing newline from encrypt is tolerated), runs
     * dcipher and reads the bytes as UTF-8. It returns null on any failure, such as text that was
     * not produced under the same key.
     */
    public static String decrypt(String str) {
        try {
            // Decode base64 to get bytes
            byte[] dec = Base64.decode(str, Base64.DEFAULT);

            // Decrypt
            byte[] utf8 = dcipher.doFinal(dec);

            // Decode using utf-8
            return new String(utf8, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Turns keyStr into a fixed 32-byte AES key from its UTF-8 bytes. A shorter string is
     * right-padded with zero bytes ("abc" gives 3 bytes then 29 zeros), and a longer one is cut to
     * its first 32 bytes. The key length is therefore always 32 whatever the input, and two
     * strings that share their first 32 bytes give the same key.
     */
    public static SecretKeySpec getkeySpec(String keyStr) {
        byte[] key = new byte[32];

        byte[] temp = new byte[0];
        try {
            temp = keyStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }

        return new SecretKeySpec(key, "AES");
    }

    /**
     * Same fit-to-size rule as getkeySpec but to 16 bytes, the AES block size that CBC needs for
     * its IV. Input longer than 16 bytes is cut, and shorter input is zero-padded.
     */
    public static IvParameterSpec getivSpec(String ivStr) {
        byte[] key = new byte[16];

        byte[] temp = new byte[0];
        try {
            temp = ivStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }


        return new IvParameterSpec(key);
    }

    /**
     * Serializes data to JSON through JsonUtil, encrypts its UTF-8 bytes with AES-256-CBC and
     * PKCS5 padding, and stores the Base64 text in the returned model. A 20-byte JSON string pads
     * to 32 bytes, which gives 44 Base64 characters plus DEFAULT's newline. Decrypt needs the same
     * finalKey and ivKey strings. Errors propagate to the caller.
     */
    public static EncryptedRequestModel Encrypt(Object data,
                                                String finalKey, String ivKey) throws Exception {

        EncryptedRequestModel model = new EncryptedRequestModel();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, getkeySpec(finalKey),
                getivSpec(ivKey));
        byte[] encVal = c.doFinal(JsonUtil.toString(data).getBytes("UTF-8"));

        model.setValue(Base64.encodeToString(encVal, Base64.DEFAULT));
        Log.i("AES_Encrypted: ", JsonUtil.toString(model));
        return model;
    }

    /**
     * Inverse of Encrypt with the same key and IV derivation, so a mismatched string on either
     * side gives wrong output. Errors from getInstance or init propagate. A failing doFinal is
     * only logged, and d keeps its zero-filled initial array of data.length() bytes, so a
     * 44-character input then comes back as 44 NUL characters instead of an exception.
     */
    public static String Decrypt(String data, String finalKey, String ivKey)
            throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, getkeySpec(finalKey),
                getivSpec(ivKey));
        byte[] d = new byte[data.length()];
        try {
            d = c.doFinal(Base64.decode(data, Base64.DEFAULT));
        } catch (Exception e) {
            Log.i("Erron in Decryption", e.toString());
        }
        return new String(d, "UTF-8");
    }

    /**
     * Generates a fresh 1024-bit RSA key pair on every call and keeps it in the static fields;
     * only its class name is logged. It then encrypts the string's default-charset bytes with the
     * passed publicKey, not the generated pair. The ciphertext is stored in encryptedBytes and
     * returned.
     */
    public static byte[] RSAEncrypt(String stringToEncrypt, PublicKey publicKey) throws
            NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        String keyAlgorithm = "RSA";
        KeyPairGenerator gen = KeyPairGenerator.getInstance(keyAlgorithm);
        gen.initialize(1024);
        kp = gen.genKeyPair();
        privateKey = kp.getPrivate();
        String bytes = privateKey.getClass().getSimpleName();
        Log.i("KEY_private", bytes);

        cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        encryptedBytes = cipher.doFinal(stringToEncrypt.getBytes());
        return encryptedBytes;
    }

    /**
     * Uses the string's own UTF-8 bytes, without Base64 decoding, as X.509 DER input. They are
     * copied into a 2048-byte buffer, truncated or zero-filled, and parsed as an RSA public key.
     * null is returned when the algorithm is missing or the bytes are rejected.
     */
    public static PublicKey getPublickey(String publickey) {
        byte[] key = new byte[2048];

        byte[] temp = new byte[0];
        try {
            temp = publickey.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }
        X509EncodedKeySpec X509privateKey = new X509EncodedKeySpec(key);
        KeyFactory kf = null;

        try {
            kf = KeyFactory.getInstance("RSA");
            return kf.generatePublic(X509privateKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same buffer handling as getPublickey, but the bytes are parsed as a PKCS#8 RSA private key.
     * null is returned on failure.
     */
    public static PrivateKey getPkey(String privatekey) {
        byte[] key = new byte[2048];

        byte[] temp = new byte[0];
        try {
            temp = privatekey.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }
        PKCS8EncodedKeySpec PKCS8privateKey = new PKCS8EncodedKeySpec(key);
        KeyFactory kf = null;

        try {
            kf = KeyFactory.getInstance("RSA");
            return kf.generatePrivate(PKCS8privateKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return null;
    }

    Cipher cipher1;
    byte[] decryptedBytes;
    String decrypted;
    String encrypted;
    KeyPairGenerator kpg;

    /**
     * Instance method that decrypts with the static privateKey from the most recent RSAEncrypt
     * call, so that call must come first in the process. The plaintext is decoded with the
     * platform default charset.
     */
    public String RSADecrypt(byte[] stringToEncrypt) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {

        cipher1 = Cipher.getInstance("RSA");
        cipher1.init(Cipher.DECRYPT_MODE, privateKey);

        decryptedBytes = cipher1.doFinal(stringToEncrypt);
        decrypted = new String(decryptedBytes);

        return decrypted;
    }

    /**
     * RSA with PKCS#1 v1.5 padding, so for a 1024-bit key the input may be at most 117 bytes (128
     * minus 11). The static encryptedBytes gets one doFinal result, and the returned text comes
     * from a second, separate doFinal passed to EncryptionDecrption.getPinEncoded. Because this
     * padding is randomized, the two ciphertexts differ. Listed exceptions yield null.
     */
    public static String RSAEncryption(String stringToEncrypt, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encryptedBytes = cipher.doFinal(stringToEncrypt.getBytes());

            byte[] finalbyte = cipher.doFinal(stringToEncrypt.getBytes());
            String encryptedfinal = EncryptionDecrption.getPinEncoded(finalbyte);
            return encryptedfinal;
        } catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * bytesN and bytesE are read as unsigned big-endian integers, so {0x01, 0x00} is 256. They
     * become the modulus and the private exponent of the key. The text is Base64-decoded,
     * decrypted and read as UTF-8. Every failure is thrown to the caller.
     */
    public static String Decrypta(String text, byte[] bytesN, byte[] bytesE) throws IllegalBlockSizeException, UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, BadPaddingException {
        BigInteger n = new BigInteger(1, bytesN);
        BigInteger e = new BigInteger(1, bytesE);


        RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(n, e);
        int size = 1024;
        byte[] key = new byte[size];
        byte[] temp = new byte[0];
        temp = keySpec.toString().getBytes("UTF-8");
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key1 = keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, key1);
        byte[] d = cipher.doFinal(Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT));


        return new String(d, "UTF-8");
    }

    /**
     * Builds an RSA public key from unsigned big-endian modulus and exponent bytes and encrypts
     * the UTF-8 text with PKCS#1 v1.5 padding. The output is Base64 with no '=' padding and no
     * line breaks. A 1024-bit modulus gives 128 ciphertext bytes, which become 171 characters
     * instead of the padded 172.
     */
    public static String Encrypta(String text, byte[] bytesN, byte[] bytesE) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {

        BigInteger n = new BigInteger(1, bytesN);
        BigInteger e = new BigInteger(1, bytesE);


        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(n, e);

        int size = 1024;
        byte[] key = new byte[size];
        byte[] temp = new byte[0];
        temp = keySpec.toString().getBytes("UTF-8");
        if (temp.length > key.length) {
            System.arraycopy(temp, 0, key, 0, key.length);
        } else {
            System.arraycopy(temp, 0, key, 0, temp.length);
        }
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key1 = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key1);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_PADDING | Base64.NO_WRAP);

    }

}
