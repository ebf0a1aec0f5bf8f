/*
 * Models approval attachment entries, each a type plus a nested detail record of file name, size,
 * paths and download URL. It turns a JSON array string into a list of them through Gson.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray

data class ApprovalFile(
    // 파일
    @SerializedName("COMP_TYPE")
    val compType: String?,
    // 파일 상세 정보
    @SerializedName("COMP_DETAIL")
    val compDetail: CompDetail?
) : Serializable {

    data class CompDetail(
        @SerializedName("FILE_SIZE")
        val fileSize: String?,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,
        @SerializedName("FILE_NM")
        val fileNm: String?,
        @SerializedName("THUM_IMG_PATH")
        val thumImgPath: String?,
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String?,
        @SerializedName("FILE_TYPE")
        val fileType: String?,
        @SerializedName("IMG_PATH")
        val imgPath: String?,
        @SerializedName("FILE_DOWN_URL")
        val fileDownUrl: String?
    ) : Serializable

    companion object {
        // Json 형태의 data 정보를 object 형태로 변경
        // 파일 정보 객체 적용
        fun fromString(string: String?): ArrayList<ApprovalFile>? {
            return when {
                // A null or blank string yields null rather than an empty list, while "[]" yields
                // an empty list.
                !string.isNullOrBlank() -> {
                    //arrayList 형태
                    val currentFiles = ArrayList<ApprovalFile>()
                    //JSON array의 모든 데이터를 arrayList에 적용
                    val temp = Gson()
                    val jsonArray = JSONArray(string)
                    for (i in 0 until jsonArray.length()) {
                        // Each array element must be a JSON object, otherwise getJSONObject throws
                        // a JSONException that is not caught here; keys missing from an element
                        // leave the matching fields null.
                        currentFiles.add(temp.fromJson(jsonArray.getJSONObject(i).toString(),ApprovalFile::class.java))
                    }
                    // 적용한 arrayList 반환
                    currentFiles
                } else -> null
            }
        }
    }
}
