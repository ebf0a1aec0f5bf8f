/*
 * One element of a message's mention markup, decoded by Gson and made Serializable so it can pass
 * through Java serialization.
 */
package core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only elementType must be given to the constructor; every other field defaults to null.
 * MentionType is an enum, so it serializes along with the rest.
 */
data class MentionDisplay(
    @SerializedName("ELEMENT_TYPE") val elementType: MentionType,
    @SerializedName("TEXT") val text: String? = null,
    @SerializedName("RANGE") val range: String? = null,
    @SerializedName("USER_ID") val userId: String? = null,
    @SerializedName("USER_NM") val userNm: String? = null,
    @SerializedName("URL") val url: String? = null,
    @SerializedName("NAME") val name: String? = null,
    @SerializedName("LINKED_PRODUCT_CODE") val linkedProductCode: String? = null,
    @SerializedName("LINKED_TYPE") val linkedType: String? = null,
    @SerializedName("LINKED_DOMAIN") val linkedDomain: String? = null,
) : Serializable
