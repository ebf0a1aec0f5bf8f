/*
 * Carries one file record's fields, all held as mutable, non-null strings.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class SOCKET_FILE_ITEM(
    var FILE_SIZE :String,
    var ATCH_SRNO :String,
    var ATCH_URL :String,
    var DRM_YN :String,
    var CLOUD_YN :String,
    var FILE_NAME :String,
    var EXPRY_YN :String,
    var DRM_MSG :String,
    var STTS :String,
)
