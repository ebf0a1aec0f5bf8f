package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to empty, so responses missing any of these keys still decode.
 */
@Serializable
data class ResponseColabo2LogoR001K(
    @SerialName("ATCH_SRNO")
    val atchSrno: String = "", // 첨부파일일련번호

    @SerialName("FILE_STRG_PATH")
    val fileStrgPath: String = "", // 로고 이미지 경로

    @SerialName("THUM_IMG_PATH")
    val thumImgPath: String = "", // 로고 썸네일 이미지 경로

    @SerialName("COLOR_GUBUN")
    val colorGubun: String = "", // 색상구분

    )
