/*
 * Checks generated gateway message classes against JSON built by hand. The request test sets three
 * fields and compares the whole sendMessage map, which shows that unset fields go out as empty
 * strings and that the search array is kept as the same object. The response tests read fields,
 * walk a record with moveFirst, isEOR and moveNext, and build rows from text. They also show that
 * a missing field throws JSONException rather than returning a default.
 */
package com.brilalin.bizplay.collabo.tx.biz

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayMessageTest {

    @Test fun aRequestSendsEveryFieldWithTheSetValuesAndTheSearchArrayAsItIs() {
        // The first constructor argument is null here; the tx number given second is what txNo
        // reports.
        val req = TX_COLABO2_ATCH_R001_REQ(null, "COLABO2_ATCH_R001")
        val srch = JSONArray().put(JSONObject().put("EXT", "pdf"))
        req.setUSER_ID("u1")
        req.setPG_NO("2")
        req.setSRCH_REC(srch)

        val sent = req.sendMessage
        assertEquals("COLABO2_ATCH_R001", req.txNo)
        assertEquals("u1", sent["USER_ID"])
        assertEquals("2", sent["PG_NO"])
        // COLABO_SRNO was never set, so it is sent as "".
        assertEquals("", sent["COLABO_SRNO"])
        assertSame(srch, sent["SRCH_REC"])
        // The map holds exactly these ten keys, set or not.
        assertEquals(
            setOf("USER_ID", "RGSN_DTTM", "COLABO_SRNO", "FILE_FLD_SRNO", "PG_NO", "PG_PER_CNT",
                "SORT_DESC", "SEARCH_ETS", "SRCH_REC", "SEARCH_TYPE"),
            sent.keys)
        // ComTran sends the map as the REQ_DATA object.
        assertEquals("pdf", JSONObject(sent as Map<*, *>).getJSONArray("SRCH_REC").getJSONObject(0).getString("EXT"))
    }

    @Test fun aResponseReadsItsFieldsAndWalksTheRowsOfItsRecord() {
        val resp = JSONArray(
            """[{"NEXT_YN":"Y","DVSN_REC":[
                 {"DVSN_CD":"D1","DVSN_NM":"Sales","HGRN_DVSN_CD":"","GUBUN":"D","CHILD_CNT":"2","FLOW_CNT":"5","CHAT_YN":"Y","CMNM_YN":"N"},
                 {"DVSN_CD":"D2","DVSN_NM":"Dev","HGRN_DVSN_CD":"D1","GUBUN":"D","CHILD_CNT":"0","FLOW_CNT":"3","CHAT_YN":"N","CMNM_YN":"N"}]}]""")

        // The first element of the response array is the row whose DVSN_REC is walked.
        val rec = TX_FLOW_DVSN_R001_RES(null, resp, "FLOW_DVSN_R001").getDVSN_REC()
        val names = mutableListOf<String>()
        rec.moveFirst()
        while (!rec.isEOR) {
            names.add(rec.getDVSN_NM() + "/" + rec.getHGRN_DVSN_CD())
            rec.moveNext()
        }
        // "Sales/" shows that an empty HGRN_DVSN_CD is read as "", not null.
        assertEquals(listOf("Sales/", "Dev/D1"), names)
        assertEquals("Y", TX_FLOW_EMPL_R001_RES(null, """{"NEXT_YN":"Y","EMPL_REC":[]}""", "FLOW_EMPL_R001").getNEXT_YN())
        // An empty EMPL_REC is at end of record straight away, with no moveNext needed.
        assertTrue(TX_FLOW_EMPL_R001_RES(null, """{"NEXT_YN":"N","EMPL_REC":[]}""", "FLOW_EMPL_R001").getEMPL_REC().isEOR)
    }

    @Test(expected = JSONException::class)
    fun aResponseWithoutTheFieldThrows() {
        TX_COLABO2_CHAT_C001_RES(null, JSONObject().put("ROOM_SRNO", "7"), "COLABO2_CHAT_C001").getROOM_CHAT_SRNO()
    }

    @Test fun aReplyRecordHandsOnItsAttachedFileRecord() {
        val reply = JSONObject().put("FILE_REC", JSONArray().put(JSONObject().put("FILE_NAME", "a.txt").put("ATCH_SRNO", "9")))
        val file = TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(null, reply, "COLABO2_CHAT_MSG_R001").getMSG_FILE_REC()
        assertEquals("a.txt", file.getFILE_NAME())
        // With a single file row, one moveNext reaches end of record.
        file.moveNext()
        assertTrue(file.isEOR)
    }
}
