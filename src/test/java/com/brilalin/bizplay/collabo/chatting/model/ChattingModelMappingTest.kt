/*
 * Checks two model mappers: toChatListItem, which turns a Gson-parsed chat list row into the item
 * the room list shows, and the reaction mapper, which takes a domain, puts it before the image
 * path and turns the count and flag strings into typed values.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.Gson
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChattingModelMappingTest {

    /** Chat room list (job 35): a server row becomes the list item the room list shows. */
    @Test
    fun chatListRowKeepsValuesAndTurnsMissingFieldsIntoEmptyStrings() {
        val row = Gson().fromJson(
            """{"ROOM_SRNO":"1234","PUSH_ALAM_YN":"N","ROOM_NM":"Team","NOT_READ_CNT":"3"}""",
            ResponseChattingData.ListRec::class.java
        )

        val item = row.toChatListItem()

        assertEquals("1234", item.ROOM_SRNO)
        assertEquals("N", item.PUSH_ALAM_YN)
        assertEquals("Team", item.ROOM_NM)
        assertEquals("3", item.NOT_READ_CNT)
        // Fields absent from the JSON come out as empty strings, while CONVT_DTTM stays null, so
        // not every field gets a default.
        assertEquals("", item.CNTN)
        assertEquals("", item.ROOM_CHAT_SRNO)
        assertNull(item.CONVT_DTTM)
    }

    @Test
    fun reactionMapperPrefixesDomainAndSelectsOnlyOwnReaction() {
        val own = ResponseColabo2ChatMsgR001MsgRec.ReactionRec("E01", "/emoji/1.png", "2", "Y")
        // Nulls, a non-numeric count and a flag other than Y, to show each fallback: an empty
        // code, the bare domain as url, a count of 0 and no selection.
        val other = ResponseColabo2ChatMsgR001MsgRec.ReactionRec(null, null, "x", "y")

        val shown = own.mapper("https://team.example")
        val unknown = other.mapper("https://team.example")

        assertEquals("https://team.example/emoji/1.png", shown.url)
        // The count string "2" becomes the Int 2, and "Y" marks the reaction as selected while "y"
        // below does not.
        assertEquals(2, shown.count)
        assertTrue(shown.select)
        assertEquals("", unknown.emojiCode)
        assertEquals("https://team.example", unknown.url)
        assertEquals(0, unknown.count)
        assertFalse(unknown.select)
    }
}
