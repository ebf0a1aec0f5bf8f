/*
 * Models one image attachment record whose JSON keys are upper-case names, with every field
 * defaulting to an empty string when its key is absent, and converts a record or a list of records
 * into AttachImageFileItem objects.
 */
package com.domain.entity.modifyhistory

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImgAtchRec(
    @SerialName("ATCH_SRNO") val atchSrno: String = "",
    @SerialName("ATCH_URL") val atchUrl: String = "",
    @SerialName("CLOUD_YN") val cloudYn: String = "",
    @SerialName("EXPRY_YN") val expryYn: String = "",
    @SerialName("FILE_SIZE") val fileSize: String = "",
    @SerialName("ORCP_FILE_NM") val orcpFileNm: String = "",
    @SerialName("OTPT_SQNC") val otptSqnc: String = "",
    @SerialName("WIDTH") val width: String = "",
    @SerialName("HEIGHT") val height: String = "",
    @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerialName("RGSR_NM") val rgsrNm: String = "",
    @SerialName("STTS") val stts: String = "",
    @SerialName("THUM_IMG_PATH") val thumImgPath: String = "",
    @SerialName("USE_INTT_ID") val useInttId: String = ""
) {
    companion object {
        /**
         * Converts each record in list order and copies the results into a new ArrayList, so an
         * empty list yields an empty ArrayList.
         */
        fun List<ImgAtchRec>.toAttachImageFileItem(): ArrayList<AttachImageFileItem> {
            return ArrayList(map { it.toAttachImageFileItem() })
        }

        fun ImgAtchRec.toAttachImageFileItem(): AttachImageFileItem {
            // Width, height, rgsnDttm and rgsrNm are not passed to the item.
            return AttachImageFileItem().apply {
                setATCH_SRNO(atchSrno)
                setATCH_URL(atchUrl)
                // Only the exact string "Y" gives true, so "y", "" or any other value gives false.
                setWECLOUD_YN("Y" == cloudYn)
                setEXPRY_YN(expryYn)
                setFILE_SIZE(fileSize)
                // The item's file name comes from orcpFileNm.
                setFILE_NAME(orcpFileNm)
                setOTPT_SQNC(otptSqnc)
                setSTTS(stts)
                setTHUM_IMG_PATH(thumImgPath)
                setUSE_INTT_ID(useInttId)
            }
        }
    }
}
