/*
 * Holds an emoticon package's paths and icon list plus a mutable isClick flag; nested
 * ChatEmoticonIcon holds each icon's paths.
 */
package com.data.remote.dto.chat

data class ChatEmoticon(
    val packageSrno: String = "",
    val packagePath: String = "",
    val packageActivePath: String = "",
    val emoticonRec: ArrayList<ChatEmoticonIcon> = arrayListOf(),
    var isClick: Boolean = false
) {
    data class ChatEmoticonIcon(
        val emoticonPath: String = "",
        val emoticonOriginPath: String = "",
    )
}
