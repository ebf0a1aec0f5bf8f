/*
 * Holds one file-extension entry as four mutable strings, which code shrinking leaves unchanged.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class FILE_EXTENSION_REC(
    var FLOW_FILE_EXTENSION_SRNO: String,
    var USE_INTT_ID : String,
    var EXTENSION : String,
    var BASIC : String) {
}
