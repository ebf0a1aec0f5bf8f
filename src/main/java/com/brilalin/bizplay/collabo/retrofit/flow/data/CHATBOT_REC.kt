/*
 * Holds one chatbot record as mutable non-null strings; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class CHATBOT_REC (
    var CHATBOT_ID      : String,
    var CHATBOT_NM      : String,
    var USER_ID         : String,
    var ENGINE_URL      : String,
    var THEME_COLOR     : String,
    var FLNM            : String,
    var PRFL_PHTG       : String,
    var ROOM_SRNO       : String,)
