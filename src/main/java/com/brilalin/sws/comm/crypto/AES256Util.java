package com.brilalin.sws.comm.crypto;

import android.util.Base64;


import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Util {

    public static String aesEncode(String str, String mKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        String str_temp = "";
        byte[] textBytes = str.getBytes(StandardCharsets.UTF_8);

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        SecretKeySpec newKey = new SecretKeySpec(mKey.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        str_temp = Base64.encodeToString(cipher.doFinal(textBytes), Base64.NO_WRAP);
        return str_temp;
    }

    public static String aesEncode(String str, SecretKey newKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] textBytes = str.getBytes(StandardCharsets.UTF_8);

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        return Base64.encodeToString(cipher.doFinal(textBytes), Base64.NO_WRAP);
    }

    public static String aesEncodeWithCurrentTime(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()) ;
        String timeStr = sdfNow.format(System.currentTimeMillis());
        String requestBody = timeStr + "||" + str ;
        return aesEncode(requestBody, KeyStore.INSTANCE.userDecodeKey());
    }

    public static String aesDecode(String str, String mKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] textBytes = Base64.decode( str, Base64.DEFAULT );

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        SecretKeySpec newKey = new SecretKeySpec(mKey.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

        return new String(cipher.doFinal(textBytes),"UTF-8");
    }

    public static String aesDecode(String str, SecretKey newKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] textBytes = Base64.decode( str, Base64.DEFAULT );

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

        return new String(cipher.doFinal(textBytes), StandardCharsets.UTF_8);
    }

    public static String aesDecode(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return aesDecode(str, KeyStore.INSTANCE.userDecodeKey());
    }

    /* Wipes the given characters and the intermediate buffers once they are no longer needed */
    public static String aesEncode(char[] source, String mKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        CharBuffer cb = CharBuffer.wrap(source);
        ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(cb);
        byte[] byteArray = byteBuffer.array();
        byte[] textBytes = Arrays.copyOfRange(byteArray, byteBuffer.position(), byteBuffer.limit());

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        SecretKeySpec newKey = new SecretKeySpec(mKey.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        Arrays.fill(source, '\u0000');
        Arrays.fill(cb.array(), '\u0000');
        Arrays.fill(byteArray, (byte) 0);

        byte[] byteArrayFinal = cipher.doFinal(textBytes);
        String str_temp = Base64.encodeToString(byteArrayFinal, Base64.NO_WRAP);
        Arrays.fill(textBytes, (byte) 0);
        return str_temp;
    }

    public static String docDecode(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return aesDecode(str, KeyStore.INSTANCE.docDecodeKey());
    }

    /* byte 대칭키 암호화/복호화 */
    public static String aesEncodeByteArray(byte[] textBytes, Key newKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        return Base64.encodeToString(cipher.doFinal(textBytes), Base64.NO_WRAP);
    }

    public static byte[] aesDecodeByteArray(String str, SecretKey newKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] textBytes = Base64.decode( str, Base64.NO_WRAP);

        IvParameterSpec ivSpec = new IvParameterSpec(KeyStore.INSTANCE.ivByteKey());

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

        return cipher.doFinal(textBytes);
    }


    public static SecretKey getKeyFromPassword(String myKey) throws NoSuchAlgorithmException, InvalidKeySpecException {

        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec pbeKeySpec = new PBEKeySpec(myKey.toCharArray(), generateSalt(), 65536, 256);

        return new SecretKeySpec(factory.generateSecret(pbeKeySpec).getEncoded(), "AES");
    }
    private static byte[] generateSalt() {

        SecureRandom random = new SecureRandom();
        byte[] arrB = new byte[8];
        random.nextBytes(arrB);

        return arrB;
    }
}
