package core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 번역 컨텐츠 응답값 관련 기본 규격입니다.
 */
data class TranslationData(
    @SerializedName("CNTN")
    var cntn: String? = null,
    @SerializedName("ELEMENTS")
    var elements: String? = "",
    @SerializedName("ELEMENTS_REC")
    var elementsRec: ArrayList<MentionDisplay>? = ArrayList()
) : Serializable
