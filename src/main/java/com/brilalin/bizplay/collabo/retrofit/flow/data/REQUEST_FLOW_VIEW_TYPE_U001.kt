/*
 * Request data that sets a user's view type for one collabo.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_FLOW_VIEW_TYPE_U001(
    var USER_ID : String ="",
    var RGSN_DTTM : String ="",
    var COLABO_SRNO: String = "",
    var VIEW_TYPE:String="",
) : BASE_REQUEST_DATA() {
    /**
     * Body property, so the generated equals and copy ignore it.
     */
    override val API_KEY: String = "FLOW_VIEW_TYPE_U001"
}
