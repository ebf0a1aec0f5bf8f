/*
 * Gson request body carrying PTL_ID, USE_INTT_ID and CHNL_ID, all required, with a fixed API key.
 */
package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

data class RequestColabo2FileSizeConfR001(
    @SerializedName("PTL_ID") val ptlId: String,
    @SerializedName("USE_INTT_ID") val useInttId: String,
    @SerializedName("CHNL_ID") val chnlId: String,
) {
    /**
     * Lives outside the constructor, so it is serialized but excluded from equality and copy.
     */
    @SerializedName("API_KEY") val apiKey: String = "COLABO2_FILESIZE_CONF_R001"
}
