/*
 * Hosts a TransKeyPatternView2 in a caller-supplied ViewGroup and turns each finished pattern into
 * a result Intent carrying encrypted data. The constructor reads the launch Intent's extras to set
 * up the cipher key and a KeypadConfig, styles the view from them, and registers this object as
 * the view's pattern listener. addPatternCtrlView attaches the view only after a license check
 * passes, and removePatternCtrlView detaches it. While cells are drawn, the view appends encrypted
 * blocks to the shared KeypadConfig; on detection, buildResultIntent packs those blocks in several
 * formats for the action listener, and a delayed task then clears the drawing.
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

import com.quarira.transkey.ByteCodec;
import com.quarira.transkey.CipherHelper;
import com.quarira.transkey.CipherStrings;
import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.Utils;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.ModuleChecker;
import com.quarira.transkey.util.LicenseFeature;
import com.quarira.transkey.util.RandomSource;

import java.util.List;

public class TransKeyPatternManager2 implements PatternListener {
    /**
     * Delay in milliseconds before the drawing is cleared after detection; because it is static,
     * each applyExtras call overwrites it for every manager.
     */
    public static int CLEAR_PATTERN_DELAY_MILLI = 700;
    /**
     * Receives done or cancel with the result Intent; while it is null, no result Intent is built.
     */
    public ITransKeyActionListener actionListener;
    public boolean attached;
    public Context context;
    protected KeypadConfig viewData;
    /**
     * True between onPatternStart and onPatternDetected; ClearPatternTask reads it so a delayed
     * clear does not wipe a newly started pattern.
     */
    public boolean patternInProgress;
    public TransKeyPatternView2 patternView;
    public final String tag = getClass().getSimpleName();
    public ViewGroup parentView;


    /**
     * patternView is created before applyExtras because that method configures the view directly;
     * with no extras in the Intent, viewData stays null.
     */
    public TransKeyPatternManager2(Context cntx, Intent intent, ViewGroup parent) {
        attached = false;
        patternInProgress = false;
        context = cntx;
        patternView = new TransKeyPatternView2(cntx);
        parentView = parent;
        applyExtras(intent);
        patternView.setTransKeyViewData(viewData);
        patternView.setOnPatternListener(this);
    }

    /**
     * Reads the view's cipher and config, which hold the blocks recorded so far, and stores them
     * under several keys: the secure key, the real cell count, the cipher hex, a MAC in front of
     * that hex, and key plus cipher hex with a decoded prefix, with and without an encrypted
     * timestamp. Example: 3 cells and no padding blocks give 48 cipher bytes, so 96 hex
     * characters.
     */
    private Intent buildResultIntent() {
        Intent resultIntent = new Intent();
        TransKeyCipher tkc = patternView.getTransKeyCipher();
        KeypadConfig tkvd = patternView.getTransKeyViewData();
        resultIntent.putExtra("mTK_secureKey", tkc.getSecureKey());
        resultIntent.putExtra("mTK_dataLength", tkvd.dataLength);
        String temp = ByteCodec.asHexString(tkvd.cipherData);
        resultIntent.putExtra("mTK_cipherData", temp);
        byte[] key = tkc.getSecureKey();
        String hmac = CipherHelper.computeMac(temp, key, 16);
        String concateData = hmac + temp;
        resultIntent.putExtra("mTK_cipherDataEx", concateData);
        String secureData = ModuleChecker.decode("");
        secureData += ByteCodec.asHexString(tkc.getSecureKey());
        secureData += ByteCodec.asHexString(tkvd.cipherData);
        resultIntent.putExtra("mTK_secureData", secureData);
        resultIntent.putExtra("mTK_secureDataWithTimestamp",
                CipherStrings.decode("") + tkc.getEncHexTimestamp() + secureData);
        String key_mod = tkvd.publicKey;
        int j;
        // The two RSA-wrapped forms, built from the MAC-prefixed data, are added only when
        // publicKey is non-empty.
        if (key_mod != null && !key_mod.equals("")) {
            String rsa_data_format = RsaCipher.buildPacket(tkvd.publicKey, concateData, key);
            resultIntent.putExtra("mTK_rsa_data_format", rsa_data_format);
            resultIntent.putExtra("mTK_rsa_data_format_with_timestamp", ModuleChecker.decode("")
                    + tkc.getEncHexTimestamp() + rsa_data_format);
        }
        // pad the cipher data with dummy blocks up to the maximum length
        if(tkvd.dataLength > 0 && tkvd.dataLength < tkvd.maxLength){
            // Example: maxLength 9 and dataLength 4 give 5 dummy blocks, each 16 plaintext bytes
            // encrypted and appended in hex after the real data.
            int dummy = tkvd.maxLength - tkvd.dataLength;
            String cipherDataWithDummy = temp;
            for(j = 0; j < dummy; j++) {
                byte[] plainDummy = new byte[16];
                // Dummy plaintext starts with two zero bytes rather than the 0x0B cell marker; the
                // other 14 bytes are random with randomPadding on and stay zero otherwise.
                plainDummy[0] = 0;
                plainDummy[1] = 0;
                if(tkvd.randomPadding == true) {
                    RandomSource rs = RandomSource.getInstance();
                    byte[] randBytes = new byte[14];
                    rs.nextBytes(randBytes);
                    System.arraycopy(randBytes, 0, plainDummy, 2, 14);
                }
                else{
                    byte[] dummyRandBytes = new byte[14];
                    System.arraycopy(dummyRandBytes,0,plainDummy,2,14);


                }
                byte[] cipherDummyByte = tkc.encryptData(plainDummy, 16);
                String cipherDummyStr = Utils.byteArrayToHex(cipherDummyByte);

                cipherDataWithDummy += cipherDummyStr;
            }
            // The padded form gets its own MAC over the longer hex string instead of reusing the
            // unpadded one.
            String hmacWithDummy = CipherHelper.computeMac(cipherDataWithDummy, key, 16);
            resultIntent.putExtra("mTK_cipherDataExPadding", hmacWithDummy + cipherDataWithDummy);
        }
        else {
            // With dataLength zero or already at maxLength, the padded extra repeats
            // mTK_cipherDataEx.
            resultIntent.putExtra("mTK_cipherDataExPadding", concateData);
        }
        return resultIntent;

    }

    public static TransKeyPatternView2 getPatternView(TransKeyPatternManager2 transKeyPatternManager) {
        return transKeyPatternManager.patternView;
    }

    public static boolean isPatternInProgress(TransKeyPatternManager2 transKeyPatternManager) {
        return transKeyPatternManager.patternInProgress;
    }

    /**
     * A single instance is reposted after every detection; field initializers run before the
     * constructor body, so it exists before the listener is registered.
     */
    public final Runnable clearPatternRunnable = new ClearPatternTask(this);

    /**
     * Does nothing when the Intent has no extras; otherwise it creates the cipher for the named
     * algorithm and keys it through PBKDF from the secure key, two byte-array extras and an int
     * extra.
     */
    public final void applyExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            TransKeyCipher tkc = new TransKeyCipher(extras.getString("mTK_cryptAlgorithm"));
            byte[] secureKey = extras.getByteArray("mTK_secureKey");
            byte[] passPhrase = extras.getByteArray("");
            byte[] salt = extras.getByteArray("");
            int iterationCount = extras.getInt("mTK_Pbkdf_initalVector");
            tkc.setSecureKeyWithPBKDF(secureKey, passPhrase, salt, iterationCount);

            viewData = new KeypadConfig(extras);
            // Only the night bits are kept, so the dark-theme checks compare directly with
            // UI_MODE_NIGHT_YES.
            int uiMode = getUIMode(context);
            viewData.uiMode = uiMode;
            DebugLog.log(tag, CipherStrings.decode("") + viewData.talkBackEnabled);
            patternView.setTalkBack(viewData.talkBackEnabled);
            patternView.setTransKeyViewData(viewData);
            // Dark styling needs both night mode and darkThemeEnabled; it replaces the background
            // here and normalColor below.
            if ((viewData.uiMode == Configuration.UI_MODE_NIGHT_YES) && viewData.darkThemeEnabled == true) {
                patternView.setBackgroundColor(Color.parseColor(ModuleChecker.decode("")));
            }
            patternView.setTransKeyCipher(tkc);
            if ((viewData.uiMode == Configuration.UI_MODE_NIGHT_YES) && viewData.darkThemeEnabled == true) {
                viewData.normalColor = Color.parseColor(CipherStrings.decode(""));
            }
            // The colors are pushed after the night-mode override so that the view receives the
            // replaced normalColor.
            patternView.setPatternColor(viewData.normalColor, viewData.correctColor, viewData.wrongColor, viewData.inProgressColor, viewData.pathColor);
            patternView.setInStealthMode(viewData.inStealthMode);

            patternView.setDotSizeRatio(viewData.dotSizeRatio);
            patternView.setLineSizeRatio(viewData.lineSizeRatio);
            patternView.setHitFactor(viewData.hitFactor);

            CLEAR_PATTERN_DELAY_MILLI = viewData.clearPatternDelayMilli;
        }
    }

    /**
     * Masks uiMode to its night bits, leaving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
     * UI_MODE_NIGHT_UNDEFINED.
     */
    public static int getUIMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        uiMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode;
    }

    public int addPatternCtrlView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return addPatternCtrlView(layoutParams);
    }

    /**
     * The license is checked on every call; a negative code is shown in a long Toast and returned
     * without attaching. On success, the view is added only if not already attached, and 0 is
     * returned.
     */
    public int addPatternCtrlView(RelativeLayout.LayoutParams layoutParams) {
        ModuleChecker checker = new ModuleChecker(context.getApplicationContext(), viewData.appKey);
        final int errNo = checker.check(LicenseFeature.PATTERN);
        if (errNo < 0) {
            String err = ModuleChecker.decode("") + errNo;
            Toast.makeText(context, err, Toast.LENGTH_LONG).show();
            return errNo;
        }
        if (!attached) {
            patternView.setLayoutParams(layoutParams);
            parentView.addView(patternView);
            attached = true;
        }
        return 0;
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        DebugLog.log(tag, CipherStrings.decode(""));
        if (viewData.vibrateEnabled)
            Utils.vibrate(context, viewData.vibrateDuration, viewData.vibrateIntensity);
    }

    @Override
    public void onPatternCleared() {
        DebugLog.log(tag, ModuleChecker.decode(""));
    }

    /**
     * Patterns shorter than minCellCount are shown as WRONG and reported through cancel, and
     * others go to done; both paths schedule the delayed clear. Example: with minCellCount 4, a
     * 3-cell pattern takes the cancel path.
     */
    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        DebugLog.log(tag, ModuleChecker.decode(""));
        patternInProgress = false;
        if (pattern.size() < viewData.minCellCount) {
            DebugLog.log(tag, CipherStrings.decode(""));
            patternView.setDisplayMode(DisplayMode.WRONG);
            if (actionListener != null) {
                actionListener.cancel(buildResultIntent());
            }
        } else {
            if (actionListener != null) {
                actionListener.done(buildResultIntent());
            }
        }
        // The delay lets the user see the final display; if a new pattern has started by then,
        // ClearPatternTask leaves it alone.
        patternView.postDelayed(clearPatternRunnable, CLEAR_PATTERN_DELAY_MILLI);
    }

    @Override
    public void onPatternStart() {
        DebugLog.log(tag, CipherStrings.decode(""));
        patternInProgress = true;
    }

    /**
     * Clears the drawing before detaching, and does nothing when the view is not attached.
     */
    public void removePatternCtrlView() {
        if (attached) {
            patternView.clearPattern();
            parentView.removeView(patternView);
            attached = false;
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        patternView.setPadding(left, top, right, bottom);
    }

    public void setiTransKeyActionListener(ITransKeyActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
