/*
 * Maps a tag-list JSON response onto Kotlin properties via SerialName keys, with defaults on every
 * field so absent keys decode to empty values.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only apiKey has a non-empty default; result code and message default to empty strings.
 */
@Serializable
data class ResponseTagR001(

    @SerialName("API_KEY")
    val apiKey : String = "FLOW_TAG_R001",

    @SerialName("RSLT_CD")
    val resultCd : String = "",

    @SerialName("RSLT_MSG")
    val resultMsg : String = "",

    @SerialName("RESP_DATA")
    val respData : List<ResponseTagR001Data> = listOf(),
):BaseGlobalResponseK() {

    /**
     * NEXT_YN stays a raw string and is not parsed into a Boolean.
     */
    @Serializable
    data class ResponseTagR001Data (
        @SerialName("NEXT_YN")
        val nextYn : String = "",

        @SerialName("TAG_REC")
        val tagRec : List<TagRec> = listOf(),
    ){

        /**
         * REF_CNT arrives as a string, so an empty default fails a plain toInt().
         */
        @Serializable
        data class TagRec (
            @SerialName("TAG_NM")
            val tagNm : String = "",     //	태그
            @SerialName("REF_CNT")
            val refCnt : String = "", 	//	태그사용 개수
        )
    }


}
