package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * @description 서버 인터페이스 JSON Body Data
 *
 * </pre>
 */
data class TextFormatReqData(
    @SerializedName("TYPE") val type: String = ""
)
