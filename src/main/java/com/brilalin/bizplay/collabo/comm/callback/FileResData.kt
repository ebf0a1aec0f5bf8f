/*
 * Holds one attached file's details from a server response, with Gson mapping each upper-case JSON
 * key to a string that stays empty when the key is absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class FileResData(
    @SerializedName("ATCH_SRNO")
    val atchSrno: String = "",
    @SerializedName("RAND_KEY")
    val fileIdntId: String = "",
    @SerializedName("FILE_NM")
    val fileNm: String = "",
    @SerializedName("IMG_PATH")
    val imgPath : String = "",
    @SerializedName("THUM_IMG_PATH")
    val thumImgPath : String = "",
    @SerializedName("FILE_SIZE")
    val fileSize : String = "",
    @SerializedName("FILE_DOWN_URL")
    val fileDownUrl : String = "",
)
