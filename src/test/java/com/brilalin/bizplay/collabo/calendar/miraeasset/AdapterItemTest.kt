/*
 * Checks the row types built for the calendar picker and the repeat lists: subscription rows take
 * their position as id, a name or title as text and a parsed colour as tint, and repeat rows copy
 * id, text and check state.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import android.graphics.Color
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rows of the calendar picker and the repeat lists. */
@RunWith(RobolectricTestRunner::class)
class AdapterItemTest {

    @Test
    fun calendarRowsFollowTheListOrderWithNameAndColourPerType() {
        // Ids follow the position in the list, and the text comes from flnm for a person item and
        // from ttl for a project item.
        val rows = AdapterItem.TextWithColor.getTextWithColorList(
            listOf(
                SubscribeData.SubscribeItem(flnm = "Kim", bgColorCd = "#f00"),
                SubscribeData.SubscribeProjectItem(ttl = "Launch", bgColorCd = "#00FF00"),
            )
        )
        assertEquals(listOf(0, 1), rows.map { it.id })
        assertEquals(listOf("Kim", "Launch"), rows.map { it.text })
        // The short form "#f00" expands to full red; Color.RED is opaque, so the tint gets full
        // alpha.
        assertEquals(Color.RED, rows[0].tint)
        assertEquals(Color.GREEN, rows[1].tint)
        // A null list yields an empty row list.
        assertTrue(AdapterItem.TextWithColor.getTextWithColorList(null).isEmpty())
    }

    @Test
    fun repeatRowKeepsIdTextAndCheck() {
        // from copies the three fields as they are.
        val row = AdapterItem.Text.from(CheckableTextItem(id = 2, text = "Weekly", isChecked = true))
        assertEquals(2, row.id)
        assertEquals("Weekly", row.text)
        assertTrue(row.isChecked)
    }
}
