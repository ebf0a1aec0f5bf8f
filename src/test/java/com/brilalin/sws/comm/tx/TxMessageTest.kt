/*
 * Exercises TxMessage through three small subclasses laid out like the generated message classes.
 * Each one builds a TxRecord of TxFields in init, keeps the index that add returns, and calls
 * initSendMessage or initRecvMessage last, once the layout exists. Requests are read back as a map
 * keyed by field id. Responses read fields of the current row and pass a nested record to another
 * subclass, which walks its rows with isEOR, moveNext and moveFirst. The tests cover array and
 * text input, an empty array, and a missing field.
 */
package com.brilalin.sws.comm.tx

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TxMessageTest {

    /** A request laid out like the TX_*_REQ classes: fields first, then initSendMessage. */
    private class EmplReq(context: Context) : TxMessage() {
        /**
         * Holds the position returned by add, which getField later turns into the field id.
         */
        val userId: Int
        val pgNo: Int

        init {
            // The test shows txNo reporting this value, not the "ignored" argument passed to
            // initSendMessage below.
            mTxNo = "FLOW_EMPL_R001"
            mLayout = TxRecord()
            userId = mLayout.add(TxField("USER_ID", "user"))
            pgNo = mLayout.add(TxField("PG_NO", "page"))
            // Runs after both fields are added; every field then appears in sendMessage, starting
            // as "".
            initSendMessage(context, "ignored")
        }

        /**
         * Writes straight into the send map under the field's id, here "USER_ID".
         */
        fun setUserId(value: String) { mSendMessage[mLayout.getField(userId).id] = value }
    }

    /** A response row and its nested record, read like the TX_*_RES / _REC classes. */
    private class EmplRes(context: Context, obj: Any?, txNo: String) : TxMessage() {
        private val nextYn: Int
        private val emplRec: Int

        init {
            mLayout = TxRecord()
            nextYn = mLayout.add(TxField("NEXT_YN", ""))
            emplRec = mLayout.add(TxField("EMPL_REC", ""))
            // Called only after the layout is complete, as in the request class.
            initRecvMessage(context, obj, txNo)
        }

        fun getNEXT_YN(): String? = getString(mLayout.getField(nextYn).id)
        /**
         * getRecord takes the nested EMPL_REC of the current row, and EmplRec wraps it with the
         * same context and tx number.
         */
        fun getEMPL_REC() = EmplRec(mContext, getRecord(mLayout.getField(emplRec).id), mTxNo)
    }

    private class EmplRec(context: Context, obj: Any?, txNo: String) : TxMessage() {
        private val flnm: Int
        private val duid: Int

        init {
            mLayout = TxRecord()
            flnm = mLayout.add(TxField("FLNM", ""))
            duid = mLayout.add(TxField("DUID", ""))
            initRecvMessage(context, obj, txNo)
        }

        fun getFLNM(): String? = getString(mLayout.getField(flnm).id)
        fun getDUID(): String? = getString(mLayout.getField(duid).id)
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test fun requestStartsWithEveryFieldEmptyAndKeepsItsTxNo() {
        val req = EmplReq(context)
        req.setUserId("kim@example.com")

        val json = JSONObject(req.sendMessage as Map<*, *>)
        assertEquals("kim@example.com", json.getString("USER_ID"))
        assertEquals("", json.getString("PG_NO"))
        // Exactly one key per layout field.
        assertEquals(2, json.length())
        assertEquals("FLOW_EMPL_R001", req.txNo)
    }

    @Test fun responseRowsAndNestedRecordAreWalkedInOrder() {
        val respData = JSONArray(
            """[{"NEXT_YN":"Y","EMPL_REC":[{"FLNM":"Kim","DUID":null},{"FLNM":"Lee","DUID":"d-2"}]}]"""
        )
        val res = EmplRes(context, respData, "FLOW_EMPL_R001")
        assertEquals("Y", res.getNEXT_YN())

        val rec = res.getEMPL_REC()
        // length counts rows: two here.
        assertEquals(2, rec.length)
        val names = mutableListOf<String?>()
        val duids = mutableListOf<String?>()
        while (!rec.isEOR) {
            names += rec.getFLNM()
            duids += rec.getDUID()
            rec.moveNext()
        }
        assertEquals(listOf("Kim", "Lee"), names)
        // A JSON null DUID reads back as null.
        assertNull(duids[0])
        assertEquals("d-2", duids[1])

        // moveFirst rewinds a record that has already been walked to its end.
        rec.moveFirst()
        assertFalse(rec.isEOR)
        assertEquals("Kim", rec.getFLNM())
    }

    @Test fun textAndEmptyInputAreRead() {
        // A JSON object given as text is read as a single row.
        val fromText = EmplRes(context, """{"NEXT_YN":"N","EMPL_REC":[]}""", "FLOW_EMPL_R001")
        assertEquals("N", fromText.getNEXT_YN())
        assertTrue(fromText.getEMPL_REC().isEOR)

        // An empty array is at end of record at once and has length 0.
        val empty = EmplRes(context, JSONArray(), "FLOW_EMPL_R001")
        assertTrue(empty.isEOR)
        assertEquals(0, empty.length)
    }

    @Test(expected = JSONException::class)
    fun absentFieldThrows() {
        // The row lacks NEXT_YN, so reading it throws JSONException.
        EmplRes(context, JSONArray("""[{"EMPL_REC":[]}]"""), "FLOW_EMPL_R001").getNEXT_YN()
    }
}
