/*
 * Models a category lookup response: an envelope with a key, result code and message wraps a list
 * of data blocks, each holding category records.
 */
package com.brilalin.bizplay.collabo.content.openproject.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * RESP_DATA may be absent, which decodes to an empty list, while API_KEY, RSLT_CD and RSLT_MSG
 * must be present.
 */
@Serializable
data class ResponseFlowPubCatR001 (
    @SerialName("API_KEY")
    val apiKey: String,
    //결과코드
    @SerialName("RSLT_CD")
    val resultCd: String ,
    //결과 메시지
    @SerialName("RSLT_MSG")
    val resultMsg: String ,
    @SerialName("RESP_DATA")
    val respData:List<ResponseFlowPubCatR001Data> = arrayListOf()
) : BaseGlobalResponseK() {
    @Serializable
    data class ResponseFlowPubCatR001Data(
        @SerialName("CATG_REC")
        val catgRec: ArrayList<CategoryRec> = arrayListOf(),
    ){
        /**
         * Missing fields decode to empty strings. Output order is text, so comparing it directly
         * would place "10" before "2".
         */
        @Serializable
        data class CategoryRec(
            //콘텐츠 분류 일련번호
            @SerialName("CNTS_CATG_SRNO")
            val cntsCatgSrno: String = "",
            //콘텐츠 분류 명
            @SerialName("CNTS_CATG_NM")
            val cntsCatgNm: String = "",
            //출력 순서
            @SerialName("OTPT_SQNC")
            val otptSqnc: String = ""
        )
    }

}
