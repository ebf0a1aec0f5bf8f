/*
 * Checks isError: code "0000" is not an error, while "E001" and an empty code are.
 */
package com.brilalin.bizplay.collabo.password

import com.brilalin.bizplay.collabo.password.model.ResultChangePassword
import com.brilalin.bizplay.collabo.password.model.isError
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Only "0000" is an accepted password change. */
class ResultChangePasswordTest {

    @Test
    fun successCodeIsNoError() {
        assertFalse(ResultChangePassword("0000", "").isError())
    }

    @Test
    fun otherCodesAreErrors() {
        assertTrue(ResultChangePassword("E001", "same as before").isError())
        // An empty code also counts as an error, so a missing code is never read as success.
        assertTrue(ResultChangePassword("", "").isError())
    }
}
