/*
 * Builds a cipher key and a MAC key from a password, from raw bytes, or from ready keys, but
 * unlike AesPbkdfKeySpec it derives both keys from a single PBKDF2 run. initFromPassword asks for
 * 64 bytes and splits them, the first 32 for the cipher key and the last 32 for the MAC key.
 * Algorithm names come from overridable getters, and subclasses override newInstance to keep their
 * type.
 */
package com.quarira.transkey.pbkdf;

import android.annotation.SuppressLint;

import com.quarira.transkey.Utils;
import com.quarira.transkey.CipherStrings;
import com.quarira.transkey.util.Dlog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BasePbkdfKeySpec extends KeySpecBase {

    /**
     * Holds -1 unless the current keys came from initFromPassword.
     */
    protected int strength = -1;

    public String getPbkdfAlgorithm() {
        return Dlog.decodeString("");
    }

    public String getCipherKeyAlgorithm() {
        return Dlog.decodeString("");
    }

    public String getCipherTransform() {
        return CipherStrings.decodeString("");
    }

    public int getCipherKeyLength() {
        return 256;
    }

    public String getMacAlgorithm() {
        return "";
    }

    public int getMacKeyLength() {
        return 256;
    }

    @Override
    public int getKeyMaterialLength() {
        return (getCipherKeyLength() + getMacKeyLength()) / 8;
    }

    public byte[] getSalt() {
        return new byte[] {};
    }

    @Override
    public String getAlgorithmName() {
        return CipherStrings.decodeString("");
    }

    @Override
    @SuppressLint("NewApi")
    public void initFromPassword(String password, int strength)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        // Both checks run before any derivation or field change, so a rejected call leaves the
        // previous keys in place.
        if (password.length() == 0)
            throw new IllegalArgumentException(CipherStrings.decodeString(""));

        if (strength < 1 || (strength >= 32 && strength < 64))
            throw new IllegalArgumentException(Dlog.decodeString(""));

        // Strength from 1 to 31 is an exponent, so 12 gives 4096 iterations; 64 and above is used
        // as the iteration count directly.
        int iterations = (strength < 64) ? (1 << strength) : strength;

        // The 64-byte length is fixed here and does not follow getCipherKeyLength or
        // getMacKeyLength, unlike initFromBytes.
        byte[] keyMaterial = PBKDF.pbkdf2(getPbkdfAlgorithm(), password
                .getBytes(CipherStrings.decodeString("")), getSalt(),
                iterations, 64);

        cipher = Cipher.getInstance(getCipherTransform());
        // Offsets 0 to 32 feed the cipher key and offsets 32 to 64 the MAC key.
        cipherKey = new SecretKeySpec(Utils.copyOfRange(
                keyMaterial, 0, 32), getCipherKeyAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(Utils.copyOfRange(
                keyMaterial, 32, 64), getMacAlgorithm());

        this.strength = strength;
    }

    @Override
    public void initWithKeys(SecretKeySpec cipherKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherTransform());
        this.cipherKey = cipherKey;
        mac = Mac.getInstance(getMacAlgorithm());
        this.macKey = macKey;
        // Keys set directly carry no work factor, so strength goes back to -1.
        strength = -1;
    }

    /**
     * Key material is considered to be the Cipher key followed by the Mac key.
     */
    @Override
    public void initFromBytes(byte[] raw) throws NoSuchAlgorithmException,
            InvalidKeySpecException, UnsupportedEncodingException,
            GeneralSecurityException {

        int cipherKeyLen = (getCipherKeyLength() / 8);
        int macKeyLen = (getMacKeyLength() / 8);

        // Expects cipher key bytes then MAC key bytes, 64 in total with the default lengths; a
        // wrong length throws before any field is touched.
        if (raw.length != cipherKeyLen + macKeyLen)
            throw new InvalidKeySpecException(Dlog.decodeString(""));

        cipher = Cipher.getInstance(getCipherTransform());
        cipherKey = new SecretKeySpec(raw, 0, cipherKeyLen,
                getCipherKeyAlgorithm());

        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(raw, cipherKeyLen, macKeyLen,
                getMacAlgorithm());

        strength = -1;
    }

    @Override
    public int getStrength() {
        return strength;
    }

    @Override
    public KeySpecBase newInstance() {
        return new BasePbkdfKeySpec();
    }

    @Override
    public boolean isAvailable() {
        try {
            // Only the cipher transform is tested; on success the Cipher is also left in the
            // cipher field.
            cipher = Cipher.getInstance(getCipherTransform());
            return true;
        } catch (Exception t) {
        }
        return false;
    }
}
