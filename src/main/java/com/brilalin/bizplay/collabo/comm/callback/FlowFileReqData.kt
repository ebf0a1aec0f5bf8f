/*
 * Carries a list of FlowFile entries under the JSON key FILES.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class FlowFileReqData(
    @SerializedName("FILES")
    val files: List<FlowFile> = emptyList()

)
