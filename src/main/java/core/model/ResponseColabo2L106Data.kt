/*
 * Gson maps the upper-case keys onto these properties; TOT_CNT and NEXT_YN stay strings, while
 * COLABO_REC becomes a list of ColaboRecData records.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2L106Data(
    @SerializedName("TOT_CNT")
    val totCnt: String,
    @SerializedName("NEXT_YN")
    val nextYn: String,
    @SerializedName("USER_NM")
    val userNm: String,
    @SerializedName("USER_PRFL_PHTG")
    val userPrflPhtg: String,
    @SerializedName("COLABO_REC")
    val colaboRec: List<ColaboRecData>,
)
