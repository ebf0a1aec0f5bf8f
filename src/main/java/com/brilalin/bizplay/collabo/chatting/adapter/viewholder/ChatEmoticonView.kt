/*
 * A closed set of four singleton kinds of emoticon chat view for matching in when.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

sealed interface ChatEmoticonView {
    data object Normal: ChatEmoticonView
    data object Link: ChatEmoticonView
    data object Outer: ChatEmoticonView
    data object GoogleDocsFile: ChatEmoticonView
}
