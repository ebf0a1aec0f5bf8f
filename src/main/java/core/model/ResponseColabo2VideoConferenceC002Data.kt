/*
 * Gson maps the VC_SRNO key to a nullable string, which is null when the key is missing.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2VideoConferenceC002Data(
    @SerializedName("VC_SRNO")
    val vcSrno: String?
)
