package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class INSERT_ATD_REC(
    var ATTENDENCE_ID: String = ""
)
