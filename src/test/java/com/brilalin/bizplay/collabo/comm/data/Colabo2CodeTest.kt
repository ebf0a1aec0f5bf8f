/*
 * Checks that Colabo2Code.valueOf returns the same object for a known server result code and
 * throws IllegalArgumentException for a code it does not know.
 */
package com.brilalin.bizplay.collabo.comm.data

import org.junit.Assert.assertSame
import org.junit.Test

class Colabo2CodeTest {

    @Test
    fun knownCodesMapToTheirResults() {
        assertSame(Colabo2Code.Success, Colabo2Code.valueOf("0000"))
        assertSame(Colabo2Code.Error.V114, Colabo2Code.valueOf("V114"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownCodeIsRejected() {
        Colabo2Code.valueOf("X999")
    }
}
