/*
 * Holds two size settings, MB_PROJ_SIZE and MB_CHAT_SIZE, both as strings.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_FILESIZE_CONF_R001(
        var MB_PROJ_SIZE : String,
        var MB_CHAT_SIZE : String,
)
