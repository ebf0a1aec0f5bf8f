/*
 * Tests the join-request list. Pages of FLOW_JOIN_REQ_R002 answers are converted into one growing
 * ApprovalItem list. A row is carried in an Intent extra and mapped to the card model. The list is
 * also bound in a RecyclerView, where a row's click starts InvitationActivity with that item. Both
 * tests build their answers with page, which makes one answer object for each call.
 */
package com.brilalin.bizplay.collabo.invitation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.invitation.adapter.ApprovalAdapter
import com.brilalin.bizplay.collabo.comm.util.parcelable
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem
import com.brilalin.bizplay.collabo.invitation.item.mapper
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApprovalListTest {

    /**
     * Gives an array with one object, whose NEXT_YN is "Y" and whose INVT_REC holds one record for
     * each title. COLABO_SRNO is "P" plus the title, and SENDIENCE_CNT is the 1-based position as
     * text, so page("A", "B") yields PA with "1" and PB with "2".
     */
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
        // The same list is passed again and appended to, not replaced, so the second page's PC
        // lands after PA and PB.
        ApprovalItem.convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(items,
            TX_FLOW_JOIN_REQ_R002_RES(null, page("C"), "FLOW_JOIN_REQ_R002").getINVT_REC())
        assertEquals(listOf("PA", "PB", "PC"), items.map { it.getCOLABO_SRNO() })

        // The row travels to InvitationActivity as the APPROVAL_ITEM extra and is shown as a card.
        val intent = Intent().putExtra("APPROVAL_ITEM", items[1])
        // Reads the item back by the key it was put under; the !! fails the test if the extra is
        // missing.
        val received = parcelable(intent, "APPROVAL_ITEM", ApprovalItem::class.java)!!
        val card = mapper(received)
        assertEquals("B", card.title)
        assertEquals("Kim", card.adminName)
        // items[1] came from index 1 of the first page, so its count is "${1 + 1}", which is "2".
        assertEquals("2", card.sendienceCnt)
    }

    @Test fun aRowBoundByButterKnifeOpensItsInvitation() {
        val items = ArrayList<ApprovalItem>()
        ApprovalItem.convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(items,
            TX_FLOW_JOIN_REQ_R002_RES(null, page("A", "B"), "FLOW_JOIN_REQ_R002").getINVT_REC())
        // A bare Activity is enough as host, since the adapter is given only a context and the
        // items.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ApprovalAdapter(activity, items)
        // An exact measure and layout pass makes the RecyclerView create and bind its visible
        // rows; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("B", row.findViewById<TextView>(R.id.tv_ProjectTitle).text.toString())
        // page sets CNTN to "", and the row hides the content view for that empty text.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_ProjectContent).visibility)
        row.findViewById<View>(R.id.ll_ProjectItem).performClick()
        // ButterKnife's click listener turns clicks off until the main looper runs its re-enable task, as it does on a device
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the latest start that Robolectric recorded for the activity; component!! requires
        // an explicit intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, opened.component!!.className)
        // Position 1 is the second record of page("A", "B"), hence PB.
        assertEquals("PB", parcelable(opened, "APPROVAL_ITEM", ApprovalItem::class.java)!!.getCOLABO_SRNO())
    }
}
