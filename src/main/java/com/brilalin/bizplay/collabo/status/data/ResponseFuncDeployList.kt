/*
 * Wire model of the ACT_FUNC_R001 response, decoded with kotlinx.serialization; each property
 * falls back to its default when its key is absent.
 */
package com.brilalin.bizplay.collabo.status.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import core.data.model.response.BaseGlobalResponseK

/** ACT_FUNC_R001: the feature-deploy list of the domain, as the raw FUNC_DEPLOY_LIST string. */
@Serializable
data class ResponseFuncDeployList(
    @SerialName("API_KEY")
    val apiKey: String = "",

    @SerialName("RSLT_CD")
    val resultCd: String = "",

    @SerialName("RSLT_MSG")
    val resultMsg: String = "",

    @SerialName("RESP_DATA")
    val respData: List<ResponseFuncDeployListData> = emptyList(),
) : BaseGlobalResponseK()

/**
 * One RESP_DATA row; FuncDeployViewModel reads only the first.
 */
@Serializable
data class ResponseFuncDeployListData(
    @SerialName("FUNC_DEPLOY_LIST")
    val funcDeployList: String = "",
)
