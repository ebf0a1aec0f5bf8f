/*
 * Checks two response models: how ResponseActFileCheckRespData picks its errorMsg, and how the
 * attachment list response decodes from the gateway's upper-case keys. Fields missing from the
 * JSON fall back to defaults.
 */
package com.brilalin.bizplay.collabo.content.file.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseActFileCheckRespDataTest {

    @Test
    fun errorMsg_prefersRecordMessage_thenOwnMessage_elseNull() {
        // Only errMsg is set here, so the other fields of the record keep their defaults.
        val rec = ResponseActFileCheckFileRec(errMsg = "blocked")
        // The first record's own message wins over the response-level "other".
        assertEquals("blocked", ResponseActFileCheckRespData(listOf(rec), "other").errorMsg)
        // A record with the default errMsg falls back to the response-level message.
        assertEquals("other", ResponseActFileCheckRespData(listOf(ResponseActFileCheckFileRec()), "other").errorMsg)
        // Without records the response-level message is not used.
        assertNull(ResponseActFileCheckRespData(emptyList(), "other").errorMsg)
        // A blank message of one space counts as no message and gives null.
        assertNull(ResponseActFileCheckRespData(listOf(ResponseActFileCheckFileRec()), " ").errorMsg)
    }

    @Test
    fun attachmentList_decodesWireNames_andDefaultsMissingKeys() {
        // Without ignoreUnknownKeys the unknown "X" key inside ATCH_REC would make decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        val res = json.decodeFromString(
            ResponseColabo2AtchR001.serializer(),
            """{"RSLT_CD":"0000","RESP_DATA":[{"NEXT_YN":"Y","ATCH_REC":[{"ATCH_SRNO":"12","ORCP_FILE_NM":"a.png","X":"1"}]}]}"""
        )
        val data = res.respData.first()
        assertEquals("0000", res.resultCd)
        // RSLT_MSG is absent from the JSON, so resultMsg takes its default of "".
        assertEquals("", res.resultMsg)
        assertEquals("Y", data.nextYn)
        assertEquals("12", data.atchRec.first().atchSrno)
        assertEquals("a.png", data.atchRec.first().orcpFileNm)
        // FILE_STRG_PATH is absent and defaults to "".
        assertEquals("", data.atchRec.first().fileStrgPath)
    }
}
