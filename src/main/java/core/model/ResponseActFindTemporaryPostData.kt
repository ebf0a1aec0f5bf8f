/*
 * Gson fills these fields from the JSON keys NEXT_YN, CNT and TEMPORARY_RECORD, turning the last
 * into a TemporaryRecord list.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseActFindTemporaryPostData(
    @SerializedName("NEXT_YN")
    val nextYn: String,
    @SerializedName("CNT")
    val cnt: String,
    @SerializedName("TEMPORARY_RECORD")
    val temporaryRecord: List<TemporaryRecord>
)
