/*
 * Request data with just the two required fields USER_ID and RGSN_DTTM, plus its fixed API_KEY
 * override.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_FILE_EXTENSION_BLOCK_R001(
    var USER_ID: String,
    var RGSN_DTTM: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_FILE_EXTENSION_BLOCK_R001"

}
