package core.model

import com.google.gson.annotations.SerializedName

/**
 * Count of unread chat messages. Gson leaves cnt null when CNT is absent.
 */
data class ResponseColabo2ChatNotReadR001Data(
    @SerializedName("CNT")
    val cnt: String?
)
