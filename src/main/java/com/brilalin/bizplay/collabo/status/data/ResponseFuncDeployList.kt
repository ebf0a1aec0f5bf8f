package com.brilalin.bizplay.collabo.status.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/** ACT_FUNC_R001: the feature-deploy list of the domain, as the raw FUNC_DEPLOY_LIST string. */
data class ResponseFuncDeployList(
    @SerializedName("API_KEY")
    val apiKey: String = "",

    @SerializedName("RSLT_CD")
    val resultCd: String = "",

    @SerializedName("RSLT_MSG")
    val resultMsg: String = "",

    @SerializedName("RESP_DATA")
    val respData: List<ResponseFuncDeployListData> = emptyList(),
) : BaseGlobalResponse()

data class ResponseFuncDeployListData(
    @SerializedName("FUNC_DEPLOY_LIST")
    val funcDeployList: String = "",
)
