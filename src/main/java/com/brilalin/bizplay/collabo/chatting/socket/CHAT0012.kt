/*
 * Pairs two String fields with one nested CHAT0012_REQ_DATA value.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class CHAT0012(
    var CHAT_CODE: String,
    var ENGINE_URL: String,
    var REQ_DATA: CHAT0012_REQ_DATA
)
