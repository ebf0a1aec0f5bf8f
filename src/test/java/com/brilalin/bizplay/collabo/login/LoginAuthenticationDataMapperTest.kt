/*
 * Unit tests, with no Android runner, for the mapper extensions that turn the two second-factor
 * reply data classes into the screen's authentication data.
 */
package com.brilalin.bizplay.collabo.login

import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.mapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** Second-factor answers become the screen's authentication data. */
class LoginAuthenticationDataMapperTest {

    @Test
    fun typeChangeCarriesTypeAndAddresses() {
        val data = ResponseFlowAuthTypeCheckU001.ResponseFlowAuthTypeCheckU001Data(
            authType = "E", eml = "user@example.com", clphNo = "01000000000", userId = "user"
        ).mapper()
        assertEquals("E", data.authType)
        // The reply's eml and clphNo come out as email and cellphoneNumber.
        assertEquals("user@example.com", data.email)
        assertEquals("01000000000", data.cellphoneNumber)
    }

    @Test
    fun enterpriseResendCarriesOnlyTheTime() {
        val data = ResponseFlowAuthNumberCheckR002.ResponseFlowAuthNumberCheckR002Data(authTimeMm = "5", authNo = "1234")
            .mapper()
        assertEquals("5", data.authTimeMm)
        // The R002 reply has no auth type, so the mapped value is the empty string rather than
        // null.
        assertEquals("", data.authType)
    }
}
