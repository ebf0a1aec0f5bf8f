/*
 * Turns a character array into hex cipher text, with one 16-byte block per character. keypadTypeOf
 * picks a keypad type for each character, and encrypt writes that type plus one into byte 0. Byte
 * 1 gets the character's 1-based position in the matching static key table, and bytes 2 to 15 are
 * random. Each block is encrypted by a TransKeyCipher keyed with the caller's secure key and
 * appended to cipherBytes. encrypt then derives three outputs: plain hex, masked hex, and masked
 * hex padded to 32 blocks, and it returns the one the encoding type selects. Every call starts
 * with clear, so results and lastError reflect only the latest call.
 */
package com.quarira.transkey.encrypt;

import com.dalleria.license.PrefixStringBuilder;
import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.CipherHelper;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.rsa.RsaPacketEncoder;
import com.quarira.transkey.sha.HmacUtil;
import com.quarira.transkey.util.LicenseManager;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TransKeyEncrypt {
    public final String version;

    /**
     * Tables shared by all instances. A character whose code sits at index i is sent as i + 1.
     * They start empty, so until they are assigned indexOf finds nothing and every character's
     * byte 1 is 1.
     */
    public static int[] lowerKeys = {};
    public static int[] upperKeys = {};
    public static int[] symbolKeys = {};

    public String encPlain;
    public String hexEncPlainAppMask;
    public String hexEncPlainAppMaskPadding;
    /**
     * Values stored in lastError by encrypt; zero means the last call succeeded.
     */
    public static final int ERR_MTKENCRYPT_NORMAL               =0;
    public static final int ERR_MTKENCRYPT_INVALIDPLAIN         =-1;
    public static final int ERR_MTKENCRYPT_INVALIDENCODINGTYPE  =-2;
    public static final int ERR_MTKENCRYPT_CREATESECURERANDOM   =-3;
    public static final int ERR_MTKENCRYPT_ENCRYPT              =-4;
    /**
     * Selects which of encrypt's three results is returned.
     */
    public static final int ENCODING_CIPHER                     =1;
    public static final int ENCODING_CIPHER_EX                  =2;
    public static final int ENCODING_CIPHER_EX_WITHPADDING = 3;
    /**
     * encrypt stores these plus one in byte 0 of a block, so the symbol type 9 is sent as 10.
     */
    public static final int SYMBOL_KEYPAD_TYPE = 9;
    public static final int QWERTY_UPPER_KEYPAD_TYPE = 6;
    public static final int QWERTY_LOWER_KEYPAD_TYPE = 5;
    public int lastError;

    /**
     * The 14 random bytes plus the two header bytes fill exactly one 16-byte block.
     */
    public TransKeyEncrypt() {
        this.version = "";
        this.cipherBytes = null;
        this.blockCount = 0;
        this.randomBytes = new byte[14];
        this.block = new byte[16];
        this.clear();
    }

    /**
     * Each byte is masked to 0..255 so negative bytes do not sign-extend. Only the last two
     * characters of each piece are kept, so every byte adds two characters. A null or empty array
     * gives null rather than an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            StringBuffer buffer = new StringBuffer(bytes.length * 2);

            for(int index = 0; index < bytes.length; ++index) {
                String hex = new StringBuilder().insert(0, HmacUtil.decodeString("")).append(Integer.toHexString(bytes[index] & 255)).toString();
                buffer.append(hex.substring(hex.length() - 2));
            }

            return buffer.toString();
        } else {
            return null;
        }
    }

    public static String encryptSecureKeyByECC(String publicKey, String data, byte[] secureKey) {
        return RsaPacketEncoder.encryptPacket(publicKey, data, secureKey);
    }

    public static String encryptSecureKeyByRSA(String publicKey, String data, byte[] secureKey) {
        return RsaCipher.buildPacket(publicKey, data, secureKey);
    }

    public static String encryptSecureKeyByRSA(String publicKey, String data, byte[] secureKey, byte[] extra) {
        return RsaCipher.buildEnvelope(publicKey, data, secureKey, extra);
    }

    /**
     * The character is tested against the first pattern, then the second. Anything matching
     * neither falls through to the symbol type.
     */
    public final int keypadTypeOf(char ch) {
        String text = String.valueOf(ch);
        if (text.matches(HmacUtil.decodeString(""))) {
            return QWERTY_LOWER_KEYPAD_TYPE;
        }
        if (text.matches(LicenseManager.decodeString(""))) {
            return QWERTY_UPPER_KEYPAD_TYPE;
        }
        return SYMBOL_KEYPAD_TYPE;
    }

    // 14 random bytes that fill each block after the key code
    public byte[] randomBytes;
    // one 16-byte plain block per character
    public byte[] block;
    /**
     * Grows by 16 bytes per encrypted character; blockCount counts those blocks, and clear resets
     * both.
     */
    public byte[] cipherBytes;
    public int blockCount;

    /**
     * Returns 0 both for a match at index 0 and for no match, so after encrypt adds one, both
     * cases send key code 1.
     */
    public final int indexOf(int[] values, int value) {
        for (int index = 0; index < values.length; index++) {
            if (values[index] == value) {
                return index;
            }
        }

        return 0;
    }

    /**
     * Resets the error and all results but leaves block and randomBytes as they are, since encrypt
     * reallocates those itself.
     */
    public void clear() {
        this.lastError = 0;
        this.cipherBytes = null;
        this.blockCount = 0;
        this.encPlain = null;
        this.hexEncPlainAppMask = null;
        this.hexEncPlainAppMaskPadding = null;
    }

    /**
     * Null or empty input sets lastError to -1 and returns null. A failure to create the random
     * source or to encrypt a block returns null with -3 or -4, and the earlier blocks are
     * discarded. An unknown encoding type still does all the work, then sets -2 and returns null.
     */
    public String encrypt(char[] plain, byte[] secureKey, int encodingType) {
        this.clear();
        if (plain != null && plain.length >= 1) {
            ByteCodec cipher = new TransKeyCipher();
            cipher.setSecureKey(secureKey);

            for(int index = 0; index < plain.length; ++index) {
                char ch = plain[index];
                switch(this.keypadTypeOf(ch)) {
                    case QWERTY_LOWER_KEYPAD_TYPE:
                        // Example: with lowerKeys = {97, 98} and ENC_WORD giving 98, the block
                        // starts 6, 2.
                        this.block[0] = (byte)(QWERTY_LOWER_KEYPAD_TYPE + 1);
                        this.block[1] = (byte)(this.indexOf(lowerKeys, ByteCodec.ENC_WORD(ch)) + 1);
                        break;
                    case QWERTY_UPPER_KEYPAD_TYPE:
                        this.block[0] = (byte)(QWERTY_UPPER_KEYPAD_TYPE + 1);
                        this.block[1] = (byte)(this.indexOf(upperKeys, ByteCodec.ENC_WORD(ch)) + 1);
                        break;
                    case SYMBOL_KEYPAD_TYPE:
                        this.block[0] = (byte)(SYMBOL_KEYPAD_TYPE + 1);
                        this.block[1] = (byte)(this.indexOf(symbolKeys, ByteCodec.ENC_WORD(ch)) + 1);
                }

                // If the named algorithm is not available, a default SecureRandom fills the same
                // 14 bytes and encryption continues. Any other failure aborts the whole call.
                try {
                    SecureRandom random = SecureRandom.getInstance(HmacUtil.decodeString(""));
                    random.nextBytes(this.randomBytes);
                    System.arraycopy(this.randomBytes, 0, this.block, 2, this.randomBytes.length);
                } catch (NoSuchAlgorithmException e) {
                    byte[] fallback = new byte[14];
                    new SecureRandom().nextBytes(fallback);
                    System.arraycopy(fallback, 0, this.block, 2, 14);
                    e.printStackTrace();
                } catch (Exception e) {
                    this.lastError = ERR_MTKENCRYPT_CREATESECURERANDOM;
                    e.printStackTrace();
                    return null;
                }

                // A fresh buffer for the next character, so the bytes just copied into the block
                // are not reused.
                this.randomBytes = new byte[14];
                // a space is sent as a fixed key code
                if (ch == 32) {
                    // This runs after the keypad switch, so it replaces whatever type and index a
                    // space was given there.
                    this.block[0] = (byte)(QWERTY_LOWER_KEYPAD_TYPE + 1);
                    this.block[1] = (byte)37;
                }

                try {
                    // The merged array is sized for one more 16-byte block: earlier cipher bytes
                    // first, then the new block. The first block is used directly.
                    byte[] encrypted = cipher.encryptData(this.block, 16);
                    if (this.blockCount > 0) {
                        byte[] merged = new byte[(this.blockCount + 1) * 16];
                        System.arraycopy(this.cipherBytes, 0, merged, 0, this.cipherBytes.length);
                        System.arraycopy(encrypted, 0, merged, this.cipherBytes.length, encrypted.length);
                        this.cipherBytes = merged;
                    } else {
                        this.cipherBytes = encrypted;
                    }

                    ++this.blockCount;
                } catch (Exception e) {
                    this.lastError = -4;
                    e.printStackTrace();
                    return null;
                }
            }

            // A new zeroed block, so every padding block has 0 in both header bytes and only
            // random bytes after them.
            this.block = new byte[16];
            String hex = ByteCodec.asHexString(this.cipherBytes);
            this.encPlain = hex;
            this.hexEncPlainAppMaskPadding = hex;
            // The mask of the cipher hex is placed in front of the hex itself.
            this.hexEncPlainAppMask = PrefixStringBuilder.create(0, CipherHelper.mask(hex, secureKey, 16)).append(this.encPlain).toString();

            // pad with random blocks up to 32 characters
            for (int count = 0; count < 32 - plain.length; ++count) {
                // Example: 5 characters give 27 padding blocks, so 32 blocks in all. With 32 or
                // more characters, no padding is added.
                try {
                    SecureRandom random = SecureRandom.getInstance(LicenseManager.decodeString(""));
                    random.nextBytes(this.randomBytes);
                    System.arraycopy(this.randomBytes, 0, this.block, 2, this.randomBytes.length);
                } catch (NoSuchAlgorithmException e) {
                    byte[] fallback = new byte[14];
                    new SecureRandom().nextBytes(fallback);
                    System.arraycopy(fallback, 0, this.block, 2, 14);
                    e.printStackTrace();
                } catch (Exception e) {
                    this.lastError = ERR_MTKENCRYPT_CREATESECURERANDOM;
                    e.printStackTrace();
                    return null;
                }

                this.randomBytes = new byte[14];
                // Each padding block is encrypted and hex-encoded separately, then appended after
                // the real cipher hex.
                String padding = TransKeyEncrypt.bytesToHex(cipher.encryptData(this.block, 16));
                this.hexEncPlainAppMaskPadding = this.hexEncPlainAppMaskPadding + padding;
            }

            this.block = new byte[16];
            // The mask is computed over the padded hex. The masked result is also stored back into
            // hexEncPlainAppMaskPadding.
            String padded = this.hexEncPlainAppMaskPadding = PrefixStringBuilder.create(0, CipherHelper.mask(this.hexEncPlainAppMaskPadding, secureKey, 16)).append(this.hexEncPlainAppMaskPadding).toString();
            // Type 1 gives the bare hex, type 2 the masked hex, and type 3 the masked padded hex.
            if (encodingType == 1) {
                return this.encPlain;
            }
            if (encodingType == 2) {
                return this.hexEncPlainAppMask;
            }
            if (encodingType == 3) {
                return padded;
            }
            this.lastError = -2;
            return null;
        } else {
            this.lastError = -1;
            return null;
        }
    }

    public int getLastError() {
        return this.lastError;
    }

    public String getVersion() {
        return "";
    }
}
