/*
 * Maps a JSON response whose EXT_SERVICE_REC array becomes a list of nested ExternalService
 * records.
 */
package core.data.model.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 등록된 외부서비스 정보 조회
 */
@Serializable
data class ResponseFlowExtServiceR001(
    @SerialName("EXT_SERVICE_REC")
    val serviceList: List<ExternalService> = listOf(),
) {
    /**
     * When a key is absent, its default is used: USER_ID or EXT_SERVICE_NM becomes an empty
     * string, and EXT_SERVICE_REC becomes an empty list.
     */
    @Serializable
    data class ExternalService(
        // 유저ID
        @SerialName("USER_ID")
        val userId: String = "",

        // 외부서비스명
        @SerialName("EXT_SERVICE_NM")
        val name: String = "",
    )
}
