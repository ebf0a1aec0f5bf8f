package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray

/**
 * Button entry parsed from a JSON array; both fields may be null when the keys are absent.
 */
data class ApprovalButton(
    // 버튼 정보
    @SerializedName("TITLE")
    val title: String?,
    @SerializedName("API_NAME")
    val apiName: String?
) : Serializable {

    companion object {

        // Json 형태의 data 정보를 object 형태로 변경
        // 버튼 정보 객체 적용
        fun fromString(string: String?): ArrayList<ApprovalButton>? {
            return when {
                !string.isNullOrBlank() -> {
                    //arrayList 형태
                    val currentFiles = ArrayList<ApprovalButton>()
                    //JSON array의 모든 데이터를 arrayList에 적용
                    val temp = Gson()
                    val jsonArray = JSONArray(string)
                    for (i in 0 until jsonArray.length()) {
                        currentFiles.add(temp.fromJson(jsonArray.getJSONObject(i).toString(),ApprovalButton::class.java))
                    }
                    // 적용한 arrayList 반환
                    currentFiles
                } else -> null
            }
        }
    }
}
