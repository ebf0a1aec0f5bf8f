/*
 * A closed set of four singleton kinds of reply chat view for matching in when.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

sealed interface ChatReplyView {
    data object Normal: ChatReplyView
    data object Link: ChatReplyView
    data object Outer: ChatReplyView
    data object GoogleDocsFile: ChatReplyView
}
