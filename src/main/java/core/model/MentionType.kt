/*
 * Kinds of mention element; each constant keeps the same lower-case string as its JSON name,
 * exposed as request.
 */
package core.model

import com.google.gson.annotations.SerializedName

enum class MentionType(val request: String) {
    @SerializedName("user")
    USER("user"),

    @SerializedName("text")
    TEXT("text"),

    @SerializedName("broadcast")
    BROADCAST("broadcast"),

    @SerializedName("product")
    PRODUCT("product"),
}
