/*
 * Robolectric tests of the pattern keypad and its grid. TransKeyPatternView encrypts each recorded
 * cell into its own 16-byte block with the cipher it was given, and clears the data when the
 * finger lifts. RsaCipher.buildPacket returns null for an unparsable key. PatternView2 builds or
 * rebuilds its grid when it is laid out and ignores touches while input is off. The licence check
 * throws.
 */
package com.quarira.transkey.pattern

import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quarira.transkey.KeypadConfig
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.TransKeyUtils
import com.quarira.transkey.pattern.zhanghai.PatternCell
import com.quarira.transkey.pattern.zhanghai.PatternView2
import com.quarira.transkey.rsa.RsaCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the pattern keypad turns touched cells into cipher blocks, how the grid view lays out its cells, and that its licence check refuses. */
@RunWith(RobolectricTestRunner::class)
class TransKeyPatternViewTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * A fresh view per test, since recorded cells accumulate in it. The cipher set here, keyed
     * with the bytes 0 to 15, is the one the tests later decrypt with.
     */
    private fun newView(): TransKeyPatternView {
        val view = TransKeyPatternView(context)
        view.setTransKeyCipher(TransKeyCipher("SEED").apply { setSecureKey(ByteArray(16) { it.toByte() }) })
        view.setTransKeyViewData(KeypadConfig())
        return view
    }

    @Test
    fun eachCellBecomesOneEncryptedBlockAndLiftingClearsTheInput() {
        val view = newView()
        view.recordCell(PatternCell(view, context, 1, 2), false)
        view.recordCell(PatternCell(view, context, 0, 0), false)

        val data = view.getTransKeyViewData()
        assertEquals(2, data.dataLength)
        // dataLength counts cells while cipherData counts bytes: two cells × 16 bytes = 32.
        assertEquals(32, data.cipherData.size)
        // Decrypting the first 16 bytes with the same cipher recovers the first cell's plain
        // block.
        val first = view.getTransKeyCipher().decryptData(data.cipherData.copyOfRange(0, 16), 16)
        assertEquals(0x0B.toByte(), first[0])
        assertEquals((5 + 1).toByte(), first[1]) // row 1, column 2 is cell index 5
        val second = view.getTransKeyCipher().decryptData(data.cipherData.copyOfRange(16, 32), 16)
        // Cell (0, 0) has index 0, which is stored as 0 + 1 = 1.
        assertEquals(1.toByte(), second[1])

        // Lifting resets both the cell count and the byte buffer to zero.
        view.handleActionUp()
        assertEquals(0, view.getTransKeyViewData().dataLength)
        assertEquals(0, view.getTransKeyViewData().cipherData.size)
    }

    @Test
    fun paddingWithoutRandomPaddingAndNegativeCellsAreNotRecorded() {
        val view = newView()
        // With the default KeypadConfig, a cell recorded as padding adds no bytes.
        view.recordCell(PatternCell(view, context, 0, 1), true)
        assertEquals(0, view.getTransKeyViewData().cipherData.size)

        val negative = PatternCell(view, context, -1, 0)
        // A cell with row −1 is rejected, so the count stays 0.
        view.recordCell(negative, false)
        assertEquals(0, view.getTransKeyViewData().dataLength)
    }

    /** The result's RSA packet (mTK_rsa_data_format) is left empty, not filled with the error's text, when the key is bad. */
    @Test
    fun aMalformedRsaKeyGivesNoPacket() {
        assertNull(RsaCipher.buildPacket("not a key", "00ff", ByteArray(16)))
    }

    @Test
    fun aLargerPatternSizeSetBeforeLayoutGetsACellForEachPlace() {
        val view = PatternView2(context)
        // The size is set before the first layout, so layout builds a 4×4 grid. Only non-null
        // entries are counted, and 4 × 4 = 16 of them are expected.
        view.setPatternSize(4, 4)
        view.layout(0, 0, 800, 800)
        assertEquals(16, view.cells.sumOf { row -> row.count { it != null } })
    }

    @Test
    fun aSecondSizeChangeLeavesOneGrid() {
        val view = PatternView2(context)
        view.layout(0, 0, 800, 800)
        // Laying out again at a new size must replace the grid rather than add a second one, which
        // would give 14 children instead of 7.
        view.layout(0, 0, 600, 600)
        assertEquals(7, view.childCount) // three rows of cells and the four spacers around them
    }

    @Test
    fun aGridWithInputTurnedOffIgnoresTouches() {
        val view = PatternView2(context)
        repeat(2) { // the first pass makes the cells, the second places them
            view.forceLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 800, 800)
        }
        view.setInputEnabled(false)
        // A down touch in the middle of the 800 px view, which with input off must not start a
        // pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 400f, 0))
        assertFalse(view.patternInProgress)
    }

    @Test
    fun licenceCheckRefuses() {
        // Only the exception type is checked.
        assertThrows(UnsupportedOperationException::class.java) {
            TransKeyUtils.checkPatternViewLicense(context, "license_mtranskey")
        }
    }
}
