/*
 * Holds the data for one request: user, collaboration, comment, repeat and status fields, plus a
 * list of attendee records, each mapped by Gson to the upper-case JSON key in its SerializedName.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Every field is a non-null String or list, so callers must supply all values.
 */
data class RequestFlowRepeatSchdAtdU001(

    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("USER_NM")
    var userNm: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("GUBUN")
    var gubun: String,
    @SerializedName("COLABO_SRNO")
    var colabosrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String,
    @SerializedName("INSERT_ATD_REC")
    var insertAtdRec: List<InsertAtdRec>,
    @SerializedName("STATUS")
    var status: String,
    @SerializedName("REPEAT_ID")
    var repeatId: String,
    @SerializedName("REPEAT_DTTM")
    var repeatDttm: String,
): BaseGlobalResponse() {
    /**
     * A fixed key per instance, not a constructor parameter.
     */
    val apiKey = "FLOW_REPEAT_SCHD_ATD_U001"

    /**
     * One attendee, given as an id and a name.
     */
    data class InsertAtdRec(
        @SerializedName("ATTENDENCE_ID")
        var attendenceId: String,
        @SerializedName("ATTENDENCE_NM")
        var attendenceNm: String,
    )
}
