/*
 * Pairs a list of EMPL_R001_RECORD entries with a NEXT_YN string; both fields need values.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_EMPL_R001(
    var NEXT_YN: String,
    var EMPL_REC: ArrayList<EMPL_R001_RECORD>
)
