/*
 * An Android activity that records a pattern on patternView and returns it encrypted. onCreate
 * builds a TransKeyCipher from the launching Intent's key extras and a KeypadConfig from the same
 * extras, and applies that config's colours, sizes and title to the view. It then checks the
 * PATTERN license feature and closes with an error message if the check fails. As listener it
 * resets status when a pattern starts or clears, vibrates per added cell, and on detection rejects
 * patterns shorter than minPatternSize or finishes. buildResultIntent packs the secure key and the
 * view's cipher data in several encodings. The result goes to the config's action listener when
 * one is set; otherwise it is returned through setResult and finish.
 */
package com.quarira.transkey.pattern;

import com.quarira.transkey.pattern.zhanghai.PatternListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.dalleria.license.PrefixStringBuilder;
import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.CipherHelper;
import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyUtils;
import com.quarira.transkey.Utils;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.EventType2;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import com.quarira.transkey.pbkdf.StringDecoder;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.LicenseFeature;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;

import java.util.List;

public class TransKeyPatternActivity extends BasePatternActivity implements PatternListener {
    public static final int DEFAULT_MODE = 1;
    public KeypadConfig viewData;
    public TransKeyCipher cipher;
    /**
     * Tag for the debug log written when a pattern is too short.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * 48 is Configuration.UI_MODE_NIGHT_MASK, so the result is 16 for day, 32 for night or 0 if
     * undefined.
     */
    public static int getUIMode(Context ctx) {
        return ctx.getResources().getConfiguration().uiMode & 48;
    }

    public boolean isValidPattern(List<PatternCell> patternCellList) {
        return true;
    }

    /**
     * onCreate applies this first, then overrides it with viewData.stealthMode when the Intent has
     * extras.
     */
    public boolean isStealthMode() {
        return false;
    }

    /**
     * With a listener, done receives the intent and the activity stays open. Otherwise the result
     * is RESULT_OK (-1) and the activity finishes.
     */
    public void finishWithResult() {
        Intent v0 = buildResultIntent();
        ITransKeyActionListener listener = viewData.actionListener;
        if(listener != null) {
            listener.done(this.buildResultIntent());
        } else {
            this.setResult(-1, v0);
            this.finish();
        }
    }

    /**
     * Reads the cipher and the cipher data from patternView, not from this activity's fields, so
     * it reflects what the view recorded.
     */
    public final Intent buildResultIntent() {
        Intent v0 = new Intent();

        ByteCodec v1_1 = patternView.getTransKeyCipher();
        KeypadConfig v2 = patternView.getTransKeyViewData();
        v0.putExtra("mTK_secureKey", v1_1.getSecureKey());
        v0.putExtra("mTK_dataLength", v2.dataLength);
        String v3 = ByteCodec.asHexString(v2.cipherData);
        v0.putExtra("mTK_cipherData", v3);
        byte[] secureKey = v1_1.getSecureKey();
        // Same layout as the masked output in TransKeyEncrypt: the mask of the hex, then the hex
        // itself.
        String cipherDataEx = new StringBuilder().insert(0, CipherHelper.mask(v3, secureKey, 16)).append(v3).toString();
        v0.putExtra("mTK_cipherDataEx", cipherDataEx);
        // A decoded prefix, then the key's hex, then the cipher hex. The timestamp variant puts
        // the encrypted hex timestamp between the prefix and this string.
        String secureData = new StringBuilder().insert(0, StringDecoder.decode("")).append(ByteCodec.asHexString(v1_1.getSecureKey())).append(ByteCodec.asHexString(v2.cipherData)).toString();
        v0.putExtra("mTK_secureData", secureData);
        v0.putExtra("mTK_secureDataWithTimestamp", new StringBuilder().insert(0, StringDecoder.decode("")).append(v1_1.getEncHexTimestamp()).append(secureData).toString());
        // The RSA extras are added only when a non-empty public key is configured. The packet
        // wraps the masked cipher data.
        if(v2.rsaPublicKey != null && !v2.rsaPublicKey.equals("")) {
            String v1_3 = RsaCipher.buildPacket(v2.rsaPublicKey, cipherDataEx, secureKey);
            v0.putExtra("mTK_rsa_data_format", v1_3);
            v0.putExtra("mTK_rsa_data_format_with_timestamp", new StringBuilder().insert(0, StringDecoder.decode("")).append(v1_1.getEncHexTimestamp()).append(v1_3).toString());
        }

        // pad the cipher data with encrypted filler blocks up to the maximum length
        if(v2.dataLength > 0 && v2.dataLength < v2.maxLength) {
            // Example: dataLength 4 and maxLength 9 append five filler blocks. With dataLength 0,
            // or already at the maximum, nothing is appended.
            int v1_4 = v2.maxLength - v2.dataLength;
            int v5 = 0;
            while(v5 < v1_4) {
                byte[] v6 = new byte[16];
                v6[0] = 0;
                v6[1] = 0;
                // Header bytes are zero either way; the remaining 14 bytes are random only when
                // the config asks for it, otherwise zero.
                if(v2.useRandomPadding) {
                    RandomSource v7_1 = RandomSource.getInstance();
                    byte[] v8 = new byte[14];
                    v7_1.nextBytes(v8);
                    System.arraycopy(v8, 0, v6, 2, 14);
                }
                else {
                    System.arraycopy(new byte[14], 0, v6, 2, 14);
                }

                String padding = Utils.byteArrayToHex(v1_1.encryptData(v6, 16));
                // Only v3 grows here; mTK_cipherData and mTK_cipherDataEx were already stored
                // unpadded.
                v3 = PrefixStringBuilder.create(0, v3).append(padding).toString();
                ++v5;
            }
        }

        // Without padding this holds the same text as mTK_cipherDataEx.
        v0.putExtra("mTK_cipherDataExPadding", new StringBuilder().insert(0, CipherHelper.mask(v3, secureKey, 16)).append(v3).toString());
        return v0;
    }

