/*
 * Checks that toNoteSetting turns an option on only for the exact string "Y": lowercase "y" and
 * null stay off, and the empty response maps to NoteSetting's defaults.
 */
package com.data.remote.dto.note.setting

import com.domain.entity.note.NoteSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteSettingMapperTest {
    @Test
    fun onlyAnExactYTurnsAnOptionOn() {
        val read = ResponseActFlowMessageSettingRead.ofEmpty.copy(sendConfirm = "Y", readConfirm = "y", indentation = null)
        assertEquals(NoteSetting(isSendConfirm = true, isReadConfirm = false, isIndentation = false), read.toNoteSetting())
        assertEquals(NoteSetting(), ResponseActFlowMessageSettingRead.ofEmpty.toNoteSetting())
    }
}
