/*
 * Holds the data for one image attached to a chat message, with each field mapped to a JSON key
 * through Gson annotations and defaulting to an empty string.
 */
package core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ChatMessageImageItem(

    @SerializedName("ATCH_SRNO")
    var atchSrno : String? = "",

    @SerializedName("ATCH_URL")
    var atchUrl : String? = "",

    @SerializedName("OTPT_SQNC")
    var otptSqnc : String? = "",

    @SerializedName("FILE_SIZE")
    var fileSize : String? = "",

    @SerializedName("THUM_IMG_PATH")
    var thumbImgPath : String? = "",

    @SerializedName("CLOUD_YN")
    var cloudYn : String? = "",

    @SerializedName("ORCP_FILE_NM")
    var orcpFileName : String? = "",

    @SerializedName("EXPRY_YN")
    var expryYn : String? = "",

    @SerializedName("IMAGE_URL")
    var imageUrl : String? = "",

    @SerializedName("RAND_KEY")
    var randKey : String? = "",

    @SerializedName("IMG_WIDTH")
    var imgWidth : String? = "",

    @SerializedName("IMG_HEIGHT")
    var imgHeight : String? = "",

    @SerializedName("BITMAP_URI")
    var bitmapUri : String? = "",

    @SerializedName("IMG_MAX_HEIGHT")
    var imgMaxHeight : String? = "",

    @SerializedName("STTS")
    var stts : String? = ""

): Serializable {

    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it, and copy()
     * resets it to null.
     */
    var placeHolderUri: String? = null

    /**
     * Like placeHolderUri, copy() resets this to null.
     */
    var uri: String? = null

    /**
     * Non-nullable, so a value not yet set reads as "" rather than null.
     */
    var mimeType: String = ""
}
