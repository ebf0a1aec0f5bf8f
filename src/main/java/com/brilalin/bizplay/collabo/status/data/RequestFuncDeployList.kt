/*
 * Request body with one serialized field, API_KEY, fixed to ACT_FUNC_R001.
 */
package com.brilalin.bizplay.collabo.status.data

import com.google.gson.annotations.SerializedName

class RequestFuncDeployList {
    @SerializedName("API_KEY") val apiKey: String = "ACT_FUNC_R001"
}
