/*
 * Marks where a chat list came from: local data, a server result with a refresh flag defaulting to
 * true, or nothing.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

import java.util.ArrayList

sealed class ChattingListState {
    data class LOCAL(
        val list: ArrayList<CHAT_LIST_ITEM>
    ): ChattingListState()

    data class SERVER(
        val list: ArrayList<CHAT_LIST_ITEM>,
        val isRefresh: Boolean = true
    ): ChattingListState()

    object NOTHING: ChattingListState()
}