    /**
     * A listener receives cancel with no intent. Otherwise the result is RESULT_CANCELED (0) with
     * no data.
     */
    public void cancelActivity() {
        ITransKeyActionListener listener = viewData.actionListener;
        if(listener != null) {
            listener.cancel(null);
        } else {
            this.setResult(0);
            this.finish();
        }
    }

    /**
     * Result code 1 is Activity.RESULT_FIRST_USER.
     */
    public void finishOk() {
        this.setResult(1);
        this.finish();
    }

    /**
     * All configuration happens only when the Intent has extras; without them the view keeps its
     * defaults and viewData stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patternView.setInStealthMode(this.isStealthMode());
        patternView.setOnPatternListener(this);
        closeButton.setContentDescription(StringDecoder.decode(""));
        closeButton.setOnClickListener(new ActivityClickListener(this));
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null) {
            this.cipher = new TransKeyCipher(bundle.getString("mTK_cryptAlgorithm"));
            // The key is set through the cipher's PBKDF path from three byte-array extras and an
            // int extra that defaults to 0.
            this.cipher.setSecureKeyWithPBKDF(bundle.getByteArray("mTK_secureKey"), bundle.getByteArray(""), bundle.getByteArray(""), bundle.getInt("mTK_Pbkdf_initalVector", 0));
            this.viewData = new KeypadConfig(bundle);
            // Must be set before the two night-mode checks below, which compare it with 32.
            viewData.uiMode = getUIMode(mContext);

            patternView.setTransKeyViewData(viewData);
            patternView.setTalkBack(viewData.talkBack);
            patternView.setTransKeyCipher(this.cipher);
            // uiMode 32 is night mode
            if(viewData.uiMode == 32 && viewData.supportDarkMode) {
                viewData.patternColor = Color.parseColor(StringDecoder.decode(""));
            }

            patternView.setPatternColor(viewData.patternColor, viewData.patternDotColor, viewData.patternLineColor, viewData.patternErrorColor, viewData.patternSuccessColor);
            patternView.setInStealthMode(viewData.stealthMode);
            patternView.setDotSizeRatio(viewData.dotSizeRatio);
            patternView.setLineSizeRatio(viewData.lineSizeRatio);
            patternView.setHitFactor(viewData.hitFactor);
            // A static field, so the style applies to every instance of the base activity.
            BasePatternActivity.patternStyle = viewData.patternStyle;
            minPatternSize = viewData.minPatternSize;
            title = viewData.title;
            backgroundColor = viewData.backgroundColor;
            titleTextColor = viewData.titleTextColor;
            textSize = viewData.textSize;
            titleView.setText(title);
            if(viewData.uiMode == 32 && viewData.supportDarkMode) {
                titleTextColor = Color.parseColor(StringDecoder.decode(""));
            }

            titleView.setTextColor(titleTextColor);
            // An animated background is started after it is set. Otherwise a resource is looked up
            // by name in the host app's package.
            if(viewData.useAnimationBackground) {
                backgroundView.setBackgroundResource(animationResId);
                ((AnimationDrawable) backgroundView.getBackground()).start();
            }
            else {
                int v0 = mContext.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), mContext.getPackageName());
                backgroundView.setBackgroundResource(v0);
            }

            // A negative feature check closes the activity with RESULT_CANCELED and an error extra
            // holding the code. The same text is also shown in a long toast (duration 1).
            int p0 = new LicenseManager(mContext.getApplicationContext(), viewData.licenseKey).checkFeature(LicenseFeature.PATTERN);
            if(p0 < 0) {
                Intent intent = new Intent();
                intent.putExtra("mTK_errorMessage", new StringBuilder().insert(0, StringDecoder.decode("")).append(p0).toString());
                this.setResult(0, intent);
                Toast.makeText(mContext, new StringBuilder().insert(0, StringDecoder.decode("")).append(p0).toString(), 1).show();
                this.finish();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Returns the view to normal display so a previous error or success state is not carried into
     * the new attempt.
     */
    @Override
    public void onPatternStart() {
        this.resetStatus();
        patternView.setDisplayMode(DisplayMode.NORMAL);
    }

    @Override
    public void onPatternCleared() {
        this.resetStatus();
    }

    /**
     * Vibrates once per added cell, using the configured duration and strength.
     */
    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        if(viewData.useVibrate) {
            Utils.vibrate(mContext, viewData.vibrateTime, viewData.vibrateStrength);
        }
    }

    /**
     * Example: with minPatternSize 4, a three-cell pattern is announced and logged, marked too
     * short, and the activity stays open for another try; four or more cells finish with the
     * result.
     */
    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        if(pattern.size() < minPatternSize) {
            TransKeyUtils.announceForAccessibility(patternView, StringDecoder.decode(""));
            DebugLog.debug(tag, StringDecoder.decode(""));
            this.updateStatus(EventType2.PATTERN_TOO_SHORT);
            return;
        }
        TransKeyUtils.announceForAccessibility(patternView, StringDecoder.decode(""));
        this.finishWithResult();
    }
}
