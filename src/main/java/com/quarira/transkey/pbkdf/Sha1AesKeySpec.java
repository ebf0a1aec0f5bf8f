/*
 * Switches the MAC and its derived key to HmacSHA1, keeps the inherited cipher settings, and makes
 * copies of its own type.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.util.Dlog;

public class Sha1AesKeySpec extends AesPbkdfKeySpec {
    @Override
    public String getAlgorithmName() {
        return Dlog.decodeString("");
    }

    @Override
    public String getMacAlgorithm() {
        return "HmacSHA1";
    }

    @Override
    public KeySpecBase newInstance() {
        return new Sha1AesKeySpec();
    }
}
