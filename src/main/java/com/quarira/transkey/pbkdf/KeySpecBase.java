/*
 * Sets the common shape of a key spec: a Cipher and a Mac with their two keys, which subclasses
 * fill through one of three init methods and report through getters. newInstance returns a fresh,
 * uninitialized spec of the same kind, so callers can make one without knowing the subclass. A
 * static string helper is also shared here.
 */
package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Binds key materials used to do message authentication and symmetric
 * encryption.
 */
public abstract class KeySpecBase {

    /**
     * Set by the init methods, and null until one of them has run.
     */
    protected Cipher cipher;
    protected Mac mac;
    protected SecretKeySpec macKey;
    protected SecretKeySpec cipherKey;

    // Walks the string from the end, XOR-ing characters alternately with 0xf and 0x2f.
    public static String decodeString(Object obj) {
        // Any argument that is not a String fails at this cast. For length 4, indexes 3 and 1 get
        // 0xf and indexes 2 and 0 get 0x2f, so the last character always uses 0xf.
        String value = (String) obj;
        int length = value.length();
        char[] cArr = new char[length];
        int i = length - 1;
        while (i >= 0) {
            cArr[i] = (char) (value.charAt(i) ^ 15);
            int previous = i - 1;
            if (previous < 0) {
                break;
            }
            i -= 2;
            cArr[previous] = (char) (value.charAt(previous) ^ 47);
        }
        return new String(cArr);
    }
    abstract public boolean isAvailable();

    abstract public int getKeyMaterialLength();

    abstract public String getAlgorithmName();

    abstract public void initWithKeys(SecretKeySpec cipherKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException;


    abstract public void initFromPassword(String password, int strength)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException;

    abstract public void initFromBytes(byte[] cipherBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException;


    abstract public int getStrength();

    abstract public KeySpecBase newInstance();
}
