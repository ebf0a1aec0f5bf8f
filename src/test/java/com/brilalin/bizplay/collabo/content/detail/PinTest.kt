/*
 * Checks which string resource Pin.getTmplNameResId returns for template type codes. Codes 1 and
 * 91 share one label, while 2, 93, 4 and 6 each map to their own. An unknown code such as 99 falls
 * back to the label of 1.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.R
import org.junit.Assert.assertEquals
import org.junit.Test

class PinTest {

    @Test
    fun templateLabel_followsTemplateType_andFallsBackToPost() {
        assertEquals(R.string.PRJDETAIL_A_134, Pin.getTmplNameResId("1"))
        assertEquals(R.string.PRJDETAIL_A_134, Pin.getTmplNameResId("91"))
        assertEquals(R.string.PRJDETAIL_A_137, Pin.getTmplNameResId("2"))
        assertEquals(R.string.PRJDETAIL_A_138, Pin.getTmplNameResId("93"))
        assertEquals(R.string.PRJDETAIL_A_136, Pin.getTmplNameResId("4"))
        assertEquals(R.string.VOTE_006, Pin.getTmplNameResId("6"))
        assertEquals(R.string.PRJDETAIL_A_134, Pin.getTmplNameResId("99"))
    }
}
