package core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor. A missing key then yields
 * "", while an explicit null stays null.
 */
data class ResponseActSetChatManagerData (

    @SerializedName("ROOM_CHAT_SRNO" ) val roomChatSrno : String? = ""

)
