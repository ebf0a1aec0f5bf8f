/*
 * Decodes a serialized response into a flag string and a list of file extension entries, matching
 * each property to its JSON key; any missing key falls back to an empty default.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding reads the key named in each SerialName, so renaming a Kotlin property leaves it
 * unchanged.
 */
@Serializable
data class ResponseColabo2FileExtensionBlockR001Data
(
    @SerialName("FILE_EXTENSION_YN")
    val fileExtensionYn: String = "",

    @SerialName("FILE_EXTENSION_LIST")
    val fileExtensionList: List<FileExtensionList> = emptyList()
)
{
    // This nested type must itself be Serializable for the enclosing list to decode.
    @Serializable
    data class FileExtensionList
    (
        // 흐름파일 확장자 시리얼번호
        @SerialName("FLOW_FILE_EXTENSION_SRNO")
        val flowFileExtensionSrno: String = "",

        // 이용기관 ID
        @SerialName("USE_INTT_ID")
        val useInttId: String = "",

        // 확장자
        @SerialName("EXTENSION")
        val extension: String = "",

        // Basic
        @SerialName("BASIC")
        val basic: String = ""
    )
}
