/*
 * Page sizes: 20 items per chat list page, 30 per message page.
 */
package com.brilalin.bizplay.collabo.chatting.model

object ChattingConstValue {
    const val CHATTING_LIST_PAGE_COUNT = 20
    const val CHATTING_MESSAGE_PAGE_COUNT = 30
}
