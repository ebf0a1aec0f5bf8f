/*
 * Gson model for a response whose EXT_SERVICE_REC key holds a record list.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowExtServiceR001Data(
    @SerializedName("EXT_SERVICE_REC") val extServiceRec: List<ExtServiceRec>
)
