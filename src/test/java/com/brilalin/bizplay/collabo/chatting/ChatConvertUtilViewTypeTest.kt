/*
 * Plain JVM tests for ChatConvertUtil. viewTypeOf builds a ChatMessageItem and runs
 * convertViewType with "me" as the current user and null as the third argument. It then reads back
 * the viewType that the call sets on the item in place. The last test parses a server message
 * record with Gson and checks that the preview image and link reach the converted item.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.ContextWrapper
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.google.gson.Gson
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The row type of a chat message in the non-renewal layout (no deploy list): the message kind and
 * its sender decide which row the list draws.
 */
class ChatConvertUtilViewTypeTest {

    /**
     * The sender defaults to "other", which never equals the "me" passed below, so a message
     * counts as someone else's unless a test says otherwise.
     */
    private fun viewTypeOf(msgGb: String?, rgsrId: String = "other", previewType: String = ""): String? {
        val item = ChatMessageItem(msgGb = msgGb, rgsrId = rgsrId, previewType = previewType)
        // The call returns nothing the test uses; it writes the result into item.viewType.
        ChatConvertUtil.convertViewType(item, "me", null)
        return item.viewType
    }

    @Test
    fun systemRowsKeepTheirOwnTypes() {
        assertEquals("3", viewTypeOf("A"))
        assertEquals("4", viewTypeOf("C"))
        assertEquals("4", viewTypeOf("U"))
        assertEquals("2", viewTypeOf("D"))
    }

    @Test
    fun imagesWithoutImageGroupUseTheSenderSide() {
        // A "G" message sent by the current user gets "0", and the same message from anyone else
        // gets "1".
        assertEquals("0", viewTypeOf("G", rgsrId = "me"))
        assertEquals("1", viewTypeOf("G", rgsrId = "other"))
    }

    @Test
    fun fileLikeMessagesFromOthersUsePreviewRowOnlyForTypeA() {
        assertEquals("0", viewTypeOf("F", rgsrId = "me"))
        // From another sender, preview type "A" gives row "12"; with the default empty preview
        // type the same "F" would not get it.
        assertEquals("12", viewTypeOf("F", previewType = "A"))
        // A null message kind from another sender falls through to row "1".
        assertEquals("1", viewTypeOf(null))
    }

    @Test
    fun aLinkPreviewFromTheServerKeepsItsImageAndItsLink() {
        val rec = Gson().fromJson("""{"ROOM_SRNO":"321","CHAT_PREVIEW_IMG":"https://news.example/p.png","CHAT_PREVIEW_LINK":"https://news.example/a"}""",
            ResponseColabo2ChatMsgR001MsgRec::class.java)
        // A ContextWrapper with no base context is passed; the third argument is a server base
        // address.
        val item = ChatConvertUtil.convertToChatMessageContent(ContextWrapper(null), rec, "https://flow.example")
        assertEquals("https://news.example/p.png" to "https://news.example/a", item.chatPreviewImg to item.chatPreviewLink)
    }
}
