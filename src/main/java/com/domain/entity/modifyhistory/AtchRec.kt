/*
 * Models one attachment record decoded from serialized fields and converts records, or lists of
 * them, into AttachFileItem objects. The companion's extensions copy each field through a setter,
 * turning only the cloud flag into a boolean.
 */
package com.domain.entity.modifyhistory

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to "", so a missing key decodes as an empty string.
 */
@Serializable
@Keep
data class AtchRec (
    @SerialName("ATCH_SRNO") val atchSrno: String = "",
    @SerialName("ATCH_URL") val atchUrl: String = "",
    @SerialName("CLOUD_YN") val cloudYn: String = "",
    @SerialName("DRM_MSG") val drmMsg: String = "",
    @SerialName("DRM_YN") val drmYn: String = "",
    @SerialName("EXPRY_YN") val expryYn: String = "",
    @SerialName("FILE_NAME") val fileName: String = "",
    @SerialName("FILE_SIZE") val fileSize: String = "",
    @SerialName("STTS") val stts: String = "",
    @SerialName("USE_INTT_ID") val useInttId: String = "",
) {
    companion object {
        fun AtchRec.toAttachFileItem() =
            AttachFileItem().also {
                it.setATCH_SRNO(this.atchSrno)
                it.setATCH_URL(this.atchUrl)
                // Only an exact "Y" gives true; lowercase, empty or any other value gives false.
                it.setWECLOUD_YN("Y" == this.cloudYn)
                it.setDRM_MSG(this.drmMsg)
                it.setDRM_YN(this.drmYn)
                it.setEXPRY_YN(this.expryYn)
                it.setFILE_NAME(this.fileName)
                it.setFILE_SIZE(this.fileSize)
                it.setStts(this.stts)
                it.setUSE_INTT_ID(this.useInttId)
            }

        /**
         * Maps in order into a new ArrayList; an empty list gives an empty ArrayList.
         */
        fun List<AtchRec>.toAttachFileList() =
            ArrayList<AttachFileItem>(this.map { it.toAttachFileItem() })
    }
}
