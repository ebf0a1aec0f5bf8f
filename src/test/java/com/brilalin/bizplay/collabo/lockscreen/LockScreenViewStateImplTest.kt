/*
 * Tests the lock screen's PIN entry state. Typed digits are appended to inputPassword up to four,
 * a delete removes the last one, and four LiveData flags report which dots are filled. JUnit makes
 * a new instance for each test, so each test starts from an empty entry.
 */
package com.brilalin.bizplay.collabo.lockscreen

import androidx.lifecycle.Observer
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockScreenViewStateImplTest {
    /**
     * The fingerprint is off and the deploy list is empty, so only the PIN entry is in play.
     */
    private val state = LockScreenViewStateImpl(fingerPrintEnable = false, funcDeployList = FUNC_DEPLOY_LIST())

    private fun dots(): List<Boolean?> {
        val flags = listOf(state.passwordEnabled1, state.passwordEnabled2, state.passwordEnabled3, state.passwordEnabled4)
        // A no-op observer makes any flag derived from another LiveData active, so its value is
        // computed before it is read. The observers stay attached for the rest of the test.
        flags.forEach { it.observeForever(Observer { }) }
        return flags.map { it.value }
    }

    @Test
    fun thePinHoldsFourDigitsAndEachTypedDigitFillsOneDot() {
        state.addInputPasswordChar("1")
        state.addInputPasswordChar("2")
        assertEquals(listOf(true, true, false, false), dots())

        state.addInputPasswordChar("3")
        state.addInputPasswordChar("4")
        // A fifth digit is dropped, so the entry stays "1234" with all four dots on.
        state.addInputPasswordChar("5")
        assertEquals("1234", state.inputPassword.value)
        assertEquals(listOf(true, true, true, true), dots())
    }

    @Test
    fun deleteRemovesTheLastDigitAndDoesNothingOnAnEmptyEntry() {
        // A delete on an empty entry leaves "" and throws nothing.
        state.removeCharInputPassword()
        assertEquals("", state.inputPassword.value)

        state.addInputPasswordChar("7")
        state.addInputPasswordChar("8")
        state.removeCharInputPassword()
        assertEquals("7", state.inputPassword.value)
        assertEquals(listOf(true, false, false, false), dots())
    }
}
