/*
 * RSA and Base64 helpers for building encrypted tokens. Public keys come in as Base64 X.509
 * strings and private keys as Base64 PKCS#8, and ciphertext goes out as single-line Base64.
 * getRSAToken combines these: it AES-encrypts a JSON payload and RSA-encrypts the AES key and IV,
 * joining both in one dot-separated string. The three boolean checks choose a token mode from
 * whether Conf reports a cloud build and whether a key or token is present.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.crypto.KeyStore;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONObject;

public class RSAUtil {

    public static boolean isEncryptRsaToken(Context context) {
        // True only for a non-cloud build that has a non-empty KEY stored in BizPref.
        return !Conf.isCloud() && !TextUtils.isEmpty(BizPref.Config.INSTANCE.getKEY(context));
    }

    public static boolean isEncryptNewRsaFromKey(String encryptRsaToken) {
        // For a non-empty token, exactly one of this method and isEncryptRsaTokenFromKey returns
        // true, depending on Conf.isCloud().
        return Conf.isCloud() && !TextUtils.isEmpty(encryptRsaToken);
    }

    public static boolean isEncryptRsaTokenFromKey(String encryptRsaToken) {
        return !Conf.isCloud() && !TextUtils.isEmpty(encryptRsaToken);
    }

    /**
     * RSA 암호화
     *
     * @param text          암호화 할 문자열
     * @param stringKey 암호화 키
     * @return 암호화 문자열 Base64 Encode
     */
    public static String encryptRSA(String text, String stringKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {

        // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, e.g. 117
        // bytes for a 1024-bit key; longer input throws IllegalBlockSizeException.
        String RSA_PADDING = "RSA/ECB/PKCS1Padding";
        Cipher cipher = Cipher.getInstance(RSA_PADDING);
        PublicKey key = getPublicKeyFromBase64Encrypted(stringKey);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] encryptedBytes = cipher.doFinal(text.getBytes());
        // NO_WRAP gives a single line. A 1024-bit key produces 128 ciphertext bytes, which are 172
        // Base64 characters.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    /**
     * RSA 암호화
     *
     * @param text          암호화 할 문자열
     * @param key           암호화 키
     * @return 암호화 문자열 Base64 Encode
     */
    public static String encryptRSA(String text, Key key) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeySpecException {


        // Same transformation and output as the String-key overload, but for a Key object the
        // caller already has.
        String RSA_PADDING = "RSA/ECB/PKCS1Padding";
        Cipher cipher = Cipher.getInstance(RSA_PADDING);

        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] encryptedBytes = cipher.doFinal(text.getBytes());
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    /**
     * RSA 복호화
     *
     * @param encrypttext   복호화 할 문자열
     * @param key           복호화 키
     *
     * @return 복호화 문자열
     */
    public static String decryptRSA(String encrypttext, PrivateKey key)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {

        byte[] encrypttextbyte = encrypttext.getBytes();

        // The bare "RSA" transformation leaves the mode and padding to the provider's defaults.
        String RSA_PADDING = "RSA";
        Cipher cipher = Cipher.getInstance(RSA_PADDING);
        // Reverses the Base64 step of encryptRSA before decrypting; the plaintext bytes are then
        // decoded as UTF-8.
        encrypttextbyte = Base64.decode(encrypttextbyte, Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] decryptedBytes = cipher.doFinal(encrypttextbyte);
        return new String(decryptedBytes, "utf-8");
    }



    /**
     * Base64 인코딩된 공개키를 PublicKey 객체로 변환한다.
     *
     * @param base64PublicKey Base64 인코딩된 공개키
     * @return PublicKey 객체
     */
    public static PublicKey getPublicKeyFromBase64Encrypted(String base64PublicKey)
            throws NoSuchAlgorithmException,
            InvalidKeySpecException {

        PublicKey publicKey = null;

        // Malformed Base64 throws IllegalArgumentException, and bytes that are not an X.509 RSA
        // key make generatePublic throw InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.NO_WRAP));

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        publicKey = keyFactory.generatePublic(keySpec);

        return publicKey;
    }


    public static KeyPair genRSAKeyPair() throws NoSuchAlgorithmException {

        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");

        // Creates a new pair with a 1024-bit modulus; its public half suits encryptRSA(String,
        // Key) and its private half suits decryptRSA.
        keyGen.initialize(1024, new SecureRandom());

        KeyPair keyPair = keyGen.genKeyPair();

        return keyPair;

    }

    public static PrivateKey decodePrivateKey(String pem) throws NoSuchAlgorithmException, InvalidKeySpecException {

        // Expects bare Base64 of PKCS#8 DER bytes, with no header lines.
        byte[] decode = Base64.decode(pem, Base64.NO_WRAP);

        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decode);

        KeyFactory fac = KeyFactory.getInstance("RSA");

        PrivateKey privateKey;

        privateKey = fac.generatePrivate(spec);

        return privateKey;

    }






    public static String getRSAToken(JSONObject param, SecretKey aesKey, String key) {

        try {
            KeyStore keyStore = KeyStore.INSTANCE;
            // The key material is Base64(aesKey) + "::" + Base64(keyStore.ivByteKey()). For
            // example, a 32-byte key and a 16-byte IV give 44 + 2 + 24 = 70 characters, which fits
            // within the 117-byte limit of a 1024-bit key.
            String encodeAesKey = (Base64.encodeToString(aesKey.getEncoded(), Base64.NO_WRAP) + "::" + Base64.encodeToString(keyStore.ivByteKey(), Base64.NO_WRAP));
            // The result is "<AES ciphertext of param>.<RSA ciphertext of key material>". Any
            // exception is printed and "" is returned instead, so callers should treat "" as a
            // failure.
            return AES256Util.aesEncode(param.toString(), aesKey) + "." + encryptRSA(encodeAesKey, key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";

    }




}
