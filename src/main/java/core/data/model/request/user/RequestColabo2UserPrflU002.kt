/*
 * A profile update request that needs USER_ID and RGSN_DTTM; every other field is optional and
 * nullable, and a constant apiKey sits in the body.
 */
package core.data.model.request.user

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, null properties are left out of the JSON, so only the optional
 * fields that are given get written.
 */
data class RequestColabo2UserPrflU002(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,

    @SerializedName("FLNM") val flnm: String? = null,
    @SerializedName("SLGN") val slgn: String? = null,
    @SerializedName("JBCL_NM") val jbclNm: String? = null,
    @SerializedName("RSPT_NM") val rsptNm: String? = null,
    @SerializedName("CMNM") val cmnm: String? = null,
    @SerializedName("DVSN_NM") val dvsnNm: String? = null,
    @SerializedName("CLPH_NO") val clphNo: String? = null,
    @SerializedName("CLPH_NTNL_CD") val clphNtnlCd: String? = null,
    @SerializedName("CMPN_TLPH_NTNL_CD") val cmpnTlphNtnlCd: String? = null,
    @SerializedName("CMPN_TLPH_NO") val cmpnTlphNo: String? = null,
    @SerializedName("EML") val eml: String? = null,
    @SerializedName("CLPH_NO_SYNC_YN") val clphNoSyncYn: String? = null,
    @SerializedName("IMG_FILE_REC") val imgFileRec: List<ImageRec>? = null,
    @SerializedName("PRFL_PHTG") val prflPhtg: String? = null,
    @SerializedName("CHARGE_JOB_NM") val chargeJobNm: String? = null,
    @SerializedName("WORKING_TIME") val workingTime: String? = null, // 근무시간
) {
    /**
     * This is a body property, so it stays out of equals, copy and toString, and every instance
     * holds this same value.
     */
    val apiKey: String = "COLABO2_USER_PRFL_U002"

    /**
     * Each entry goes into IMG_FILE_REC. Both names default to null, so with default Gson an empty
     * ImageRec serializes as an empty object.
     */
    data class ImageRec(
        @SerializedName("ORG_FILE_NM") val orgFileNm: String? = null, // 파일 원 이름
        @SerializedName("SAVE_FILE_NM") val saveFileNm: String? = null,
    )
}
