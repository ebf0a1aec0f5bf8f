/*
 * Holds one LANG value that defaults to empty, not "kr".
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class RequestLoadEditorTemplate(
    @SerializedName("LANG")
    val lang: String = ""
)
