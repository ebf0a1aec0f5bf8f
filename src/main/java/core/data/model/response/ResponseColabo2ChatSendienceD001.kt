/*
 * Holds ROOM_CHAT_SRNO through kotlinx.serialization; a missing key decodes as an empty string.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2ChatSendienceD001(
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = ""
)
