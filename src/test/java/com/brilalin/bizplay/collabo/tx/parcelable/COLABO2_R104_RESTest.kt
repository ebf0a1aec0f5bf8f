/*
 * Builds COLABO2_R104_RES from a one-element array and checks that each COMMT_REC row becomes a
 * post item in order, with the record's own fields readable. A second constructor also takes
 * project values, which are written onto every post.
 */
package com.brilalin.bizplay.collabo.tx.parcelable

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post list of a project, read from the first record of the response. */
@RunWith(RobolectricTestRunner::class)
class COLABO2_R104_RESTest {

    private val response = JSONArray(
        """[{"NEXT_YN":"Y","ECOMMERCE_LINKED_DOMAIN":"shop",
            "ECOMMERCE_FUNC_REC":[{"PRODUCT_TAG_YN":"Y","SALES_REPORT_YN":"N"}],
            "COMMT_REC":[{"COLABO_SRNO":"10","COLABO_COMMT_SRNO":"1","CNTN":"a","OFFICIAL_YN":"N","REMARK_CNT":3},
                         {"COLABO_SRNO":"10","COLABO_COMMT_SRNO":"2","CNTN":"b"}]}]"""
    )

    @Test
    fun eachRecordBecomesAPostInOrder() {
        val res = COLABO2_R104_RES(response)
        assertEquals(listOf("1", "2"), res.postViewItems.map { it.COLABO_COMMT_SRNO })
        // REMARK_CNT, given as the number 3 in JSON, reads back as the string "3".
        assertEquals("3", res.postViewItems[0].REMARK_CNT)
        assertEquals("N", res.postViewItems[0].OFFICIAL_YN)
        assertEquals("Y", res.getNEXT_YN())
        assertEquals("shop", res.getECOMMERCE_LINKED_DOMAIN())
        assertEquals("Y", res.getEcommerceFuncRec()[0].productTagYn)
    }

    @Test
    fun projectValuesAreCopiedOntoEveryPost() {
        // These values appear on every post as SRCH_AUTH_YN, OFFICIAL_YN, MNGR_WR_CM_YN and
        // participantCount (parsed to Int 7), replacing the first post's own OFFICIAL_YN "N".
        val res = COLABO2_R104_RES(response, "Y", "Y", "N", "7")
        res.postViewItems.forEach {
            assertEquals("Y", it.SRCH_AUTH_YN)
            assertEquals("Y", it.OFFICIAL_YN)
            assertEquals("N", it.MNGR_WR_CM_YN)
            assertEquals(7, it.participantCount)
        }
    }
}
