/*
 * Builds a text packet from a public key, a random value and encrypted data. The random value is
 * RSA-encrypted with the Base64-encoded X.509 key, formatted, and padded with random filler. It is
 * then framed by four-character length fields that precede that block and the data. buildEnvelope
 * also appends a second RSA-encrypted block made with the same key. Both entry points catch every
 * exception and return null.
 */
package com.quarira.transkey.rsa;

import android.util.Base64;

import com.quarira.transkey.KeyStrings;
import com.quarira.transkey.pattern.zhanghai.ErrorMessages;
import com.quarira.transkey.util.RandomSource;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * 외부로부터 전달된 공개키를 이용해 RSA 암호화 한다.
 */
public class RsaCipher {

    public static String providerName = "TransKeyRSA";

    /**
     * Layout: [4-char length of key block][key block][filler up to 256 chars][4-char length of
     * reg][reg].
     */
    public static String buildPacket(String publicKeyStr, String reg, byte[] randomNumber) {
        String key = "";
        try {
            byte[] ivSpaceKey = rsaEncrypt(publicKeyStr, randomNumber);
            String ivSpaceBasedKey = String.format(KeyStrings.decrypt(""), Base64.encodeToString(ivSpaceKey, Base64.DEFAULT)).replace(ErrorMessages.decrypt(""), "");
            // Pads the key block and filler to 256 characters in total. A key block longer than
            // 256 gives a negative length, so no filler is added.
            String randomStr = randomString(256 - (ivSpaceBasedKey.length()));
            String ivSpaceLengthString = String.valueOf(ivSpaceBasedKey.length());
            String encDataLengthString = String.valueOf(reg.length());
            int ivLenLength = ivSpaceLengthString.length();
            int dataLenLenght = encDataLengthString.length();
            //ivSpace Length는 4byte
            for (int i = 0; i < (4 - (ivLenLength)); i++) {
                ivSpaceLengthString = KeyStrings.decrypt("") + ivSpaceLengthString;
            }
            //EncData Length 는 4byte
            for (int i = 0; i < (4 - (dataLenLenght)); i++) {
                encDataLengthString = ErrorMessages.decrypt("") + encDataLengthString;
            }

            key = ivSpaceLengthString + ivSpaceBasedKey + randomStr + encDataLengthString + reg;

        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        } catch (InvalidKeySpecException ex) {
            ex.printStackTrace();
            return null;
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
            return null;
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
        return key.replace(KeyStrings.decrypt(""), "");
    }

    /**
     * For each position, a coin flip picks either a lowercase letter a–z or a digit 0–9. A length
     * of zero or less returns an empty string.
     */
    public static String randomString(int length) {
        RandomSource randomSource = RandomSource.getInstance();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (randomSource.nextBoolean()) {
                int i_ascii = randomSource.nextInt(26)+97; // To get samples in a-z range
                result.append((char) i_ascii);
            } else {
                int i_ascii = randomSource.nextInt(10);
                result.append(i_ascii);
            }
        }

        return result.toString();
    }

    public static String appendBase64(String ivSpaceBaseKey, byte[] cardIdxEnc) {
        return ivSpaceBaseKey + String.format(KeyStrings.decrypt(""), Base64.encodeToString(cardIdxEnc, Base64.DEFAULT));
    }

    /**
     * The key must be Base64 of an X.509 SubjectPublicKeyInfo. The data is encrypted in a single
     * doFinal, so it must fit in one RSA block for the key size and padding. Exceptions propagate
     * to the callers, which map them to null.
     */
    public static byte[] rsaEncrypt(String publicKeyStr, byte[] dataEnc) throws Exception {
        PublicKey publicKey;
        KeyFactory keyFactory = KeyFactory.getInstance(KeyStrings.decrypt(""));
        byte[] publicBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);

        publicKey = keyFactory.generatePublic(keySpec);

        Cipher rsaCipher = Cipher.getInstance(ErrorMessages.decrypt(""));
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte ciphertext[] = rsaCipher.doFinal(dataEnc);

        return ciphertext;
    }

    /**
     * The random value goes into the framed packet from buildPacket. cardIdxEnc is encrypted
     * separately and appended after the packet.
     */
    public static String buildEnvelope(String PublicKeyStr, String reg, byte[] randomNumberEnc, byte[] cardIdxEnc) {
        try {
            String orgKey = buildPacket(PublicKeyStr, reg, randomNumberEnc);
            String ivSpaceBaseKey = appendBase64(orgKey, rsaEncrypt(PublicKeyStr, cardIdxEnc));

            return ivSpaceBaseKey.replace(ErrorMessages.decrypt(""), "");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        } catch (InvalidKeySpecException ex) {
            ex.printStackTrace();
            return null;
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
            return null;
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
