/*
 * Gson model for a bridge response describing one event through optional identifiers and its start
 * and finish date-time strings.
 */
package com.dorroro.calendar.main.web.model.response

import com.google.gson.annotations.SerializedName

data class BridgeResponseDetailEvent(
    @SerializedName("EVENT_SRNO")
    val eventSrno: String? = null,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String? = null,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String? = null,
    @SerializedName("REPEAT_INSTANCE_ID")
    val repeatInstanceId: String? = null,
    @SerializedName("EVENT_START_DTTM")
    val eventStartDttm: String = "",
    @SerializedName("EVENT_FINISH_DTTM")
    val eventFinishDttm: String = ""
)
