/*
 * Request data that changes schedule attendees, listing attendee records to insert and to delete.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA
import java.util.ArrayList

/**
 * 일정참석자 변경
 */
@Keep
data class REQUEST_FLOW_SCHD_ATD_U001(

    var USER_ID: String ="",
    var RGSN_DTTM: String = "",
    var COLABO_SRNO: String = "",
    var COLABO_COMMT_SRNO: String = "",
    var INSERT_ATD_REC: ArrayList<INSERT_ATD_REC>,
    var DELETE_ATD_REC: ArrayList<DELETE_ATD_REC>,
    var MEETING_KEY : String ="",
): BASE_REQUEST_DATA() {

    /**
     * Declared in the class body, so the data class's equals, copy and toString skip it.
     */
    override val API_KEY: String = "FLOW_SCHD_ATD_U001"
}
