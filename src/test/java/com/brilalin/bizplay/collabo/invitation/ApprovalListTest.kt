package com.brilalin.bizplay.collabo.invitation

import android.content.Intent
import com.brilalin.bizplay.collabo.comm.util.parcelable
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem
import com.brilalin.bizplay.collabo.invitation.item.mapper
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApprovalListTest {

    private fun page(vararg titles: String) = JSONArray().put(
        org.json.JSONObject().put("NEXT_YN", "Y").put("INVT_REC", JSONArray().apply {
            titles.forEachIndexed { i, t ->
                put(org.json.JSONObject().put("COLABO_SRNO", "P$t").put("TTL", t).put("CNTN", "")
                    .put("ADMIN_NM", "Kim").put("ADMIN_PRFL_PHTG", "").put("SENDIENCE_CNT", "${i + 1}"))
            }
        }))

    @Test fun eachPageOfJoinRequestsIsAppendedAndTheItemReachesTheInvitationScreen() {
        val items = ArrayList<ApprovalItem>()
        ApprovalItem.convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(items,
            TX_FLOW_JOIN_REQ_R002_RES(null, page("A", "B"), "FLOW_JOIN_REQ_R002").getINVT_REC())
        ApprovalItem.convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(items,
            TX_FLOW_JOIN_REQ_R002_RES(null, page("C"), "FLOW_JOIN_REQ_R002").getINVT_REC())
        assertEquals(listOf("PA", "PB", "PC"), items.map { it.getCOLABO_SRNO() })

        // The row travels to InvitationActivity as the APPROVAL_ITEM extra and is shown as a card.
        val intent = Intent().putExtra("APPROVAL_ITEM", items[1])
        val received = parcelable(intent, "APPROVAL_ITEM", ApprovalItem::class.java)!!
        val card = mapper(received)
        assertEquals("B", card.title)
        assertEquals("Kim", card.adminName)
        assertEquals("2", card.sendienceCnt)
    }
}
