/*
 * Gson maps four upper-case JSON keys onto these string properties, including a stored file path
 * and a separate thumbnail image path.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2LogoR001Data(
    @SerializedName("ATCH_SRNO")
    val atchSrno: String,
    @SerializedName("FILE_STRG_PATH")
    val fileStrgPath: String,
    @SerializedName("THUM_IMG_PATH")
    val thumImgPath: String,
    @SerializedName("COLOR_GUBUN")
    val colorGubun: String
)
