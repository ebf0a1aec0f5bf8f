/*
 * Request body for the ACT_POST_LIST call, which Gson writes as JSON under the uppercase
 * @SerializedName keys; unset fields stay empty strings, and a null REMARK_FILTER is left out
 * under Gson's default settings.
 */
package core.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestActPostListReqData(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID") val useInttId: String = "",

    @SerializedName("GUBUN") val gubun: Gubun = Gubun.DETAIL,
    //DETAIL :  상세 게시물 (Default)
    //BOOKMARK :  Bookmark 게시물
    //MENTION :  @Mention 게시물
    //SELF :  나의 게시물

    @SerializedName("PG_NO") val pgNo: String = "",
    @SerializedName("PG_PER_CNT") val pgPerCnt: String = "",
    @SerializedName("TMPL_TYPE") val tmplType: String = "",
    @SerializedName("TAG_NM") val tagNm: String = "",
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerializedName("REMARK_FILTER") val remarkFilter: String? = null, //필터링 코멘트
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, but Gson still
     * writes it as API_KEY.
     */
    @SerializedName("API_KEY") val apiKey = "ACT_POST_LIST"

    /**
     * Gson writes the chosen constant by its name, such as DETAIL.
     */
    enum class Gubun {
        DETAIL,
        BOOKMARK,
        MENTION,
        SELF //나의게시물
    }
}
