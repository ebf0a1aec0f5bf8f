package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The row type of a chat message in the non-renewal layout (no deploy list): the message kind and
 * its sender decide which row the list draws.
 */
class ChatConvertUtilViewTypeTest {

    /**
     * The current user is "me" and the sender defaults to "other". The third argument is null, so
     * there is no deploy list.
     */
    private fun viewTypeOf(msgGb: String?, rgsrId: String = "other", previewType: String = ""): String? {
        val item = ChatMessageItem(msgGb = msgGb, rgsrId = rgsrId, previewType = previewType)
        // convertViewType writes into item.viewType instead of returning a value.
        ChatConvertUtil.convertViewType(item, "me", null)
        return item.viewType
    }

    @Test
    fun systemRowsKeepTheirOwnTypes() {
        // System kinds get their row type whoever sent them.
        assertEquals("3", viewTypeOf("A"))
        assertEquals("4", viewTypeOf("C"))
        assertEquals("4", viewTypeOf("U"))
        assertEquals("2", viewTypeOf("D"))
    }

    @Test
    fun imagesWithoutImageGroupUseTheSenderSide() {
        assertEquals("0", viewTypeOf("G", rgsrId = "me"))
        assertEquals("1", viewTypeOf("G", rgsrId = "other"))
    }

    @Test
    fun fileLikeMessagesFromOthersUsePreviewRowOnlyForTypeA() {
        assertEquals("0", viewTypeOf("F", rgsrId = "me"))
        // A file from another sender with preview type "A" gets row "12". A null kind from another
        // sender falls back to "1".
        assertEquals("12", viewTypeOf("F", previewType = "A"))
        assertEquals("1", viewTypeOf(null))
    }
}
