package core.data.model.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Google account linked to the user for an external service; null when none is linked.
 */
@Serializable
data class ResponseFlowGoogleAuthR002(
    @SerialName("GOOGLE_USER_EMAIL") val googleUserEmail: String? = null,
)
