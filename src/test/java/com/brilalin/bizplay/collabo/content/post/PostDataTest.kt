/*
 * Decodes the reply list response from the gateway's upper-case keys and fills missing keys with
 * defaults. Also checks that a national code record maps to the national code model.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.mapper
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostDataTest {
    /**
     * Ignores unknown keys so the "X" entry in a reply record does not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test fun replyListDecodesGatewayKeysAndFillsMissingOnesWithDefaults() {
        val response = json.decodeFromString(
            ResponseActFetchReplyList.serializer(),
            """{"RSLT_CD":"0000","RESP_DATA":[{"BEFORE_CNT":3,"AFTER_CNT":0,
                "REPLY_REC":[{"REPLY_SRNO":"9","COLABO_REMARK_SRNO":"4","CNTN":"hi",
                  "IMG_REC":[{"ATCH_SRNO":"a1"}],"X":"unknown"}]}]}"""
        )
        assertEquals("0000", response.resultCd)
        // RSLT_MSG is missing from the JSON, so it takes the default "".
        assertEquals("", response.resultMsg)
        val data = response.respData.single()
        // BEFORE_CNT is a JSON number and decodes as the Int 3.
        assertEquals(3, data.beforeCnt)
        val reply = data.replyRec.single()
        assertEquals("9", reply.replySrno)
        assertEquals("hi", reply.cntn)
        // EMT_CNT is missing and defaults to "".
        assertEquals("", reply.emtCnt)
        // FILE_REC is missing and defaults to an empty list.
        assertTrue(reply.fileRec.isEmpty())
        assertNull(reply.imgRec.single().expryYn) // absent expiry flag stays null
    }

    @Test fun nationalCodeRecordMapsToNationalCode() {
        // NtnlRec's three arguments are the code, the dialling code and the name. mapper carries
        // each one into the national code model's fields in that order.
        val code = mapper(ResponseColabo2NtnlR001.ResponseColabo2NtnlR001Data.NtnlRec("KR", "82", "Korea"))
        assertEquals("KR", code.ntnlCd)
        assertEquals("82", code.ntnlTlphCd)
        assertEquals("Korea", code.ntnlNm)
    }
}
