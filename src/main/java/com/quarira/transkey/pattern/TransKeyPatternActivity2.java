/*
 * Shows a full-screen pattern-lock activity that is configured from its launching intent's extras
 * and, once a long enough pattern is drawn, returns encrypted result extras. onCreate builds the
 * cipher and KeypadConfig, hands both to the pattern view, applies colours, sizes, texts and
 * background, and then runs a license check that finishes the activity on failure. The pattern
 * callbacks drive the rest: onPatternDetected either shows an error or calls completeWithResult.
 * completeWithResult then builds the result intent from the cipher and config it reads back from
 * the pattern view. The result goes to the configured action listener if one is set, and otherwise
 * to setResult.
 */
package com.quarira.transkey.pattern;

import com.quarira.transkey.pattern.zhanghai.PatternListener;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.dalleria.license.StringUtil;
import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.Utils;
import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.CipherHelper;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity2;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.ErrorType;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.sha.HmacSha256;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.LicenseChecker;
import com.quarira.transkey.util.LicenseFeature;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyHttpConnection;

import java.util.List;

public class TransKeyPatternActivity2 extends BasePatternActivity2 implements PatternListener {
    /**
     * Returned by finishAsFailure. It equals Activity.RESULT_FIRST_USER, so it differs from
     * RESULT_CANCELED (0) and RESULT_OK (-1).
     */
    public static final int RESULT_FAILED = 1;
    public final String tag = getClass().getSimpleName();
    /**
     * Assigned only in onCreate, and only when the intent carries extras. cancelActivity and
     * completeWithResult read actionListener from it, so they need that to have happened.
     */
    public KeypadConfig viewData;
    public TransKeyCipher cipher;

