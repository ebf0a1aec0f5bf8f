/*
 * Uses HmacSHA1 for the MAC and its key on top of the inherited single-run derivation, and makes
 * copies of its own type.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.KeyStrings;

public class Sha1PbkdfKeySpec extends BasePbkdfKeySpec {

    @Override
    public String getAlgorithmName() {
        return KeyStrings.decodeString("");
    }

    @Override
    public String getMacAlgorithm() {
        return "HmacSHA1";
    }

    @Override
    public KeySpecBase newInstance() {
        return new Sha1PbkdfKeySpec();
    }
}
