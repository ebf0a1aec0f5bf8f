/*
 * Gson fills this read-only holder from RETURN_MSG, which may be null, and from the COLABO_SRNO
 * and COLABO_COMMT_SRNO strings.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseActPostByTinyUrlData(
    @SerializedName("RETURN_MSG")
    val returnMsg: String?,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String
)
