/*
 * Holds one project category as three strings. The fields are filled either from a parsed
 * CategoryRec or by walking a legacy record set, and both paths copy the same three fields.
 */
package com.brilalin.bizplay.collabo.create.data

import android.content.Context
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubCatR001
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_RES_CATG_REC
import java.io.Serializable

/** A project category (FLOW_PUB_CAT_R001): serial number, name and display order. */
class ProjectCategoryItem : Serializable {
    /**
     * Stays empty until one of the companion converters sets it.
     */
    var CNTS_CATG_SRNO: String = ""
    var CNTS_CATG_NM: String = ""
    var OTPT_SQNC: String = ""

    companion object {
        @JvmStatic
        fun convertToResponseFlowPubCatR001(
            rec: ResponseFlowPubCatR001.ResponseFlowPubCatR001Data.CategoryRec,
        ): ProjectCategoryItem = ProjectCategoryItem().also {
            it.CNTS_CATG_SRNO = rec.cntsCatgSrno
            it.CNTS_CATG_NM = rec.cntsCatgNm
            it.OTPT_SQNC = rec.otptSqnc
        }

        /** Appends every record of the legacy response to items, in the order received. */
        @JvmStatic
        fun convertToFLOW_PUB_CAT_R001_RES_CATG_REC(
            context: Context,
            items: ArrayList<ProjectCategoryItem>,
            rec: TX_FLOW_PUB_CAT_R001_RES_CATG_REC,
        ) {
            // Rewinds first, so records already stepped over are still copied. The list is not
            // cleared, so new entries follow any that are already present.
            rec.moveFirst()
            while (!rec.isEOR) {
                items.add(ProjectCategoryItem().also {
                    it.CNTS_CATG_SRNO = rec.getString("CNTS_CATG_SRNO")
                    it.CNTS_CATG_NM = rec.getString("CNTS_CATG_NM")
                    it.OTPT_SQNC = rec.getString("OTPT_SQNC")
                })
                // Advances the cursor; without this step, rec.isEOR would never become true and
                // the loop would not end.
                rec.moveNext()
            }
        }
    }
}
