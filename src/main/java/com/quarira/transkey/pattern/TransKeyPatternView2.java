/*
 * Pattern view that encrypts each touched cell into a 16-byte block as it is drawn, appending the
 * blocks to the KeypadConfig that TransKeyPatternManager2 also reads when it builds its result.
 * addCellToPattern sometimes inserts a padding block, then records the real cell, then lets the
 * base view handle the cell. With talkBack on, each recorded cell index is announced for
 * accessibility. handleActionUp empties the collected data after the base class handles the
 * release, and the cipher and config must be set before drawing starts.
 */
package com.quarira.transkey.pattern;

import com.quarira.transkey.pattern.zhanghai.PatternCell;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.pattern.zhanghai.PatternView2;
import com.quarira.transkey.rsa.TransKeyProvider;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.ModuleChecker;
import com.quarira.transkey.util.RandomSource;

public class TransKeyPatternView2 extends PatternView2 {
    public TransKeyCipher cipher;
    public KeypadConfig viewData;
    public final String tag = getClass().getSimpleName();
    /**
     * Blocks now held in viewData.cipherData, padding included; reset to 0 in handleActionUp.
     */
    public int cellCount = 0;
    public final int fixedCellLimit = 5;
    public View selfView;

    public TransKeyPatternView2(Context context) {
        this(context, null);
    }

    public TransKeyPatternView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransKeyPatternView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selfView = this;
    }

    // Encrypts one cell (or a dummy block when isPadding) and appends it to the cipher data
    public final void recordCell(PatternCell cell, Boolean isPadding) {
        // With randomPadding off, padding calls return at once, so only real cells produce blocks.
        if (isPadding && !viewData.randomPadding) {
            return;
        }
        // Negative indices other than -4 are dropped before any announcement or encryption.
        if (cell.index < 0 && cell.index != -4) {
            return;
        }
        // The announcement comes after the padding check, so a padding call also announces the
        // cell index.
        if (talkBack) {
            TransKeyUtils.announceForAccessibility(selfView, TransKeyProvider.decode("") + cell.index + ModuleChecker.decode(""));
        }
        // First two bytes mark the block, either 0xFF 0xFF for padding or 0x0B and index+1 for a
        // cell; for example, index 0 gives 0x0B 0x01. The remaining 14 bytes are random only with
        // randomPadding.
        byte[] plain = new byte[16];
        if (isPadding) {
            plain[0] = (byte) 0xFF;
            plain[1] = (byte) 0xFF;
        } else {
            plain[0] = (byte) 0x0B;
            plain[1] = (byte) (cell.index + 1);
        }
        if (viewData.randomPadding) {
            RandomSource rs = RandomSource.getInstance();
            byte[] randBytes = new byte[14];
            rs.nextBytes(randBytes);
            System.arraycopy(randBytes, 0, plain, 2, 14);
        }
        try {
            byte[] encData = cipher.encryptData(plain, 16);
            // The new array size assumes the buffer already holds exactly cellCount blocks of 16
            // bytes; with cellCount 3, 48 bytes are copied into 64.
            if (cellCount > 0) {
                byte[] newCipherData = new byte[(cellCount + 1) * 16];
                System.arraycopy(viewData.cipherData, 0, newCipherData, 0, viewData.cipherData.length);
                System.arraycopy(encData, 0, newCipherData, viewData.cipherData.length, encData.length);
                viewData.cipherData = newCipherData;
            } else {
                viewData.cipherData = encData;
            }
            // dataLength counts real cells, which the manager compares with minCellCount and
            // maxLength.
            if (!isPadding)
                viewData.dataLength++;
            cellCount++;
        } catch (Exception e) {
            String message = e.getStackTrace().toString();
            DebugLog.log(tag, message);
        }
    }

    @Override
    public void addCellToPattern(PatternCell newCell) {
        // About half the cells get a padding block ahead of the real one.
        int probability = RandomSource.getInstance().nextInt(10);
        if (probability < 5)
            recordCell(newCell, true);
        recordCell(newCell, false);
        super.addCellToPattern(newCell);
    }

    public TransKeyCipher getTransKeyCipher() {
        return cipher;
    }

    public KeypadConfig getTransKeyViewData() {
        return viewData;
    }

    @Override
    public void handleActionUp() {
        super.handleActionUp();
        // cellCount returns to 0 together with clearData, so the next recordCell starts a fresh
        // buffer instead of extending the old one.
        viewData.clearData();
        cellCount = 0;
    }

    @Override
    public void setInStealthMode(boolean inStealthMode) {
        super.setInStealthMode(inStealthMode);
    }

    /**
     * The success and error colors also set the alternate colors, and pathEnd becomes
     * inProgressAltColor.
     */
    public void setPatternColor(int normal, int successEntry, int errorEntry, int pathEntry, int pathEnd) {
        defaultColor = normal;
        correctColor = successEntry;
        wrongColor = errorEntry;
        correctAltColor = successEntry;
        wrongAltColor = errorEntry;
        inProgressColor = pathEntry;
        inProgressAltColor = pathEnd;
    }

    public void setTalkBack(boolean talkBackEnabled) {
        talkBack = talkBackEnabled;
    }

    public void setTransKeyCipher(TransKeyCipher transkeyCipher) {
        cipher = transkeyCipher;
    }

    public void setTransKeyViewData(KeypadConfig transKeyViewData) {
        viewData = transKeyViewData;
    }
}
