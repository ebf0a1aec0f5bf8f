/*
 * Embeds the pattern input in a caller-supplied ViewGroup instead of a separate activity and
 * reports results through an action listener. The constructor creates the pattern view, configures
 * it and its cipher from the intent extras via loadConfig, and registers itself as the view's
 * listener. addPatternCtrlView checks the license and attaches the view once, and
 * removePatternCtrlView clears and detaches it. When a pattern finishes, onPatternDetected builds
 * the encrypted result intent and reports done or cancel. It then schedules clearPatternTask on
 * the view after the clear delay. The listener must be set before a pattern is completed, or the
 * result is not delivered.
 */
package com.quarira.transkey.pattern;

import com.quarira.transkey.pattern.zhanghai.PatternListener;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalleria.license.StringUtil;
import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.Utils;
import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.CipherHelper;
import com.quarira.transkey.CipherStrings;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.LicenseChecker;
import com.quarira.transkey.util.LicenseFeature;
import com.quarira.transkey.util.RandomSource;

import java.util.List;

public class TransKeyPatternManager implements PatternListener {
    /**
     * This is static, so it is shared by every manager. Each loadConfig with extras overwrites it,
     * and 700 applies only until then.
     */
    public static int CLEAR_PATTERN_DELAY_MILLI = 700;
    public final String tag = this.getClass().getSimpleName();
    public TransKeyPatternView patternView;
    /**
     * Keeps addPatternCtrlView from adding the view twice and removePatternCtrlView from removing
     * it when it is absent.
     */
    public boolean viewAdded = false;
    /**
     * True from onPatternStart until onPatternDetected, and exposed through the static
     * isPatternActive.
     */
    public boolean patternActive = false;
    public final Runnable clearPatternTask = new ManagerClearPatternTask(this);
    public Context context;
    /**
     * Stays null when the intent has no extras. onPatternCellAdded and onPatternDetected
     * dereference it, so they need a configured intent.
     */
    protected KeypadConfig viewData;
    public ITransKeyActionListener actionListener;
    public ViewGroup container;

    /**
     * The view must exist before loadConfig, because loadConfig configures it directly.
     */
    public TransKeyPatternManager(Context context, Intent intent, ViewGroup container) {
        this.context = context;
        this.patternView = new TransKeyPatternView(context);
        this.container = container;
        this.loadConfig(intent);
        this.patternView.setTransKeyViewData(this.viewData);
        this.patternView.setOnPatternListener(this);
    }

    /**
     * Works the same way as the activity's result builder: the plain, Ex, secure-data, timestamp
     * and RSA extras use the unpadded hex. Filler blocks (two zero bytes plus 14 random or zero
     * bytes, each encrypted) are appended only for mTK_cipherDataExPadding, with its mask
     * recomputed over the longer string.
     */
    private Intent buildResultIntent() {
        Intent intent = new Intent();
        ByteCodec cipher = this.patternView.getTransKeyCipher();
        KeypadConfig viewData = this.patternView.getTransKeyViewData();
        intent.putExtra("mTK_secureKey", cipher.getSecureKey());
        intent.putExtra("mTK_dataLength", viewData.dataLength);
        String cipherHexStr = ByteCodec.asHexString(viewData.cipherData);
        intent.putExtra("mTK_cipherData", cipherHexStr);
        byte[] secureKeyParam = cipher.getSecureKey();
        String mask = CipherHelper.mask(cipherHexStr, secureKeyParam, 16);
        String output = (new StringBuilder()).insert(0, mask).append(cipherHexStr).toString();
        intent.putExtra("mTK_cipherDataEx", output);
        String keyHexStr = ByteCodec.asHexString(cipher.getSecureKey());
        mask = (new StringBuilder()).insert(0, Dlog.unmaskString("")).append(keyHexStr).append(ByteCodec.asHexString(viewData.cipherData)).toString();
        intent.putExtra("mTK_secureData", mask);
        intent.putExtra("mTK_secureDataWithTimestamp", (new StringBuilder()).insert(0, CipherStrings.unmaskString("")).append(cipher.getEncHexTimestamp()).append(mask).toString());
        if (viewData.rsaPublicKey != null && !viewData.rsaPublicKey.equals("")) {
            mask = RsaCipher.buildPacket(viewData.rsaPublicKey, output, secureKeyParam);
            intent.putExtra("mTK_rsa_data_format", mask);
            intent.putExtra("mTK_rsa_data_format_with_timestamp", (new StringBuilder()).insert(0, Dlog.unmaskString("")).append(cipher.getEncHexTimestamp()).append(mask).toString());
        }

        // Pad the cipher data up to the maximum length with encrypted filler blocks
        if (viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength) {
            int fillCount = viewData.maxLength - viewData.dataLength;
            for (int i = 0; i < fillCount; ++i) {
                byte[] fillPadding = new byte[16];
                fillPadding[0] = 0;
                fillPadding[1] = 0;
                if (viewData.randomPadding) {
                    RandomSource randomSource = RandomSource.getInstance();
                    byte[] randomBytes = new byte[14];
                    randomSource.nextBytes(randomBytes);
                    System.arraycopy(randomBytes, 0, fillPadding, 2, 14);
                } else {
                    byte[] fillKey = new byte[14];
                    System.arraycopy(fillKey, 0, fillPadding, 2, 14);
                }

                byte[] encryptedPadding = cipher.encryptData(fillPadding, fillPadding.length);
                cipherHexStr = StringUtil.builderWith(0, cipherHexStr).append(Utils.byteArrayToHex(encryptedPadding)).toString();
            }
        }

        mask = CipherHelper.mask(cipherHexStr, secureKeyParam, 16);
        intent.putExtra("mTK_cipherDataExPadding", (new StringBuilder()).insert(0, mask).append(cipherHexStr).toString());
        return intent;
    }

