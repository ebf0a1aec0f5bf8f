/*
 * One decoded public-key entry: key text, identifier and issue time, each a nullable string.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class ResponseActPublicKeyInfoRespData (
    @SerializedName("PUBLIC_KEY") val publicKey : String?,
    @SerializedName("KEY_ID") val keyId : String?,
    @SerializedName("ISSUE_DTTM") val issueDttm : String?
)
