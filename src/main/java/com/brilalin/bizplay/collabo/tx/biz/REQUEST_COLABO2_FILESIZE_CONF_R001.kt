/*
 * Request data for the file-size configuration call; @Keep stops code shrinking from removing or
 * renaming the class or its uppercase fields.
 */
package com.brilalin.bizplay.collabo.tx.biz

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_FILESIZE_CONF_R001(
    var PTL_ID: String,
    var USE_INTT_ID: String,
    var CHNL_ID: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_FILESIZE_CONF_R001"
}
