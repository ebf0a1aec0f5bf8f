/*
 * Gson maps this reply into the same four-field envelope as the L106 response. Its list rows are
 * the nested types declared here. Each row holds a NEXT_YN flag and a list of collaboration
 * records.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2L108(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2L106Data>
) : BaseGlobalResponse() {
    /**
     * Within this class, the respData type above resolves to this nested class, because this file
     * imports no other class of that name.
     */
    data class ResponseColabo2L106Data(
        @SerializedName("NEXT_YN")
        val nextYn: String,
        @SerializedName("COLABO_REC")
        val colaboRec: List<ResponseColaboRecData>
    ) {
        /**
         * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson uses
         * that constructor, so a key missing from the JSON leaves its field as an empty string
         * rather than null. The first six fields are var and the last two are val.
         */
        data class ResponseColaboRecData(
            @SerializedName("COLABO_SRNO")
            var COLABO_SRNO: String = "",                               // 콜라보 일련번호
            @SerializedName("TTL")
            var TTL: String = "",                                       // 제목
            @SerializedName("TOP_RGSR_DTTM")
            var TOP_RGSR_DTTM: String = "",                             // 콜라보 등록일시
            @SerializedName("BG_COLOR_CD")
            var BG_COLOR_CD: String = "",                               // 콜라보 배경칼라코드
            @SerializedName("COVER_IMG_URL")
            var COVER_IMG_URL: String = "",                             // 콜라보 커버이미지URL
            @SerializedName("MNGR_WR_YN")
            var MNGR_WR_YN: String = "",                                // 콜라보 작성스페이스
            @SerializedName("ANOYMOUS_YN")
            val ANOYMOUS_YN: String = "",                               // 콜라보 익명
            @SerializedName("STATUS")
            val STATUS : String = ""                                    // 콜라보 상태
        )
    }
}
