/*
 * Translation states of a chat message; Gson reads and writes each constant under its own
 * upper-case name.
 */
package core.model

import com.google.gson.annotations.SerializedName

enum class GoogleTranslateChatMessageState {
    @SerializedName("ORIGINAL")
    ORIGINAL,

    @SerializedName("TRANSLATING")
    TRANSLATING,

    @SerializedName("TRANSLATED")
    TRANSLATED,

    @SerializedName("NONE")
    NONE,
}
