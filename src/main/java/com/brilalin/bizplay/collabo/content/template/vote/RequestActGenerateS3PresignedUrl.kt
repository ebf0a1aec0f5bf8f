/*
 * Request body asking for an S3 pre-signed upload URL, written by Gson under upper-case JSON keys;
 * every value, even size, width, height and playtime, is a string defaulting to empty.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.google.gson.annotations.SerializedName

// S3 파일 업로드를 위한 pre-signed Url 요청
data class RequestActGenerateS3PresignedUrl(
    @SerializedName("USER_ID"                   ) val userId             : String = "",
    @SerializedName("RGSN_DTTM"                 ) val rgsnDttm           : String = "",
    @SerializedName("FILE_NAME"                 ) val fileName           : String = "",
    @SerializedName("FILE_SIZE"                 ) val fileSize           : String = "",
    @SerializedName("THUMB_IMG_FILE_NAME"       ) val thumbImgFileName   : String = "",
    @SerializedName("WIDTH"                     ) val width              : String = "",
    @SerializedName("HEIGHT"                    ) val height             : String = "",
    @SerializedName("VOICE_WAVEFORM"            ) val voiceWaveform      : String = "",
    @SerializedName("PLAYTIME"                  ) val playtime           : String = ""
) {
    /**
     * Declared in the class body, so data-class equals, copy and toString ignore it; with no
     * annotation, Gson still writes it under the key apiKey.
     */
    val apiKey : String = "ACT_GENERATE_S3_PRESIGNED_URL"
}
