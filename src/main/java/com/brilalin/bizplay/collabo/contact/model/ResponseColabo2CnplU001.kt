package com.brilalin.bizplay.collabo.contact.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** COLABO2_CNPL_U001: the invitation of a contact who does not use the service yet. */
@Serializable
data class ResponseColabo2CnplU001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: JsonElement? = null
) : BaseGlobalResponseK()
