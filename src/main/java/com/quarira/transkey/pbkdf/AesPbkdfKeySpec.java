/*
 * Builds a cipher key and a MAC key from a password through PBKDF2, from raw key bytes, or from
 * ready keys. The two keys come from two separate runs of the static deriveKey, each with its own
 * salt getter, and deriveKey in turn calls PBKDF.pbkdf2. Subclasses change algorithm names by
 * overriding the getters, and override newInstance so that copies keep their type. The strength
 * field records the password work factor, or -1 when the keys did not come from a password.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.util.TransKeyHttpConnection;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AesPbkdfKeySpec extends KeySpecBase {

    /**
     * Stays -1 until initFromPassword succeeds, and is set back to -1 by the other two init
     * methods.
     */
    public int strength = -1;

    public String getPbkdfAlgorithm() {
        return "";
    }

    public String getCipherAlgorithm() {
        return TransKeyHttpConnection.decodeString("");
    }

    public String getCipherTransform() {
        return ByteCodec.decodeString("");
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
        // With both lengths at 256 bits this is (256 + 256) / 8 = 64 bytes, the exact size
        // initFromBytes demands.
        return (getCipherKeyLength() + getMacKeyLength()) / 8;
    }

    public byte[] getSalt() {
        return new byte[] {};
    }

    public byte[] getMacSalt() {
        return new byte[] {};
    }


    @Override
    public String getAlgorithmName() {
        return TransKeyHttpConnection.decodeString("");
    }

    @Override
    public void initWithKeys(SecretKeySpec cipherKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherTransform());
        this.cipherKey = cipherKey;
        mac = Mac.getInstance(getMacAlgorithm());
        this.macKey = macKey;
        strength = -1;
    }

    /**
     * Strength can be any integer from 1 to 31, taken as the power of 2,
     * or any integer of 64 or more, taken as the iteration count.
     */
    @Override
    public void initFromPassword(String password, int strength)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherTransform());
        // Each key is a separate PBKDF2 run, so one password costs two full passes of iterations.
        cipherKey = deriveKey(getPbkdfAlgorithm(), getCipherAlgorithm(),
                password, getSalt(), strength, getCipherKeyLength());

        mac = Mac.getInstance(getMacAlgorithm());
        macKey = deriveKey(getPbkdfAlgorithm(), getMacAlgorithm(), password,
                getMacSalt(), strength, getMacKeyLength());

        // Strength is stored only after both derivations succeed; if either throws, the field
        // keeps its old value.
        this.strength = strength;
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

        // The layout is cipher key bytes then MAC key bytes, 32 + 32 = 64 with the default
        // lengths; any other size is rejected before any field changes.
        if (raw.length != cipherKeyLen + macKeyLen)
            throw new InvalidKeySpecException(TransKeyHttpConnection.decodeString(""));

        cipher = Cipher.getInstance(getCipherTransform());
        cipherKey = new SecretKeySpec(raw, 0, cipherKeyLen,
                getCipherAlgorithm());

        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(raw, cipherKeyLen, macKeyLen, getMacAlgorithm());

        strength = -1;
    }

    @Override
    public int getStrength() {
        return strength;
    }

    @Override
    public KeySpecBase newInstance() {
        return new AesPbkdfKeySpec();
    }


    @Override
    public boolean isAvailable() {
        try {
            // Only the cipher transform is probed, and on success the created Cipher is also kept
            // in the cipher field.
            cipher = Cipher.getInstance(getCipherTransform());
            return true;
        } catch (Exception t) {
        }
        return false;
    }

    public static SecretKeySpec deriveKey(String pbkdfAlgo, String algo,
            String inputKey, byte[] salt, int strength, int size)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        // Rejects an empty input key, and any strength below 1 or from 32 to 63, before hashing
        // starts.
        if (inputKey.length() == 0)
            throw new IllegalArgumentException(ByteCodec.decodeString(""));

        if (strength < 1 || (strength >= 32 && strength < 64))
            throw new IllegalArgumentException(TransKeyHttpConnection.decodeString(""));

        // Small values are exponents and larger ones literal counts: strength 10 gives 1 << 10 =
        // 1024 iterations, while strength 1000 gives 1000.
        int iterations = (strength < 64) ? (1 << strength) : strength;

        // size is in bits, so 256 asks PBKDF2 for 32 bytes; the password becomes bytes through a
        // charset name from decodeString.
        byte[] keyMaterial = PBKDF.pbkdf2(pbkdfAlgo, inputKey
                .getBytes(ByteCodec.decodeString("")), salt, iterations, size / 8);

        return new SecretKeySpec(keyMaterial, algo);
    }

}
