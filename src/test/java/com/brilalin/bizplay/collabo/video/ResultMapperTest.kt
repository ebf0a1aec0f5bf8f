/*
 * Checks that ResultMapper.toResultStatus turns a response into a payload and status pair. "0000"
 * with a row gives the row's value and SUCCESS, another code gives a null payload and
 * RESPONSE_ERROR, and an empty row list or a value of an unknown type gives RUNTIME_ERROR.
 */
package com.brilalin.bizplay.collabo.video

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResultMapperTest {
    /**
     * The message is fixed to "", so only the code and the rows vary between cases.
     */
    private fun saeha(resultCd: String, rows: List<ResponseSaehaC001.ResponseSaehaData>) =
        ResponseSaehaC001(resultCd = resultCd, resultMsg = "", respData = rows)

    @Test
    fun successGivesThePayloadAndOtherCodesGiveAResponseError() {
        assertEquals("77" to ResultStatus.SUCCESS,
            ResultMapper.toResultStatus(saeha("0000", listOf(ResponseSaehaC001.ResponseSaehaData("77")))))
        assertEquals(null to ResultStatus.RESPONSE_ERROR,
            ResultMapper.toResultStatus(saeha("9999", listOf(ResponseSaehaC001.ResponseSaehaData("77")))))
    }

    @Test
    fun unreadableResponsesAreRuntimeErrors() {
        // A success without data rows and an unknown response type cannot be read.
        assertEquals(ResultStatus.RUNTIME_ERROR, ResultMapper.toResultStatus(saeha("0000", emptyList())).second)
        val (payload, status) = ResultMapper.toResultStatus("not a response")
        assertNull(payload)
        assertEquals(ResultStatus.RUNTIME_ERROR, status)
    }
}
