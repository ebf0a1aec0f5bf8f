/*
 * Holds message settings read back from the server, where any field may be missing. toNoteSetting
 * turns each flag into a domain boolean. The companion's shared default sets every flag to "N", so
 * converting it turns every option off.
 */
package com.data.remote.dto.note.setting

import com.domain.entity.note.NoteSetting
import com.google.gson.annotations.SerializedName

// 설정 조회 응답
data class ResponseActFlowMessageSettingRead(
    @SerializedName("USER_ID")
    val userId: String?,
    @SerializedName("USE_INTT_ID")
    val useInttId: String?,
    @SerializedName("RGSR_ID")
    val rgsrId: String?,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String?,
    @SerializedName("EDTR_ID")
    val edtrId: String?,
    @SerializedName("EDTR_DTTM")
    val edtrDttm: String?,
    @SerializedName("SEND_CONFIRM")
    val sendConfirm: String?,
    @SerializedName("READ_CONFIRM")
    val readConfirm: String?,
    @SerializedName("INDENTATION")
    val indentation: String?
) {
    companion object {
        /**
         * Created once and returned by ofEmpty on every access, so all callers share this one
         * object.
         */
        private val empty = ResponseActFlowMessageSettingRead(
            userId = null,
            useInttId = null,
            rgsrId = null,
            rgsnDttm = null,
            edtrId = null,
            edtrDttm = null,
            sendConfirm = "N",
            readConfirm = "N",
            indentation = "N"
        )

        val ofEmpty: ResponseActFlowMessageSettingRead
            get() = empty
    }
}

/**
 * Each option is on only when its flag is exactly "Y"; a missing flag turns it off.
 */
fun ResponseActFlowMessageSettingRead.toNoteSetting(): NoteSetting = NoteSetting(
    isSendConfirm = sendConfirm == "Y",
    isReadConfirm = readConfirm == "Y",
    isIndentation = indentation == "Y",
)