    /**
     * Masking keeps only the night bits of uiMode. With Configuration.UI_MODE_NIGHT_YES this gives
     * 0x20, the 32 that onCreate compares against.
     */
    public static int getUIMode(Context context) {
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * onCreate applies this value before reading extras, and then replaces it with
     * viewData.stealthMode when extras exist. In practice it only lasts when there are no extras.
     */
    public boolean isStealthMode() {
        return false;
    }

    /**
     * With a listener, the listener gets a null intent and the activity is not finished here.
     * Without one, the activity finishes with RESULT_CANCELED (0).
     */
    public void cancelActivity() {
        ITransKeyActionListener listener = this.viewData.actionListener;
        if (listener != null) {
            listener.cancel((Intent) null);
        } else {
            this.setResult(0);
            this.finish();
        }

    }

    /**
     * Reads the cipher and config back from the pattern view, so onCreate must have set both
     * first. cipherHexStr starts as the unpadded data. Every extra put before the padding loop,
     * including the RSA packet, uses that unpadded form. Only mTK_cipherDataExPadding sees the
     * appended filler blocks.
     */
    public final Intent buildResultIntent() {
        Intent resultData = new Intent();
        ByteCodec cipher = this.patternView.getTransKeyCipher();
        KeypadConfig viewData = this.patternView.getTransKeyViewData();
        resultData.putExtra("mTK_secureKey", cipher.getSecureKey());
        resultData.putExtra("mTK_dataLength", viewData.dataLength);
        String cipherHexStr = ByteCodec.asHexString(viewData.cipherData);
        resultData.putExtra("mTK_cipherData", cipherHexStr);
        byte[] secureKeyParam = cipher.getSecureKey();
        // The mask is derived from the hex cipher text, the secure key and 16, and is placed in
        // front of the hex text to form the Ex value.
        String mask = CipherHelper.mask(cipherHexStr, secureKeyParam, 16);
        String output = (new StringBuilder()).insert(0, mask).append(cipherHexStr).toString();
        resultData.putExtra("mTK_cipherDataEx", output);
        String keyHexStr = ByteCodec.asHexString(cipher.getSecureKey());
        mask = (new StringBuilder()).insert(0, HmacSha256.unmaskString("")).append(keyHexStr).append(ByteCodec.asHexString(viewData.cipherData)).toString();
        resultData.putExtra("mTK_secureData", mask);
        resultData.putExtra("mTK_secureDataWithTimestamp", (new StringBuilder()).insert(0, TransKeyHttpConnection.unmaskString("")).append(cipher.getEncHexTimestamp()).append(mask).toString());
        // The RSA extras are added only for a non-null, non-empty public key. The packet wraps the
        // unpadded Ex string together with the key.
        if (viewData.rsaPublicKey != null && !viewData.rsaPublicKey.equals("")) {
            mask = RsaCipher.buildPacket(viewData.rsaPublicKey, output, secureKeyParam);
            resultData.putExtra("mTK_rsa_data_format", mask);
            resultData.putExtra("mTK_rsa_data_format_with_timestamp", (new StringBuilder()).insert(0, HmacSha256.unmaskString("")).append(cipher.getEncHexTimestamp()).append(mask).toString());
        }

        // Pad the cipher data up to the maximum length with encrypted filler blocks
        if (viewData.dataLength > 0 && viewData.dataLength < viewData.maxLength) {
            int fillCount = viewData.maxLength - viewData.dataLength;
            for (int i = 0; i < fillCount; ++i) {
                // Each filler plaintext is two zero bytes followed by 14 bytes that are random or
                // all zero, depending on randomPadding.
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

                // Each block is encrypted with the same cipher as the entered data, and its hex is
                // appended to the running string.
                byte[] encryptedPadding = cipher.encryptData(fillPadding, fillPadding.length);
                cipherHexStr = StringUtil.builderWith(0, cipherHexStr).append(Utils.byteArrayToHex(encryptedPadding)).toString();
            }
        }

        // The mask is recomputed over the extended string, so this prefix is derived from the
        // padded data rather than from the one used for mTK_cipherDataEx.
        mask = CipherHelper.mask(cipherHexStr, secureKeyParam, 16);
        resultData.putExtra("mTK_cipherDataExPadding", (new StringBuilder()).insert(0, mask).append(cipherHexStr).toString());
        return resultData;
    }

    /**
     * With a listener, the activity stays open and the listener receives the extras. Otherwise the
     * activity finishes with RESULT_OK (-1) and the intent.
     */
    public void completeWithResult() {
        Intent resultData = this.buildResultIntent();
        ITransKeyActionListener listener = this.viewData.actionListener;
        if (listener != null) {
            listener.done(this.buildResultIntent());
        } else {
            this.setResult(-1, resultData);
            this.finish();
        }

    }

    public void finishAsFailure() {
        this.setResult(1);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.patternView.setInStealthMode(this.isStealthMode());
        this.patternView.setOnPatternListener(this);
        // The cancel button is wired before extras are read, so it works even when no
        // configuration arrives.
        this.cancelButton.setContentDescription(HmacSha256.unmaskString(""));
        this.cancelButton.setOnClickListener(new Activity2ClickListener(this));
        Bundle extras = this.getIntent().getExtras();
        // Without extras none of the configuration below runs: cipher and viewData stay null and
        // the license check is skipped.
        if (extras != null) {
            this.cipher = new TransKeyCipher(extras.getString("mTK_cryptAlgorithm"));
            this.cipher.setSecureKeyWithPBKDF(extras.getByteArray("mTK_secureKey"), extras.getByteArray(""), extras.getByteArray(""), extras.getInt("mTK_Pbkdf_initalVector", 0));
            this.viewData = new KeypadConfig(extras);
            this.viewData.uiMode = getUIMode(this.context);
            // buildResultIntent reads the config and cipher back from the view, so both must be
            // set on it here.
            this.patternView.setTransKeyViewData(this.viewData);
            this.patternView.setTalkBack(this.viewData.talkBackText);
            this.patternView.setTransKeyCipher(this.cipher);
            // 32 is the night value from getUIMode. The override needs both the night mode and the
            // nightTheme opt-in, and it must precede setPatternColor for the colour to be used.
            if (this.viewData.uiMode == 32 && this.viewData.nightTheme) {
                this.viewData.backgroundColor = Color.parseColor(TransKeyHttpConnection.unmaskString(""));
            }

            this.patternView.setPatternColor(this.viewData.backgroundColor, this.viewData.normalColor, this.viewData.correctColor, this.viewData.wrongColor, this.viewData.hintColor);
            this.patternView.setInStealthMode(this.viewData.stealthMode);
            this.patternView.setDotSizeRatio(this.viewData.dotSizeRatio);
            this.patternView.setLineSizeRatio(this.viewData.lineSizeRatio);
            this.patternView.setHitFactor(this.viewData.hitFactor);
            // These base-class fields take their values from the config. minCellCount is the
            // threshold used in onPatternDetected.
            clearDelayMilli = this.viewData.clearDelayMilli;
            minCellCount = this.viewData.minCellCount;
            this.titleText = this.viewData.titleText;
            this.hintText = this.viewData.hintText;
            this.textColor = this.viewData.textColor;
            this.altText = this.viewData.altText;
            this.titleView.setText(this.titleText);
            // The override has to come after textColor is copied from the config and before
            // setTextColor applies it.
            if (this.viewData.uiMode == 32 && this.viewData.nightTheme) {
                this.textColor = Color.parseColor(HmacSha256.unmaskString(""));
            }

            this.titleView.setTextColor(this.textColor);
            if (this.viewData.animatedBackground) {
                // The resource must give an AnimationDrawable background, or the cast on the next
                // line throws.
                this.backgroundView.setBackgroundResource(animationResId);
                AnimationDrawable lLaunchSpinner = (AnimationDrawable) this.backgroundView.getBackground();
                lLaunchSpinner.start();
            } else {
                // getIdentifier returns 0 when the name is not found, and setBackgroundResource(0)
                // then leaves no background.
                int resourceId = this.context.getResources().getIdentifier(TransKeyHttpConnection.unmaskString(""), HmacSha256.unmaskString(""), this.context.getPackageName());
                this.backgroundView.setBackgroundResource(resourceId);
            }

            // The check runs after the UI is configured. A negative code finishes the activity
            // with RESULT_CANCELED (0), an error message that includes the code, and a toast. Zero
            // or a positive code lets it continue.
            LicenseChecker licenseChecker = new LicenseChecker(this.context.getApplicationContext(), this.viewData.licenseKey);
            int error = licenseChecker.check(LicenseFeature.PATTERN);
            if (error < 0) {
                Intent setResultIntent = new Intent();
                setResultIntent.putExtra("mTK_errorMessage", (new StringBuilder()).insert(0, TransKeyHttpConnection.unmaskString("")).append(error).toString());
                this.setResult(0, setResultIntent);
                Toast.makeText(this.context, (new StringBuilder()).insert(0, HmacSha256.unmaskString("")).append(error).toString(), Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
    }

    /**
     * Clearing and switching to CORRECT mode resets any previous attempt's error display before
     * the new stroke is drawn.
     */
    @Override
    public void onPatternStart() {
        this.clearPattern();
        this.patternView.setDisplayMode(DisplayMode.CORRECT);
    }

    @Override
    public void onPatternCleared() {
        this.clearPattern();
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        // When enabled, vibration fires once for every cell added, using the configured duration
        // and strength.
        if (this.viewData.vibrateEnabled) {
            Utils.vibrate(this.context, this.viewData.vibrateMillis, this.viewData.vibrateStrength);
        }

    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        // With minCellCount 4, a 3-cell pattern shows the INVALID error. A 4-cell pattern is
        // announced and the result is delivered.
        if (pattern.size() < minCellCount) {
            TransKeyUtils.announceForAccessibility(this.patternView, TransKeyHttpConnection.unmaskString(""));
            DebugLog.log(this.tag, (HmacSha256.unmaskString("")));
            this.showError(ErrorType.INVALID);
        } else {
            TransKeyUtils.announceForAccessibility(this.patternView, TransKeyHttpConnection.unmaskString(""));
            this.completeWithResult();
        }

    }

    public boolean isPatternValid(List<PatternCell> pattern) {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
