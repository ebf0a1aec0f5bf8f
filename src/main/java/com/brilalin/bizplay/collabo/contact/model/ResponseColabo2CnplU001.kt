package com.brilalin.bizplay.collabo.contact.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/** COLABO2_CNPL_U001: the invitation of a contact who does not use the service yet. */
data class ResponseColabo2CnplU001(
    @SerializedName("API_KEY")
    val apiKey: String = "",
    @SerializedName("RSLT_CD")
    val resultCd: String = "",
    @SerializedName("RSLT_MSG")
    val resultMsg: String = "",
    @SerializedName("RESP_DATA")
    val respData: Any? = null
) : BaseGlobalResponse()