    public static TransKeyPatternView getPatternView(TransKeyPatternManager manager) {
        return manager.patternView;
    }

    public static boolean isPatternActive(TransKeyPatternManager manager) {
        return manager.patternActive;
    }

    /**
     * The license is checked on every call. A negative code is shown as a toast and returned
     * without attaching the view. Otherwise the method returns 0, and calls after the first attach
     * do nothing else.
     */
    public int addPatternCtrlView(RelativeLayout.LayoutParams params) {
        LicenseChecker licenseChecker = new LicenseChecker(this.context.getApplicationContext(), this.viewData.licenseKey);
        int error = licenseChecker.check(LicenseFeature.PATTERN);
        if (error < 0) {
            Toast.makeText(this.context, (new StringBuilder()).insert(0, Dlog.unmaskString("")).append(error).toString(), Toast.LENGTH_LONG).show();
            return error;
        } else {
            if (!this.viewAdded) {
                this.patternView.setLayoutParams(params);
                this.container.addView(this.patternView);
                this.viewAdded = true;
            }
            return 0;
        }
    }

    public static int getUIMode(Context ctx) {
        return ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * The cipher is local, so after this method only the pattern view holds it.
     */
    public final void loadConfig(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            TransKeyCipher cipher;
            cipher = new TransKeyCipher(extras.getString("mTK_cryptAlgorithm"));
            cipher.setSecureKeyWithPBKDF(extras.getByteArray("mTK_secureKey"), extras.getByteArray(""), extras.getByteArray(""), extras.getInt("mTK_Pbkdf_initalVector", 0));

            this.viewData = new KeypadConfig(extras);
            this.viewData.uiMode = getUIMode(this.context);
            DebugLog.log(this.tag, (CipherStrings.unmaskString("")) + this.viewData.talkBackText);
            this.patternView.setTalkBack(this.viewData.talkBackText);
            this.patternView.setTransKeyViewData(this.viewData);
            // In night mode with nightTheme set, the view's own background is set here.
            // viewData.backgroundColor is also overridden before setPatternColor applies it.
            if (this.viewData.uiMode == 32 && this.viewData.nightTheme) {
                this.patternView.setBackgroundColor(Color.parseColor(Dlog.unmaskString("")));
            }
            this.patternView.setTransKeyCipher(cipher);
            if (this.viewData.uiMode == 32 && this.viewData.nightTheme) {
                this.viewData.backgroundColor = Color.parseColor(CipherStrings.unmaskString(""));
            }

            this.patternView.setPatternColor(this.viewData.backgroundColor, this.viewData.normalColor, this.viewData.correctColor, this.viewData.wrongColor, this.viewData.hintColor);
            this.patternView.setInStealthMode(this.viewData.stealthMode);
            this.patternView.setDotSizeRatio(this.viewData.dotSizeRatio);
            this.patternView.setLineSizeRatio(this.viewData.lineSizeRatio);
            this.patternView.setHitFactor(this.viewData.hitFactor);
            // This overwrites the shared static delay for all managers.
            CLEAR_PATTERN_DELAY_MILLI = this.viewData.clearDelayMilli;
        }

    }


    @Override
    public void onPatternStart() {
        DebugLog.log(this.tag, (CipherStrings.unmaskString("")));
        this.patternActive = true;
    }

    @Override
    public void onPatternCleared() {
        DebugLog.log(this.tag, (Dlog.unmaskString("")));
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> list) {
        DebugLog.log(this.tag, (CipherStrings.unmaskString("")));
        // When enabled, the device vibrates once for each cell added.
        if (viewData.vibrateEnabled) {
            Utils.vibrate(this.context, viewData.vibrateMillis, viewData.vibrateStrength);
        }
    }

    @Override
    public void onPatternDetected(List<PatternCell> list) {
        DebugLog.log(this.tag, (Dlog.unmaskString("")));
        this.patternActive = false;
        // With minCellCount 4, a 3-cell pattern shows WRONG and calls cancel with a result intent,
        // while 4 or more cells call done. In both cases the pattern is cleared after the delay,
        // even when no listener is set.
        if (list.size() < this.viewData.minCellCount) {
            DebugLog.log(this.tag, (CipherStrings.unmaskString("")));
            this.patternView.setDisplayMode(DisplayMode.WRONG);
            if (this.actionListener != null) {
                this.actionListener.cancel(this.buildResultIntent());
            }
        } else if (this.actionListener != null) {
            this.actionListener.done(this.buildResultIntent());
        }

        this.patternView.postDelayed(this.clearPatternTask, (long) CLEAR_PATTERN_DELAY_MILLI);
    }

    /**
     * The pattern is cleared before the view leaves the container. The call is a no-op when the
     * view is not attached.
     */
    public void removePatternCtrlView() {
        if (this.viewAdded) {
            this.patternView.clearPattern();
            this.container.removeView(this.patternView);
            this.viewAdded = false;
        }

    }

    /**
     * The listener is read only in onPatternDetected, so setting it late drops the results of any
     * pattern finished earlier.
     */
    public void setiTransKeyActionListener(ITransKeyActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.patternView.setPadding(left, top, right, bottom);
    }
}
