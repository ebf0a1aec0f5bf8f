/*
 * Renders a secure on-screen keypad inside a LinearLayout. Each entered key becomes a 16-byte
 * block (keypad type + 1, key code + 1, padding), which is encrypted through TransKeyCipher and
 * appended to state.encryptedData, while the input field shows only key images, mask images or
 * text views. KeypadConfig (state) holds what a rebuilt view needs: encrypted blocks, inputLength,
 * dummyText, current and previous keypad types and shift mode, and initialize redraws the field
 * from it. Key presses arrive through onKey from the active KeypadBase and are routed to
 * handleKeyInput, deleteLastChar, toggleShift or showKeypadType, while onClick serves the clear,
 * OK and cancel buttons. Finishing or cancelling goes through setIntentData, which packs hex
 * ciphertext, hashes, padding blocks and keys into an Intent for ITransKeyActionListener.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalleria.license.StringBuilders;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.rsa.RsaPacketEncoder;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyHttpConnection;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Acts both as the click listener for its own OK, cancel and clear buttons and as the
 * IKeypadActionListener of every KeypadBase it creates, so all input from the keypads and the
 * frame comes back through onClick, onKey and onDrawPopup on this object.
 */
public class TransKeyView extends LinearLayout implements View.OnClickListener, IKeypadActionListener {
    public static final String TAG = "";
    public static String spacerImageName = "";
    public static String defaultImageName = "";
    public static final String EMPTY_TEXT = "";
    /**
     * Name prefixes for restored key images in loadInputImages: index 0 for lower-case letters, 1
     * for upper-case letters, 2 for digits and for key indexes 10 to 20, and 3 for the remaining
     * keys. FormatBuilder.build joins a prefix with a letter offset or a key index.
     */
    public static String[] imageNamePrefixes = {Dlog.IIIiiiIiIi(""),
            TransKeyHttpConnection.IIIiiiIiIi(""),
            Dlog.IIIiiiIiIi(""),
            TransKeyHttpConnection.IIIiiiIiIi(""),
            Dlog.IIIiiiIiIi("")};

    public float textSize;
    public float scaledDensity;
    public FrameLayout keypadContainer;
    public TransKeyCipher cipher; //키패드 암,복호화 모듈
    public EditText inputEditText;
    public Drawable shiftBackground;
    public RelativeLayout popupLayout;
    public Drawable defaultKeyBackground;
    public HorizontalScrollView scrollView;
    /**
     * soundPool sample id from initSoundPool; it stays 0 when the sound resource is not found, and
     * playBtnEffectOnlyResSound skips playback on 0.
     */
    public int soundId;
    /**
     * Label image name last set by TouchZoomDown; it changes only for key codes of 0 or more, so a
     * function key reuses the previous name.
     */
    public String m_strLastImageName;
    /**
     * Keypads indexed by keypad type minus 5, so types 5 to 9 map to slots 0 to 4; showKeypadType
     * creates a slot's view on first use and calls reArrangeKey on it on later visits.
     */
    public KeypadBase[] keypadViews;
    public Context context;
    public ImageView lastImageView;
    public Drawable popupBackground; //팝업창 백그라운드
    public KeypadBase currentKeypad;
    /**
     * Shared record of the encrypted blocks, inputLength, dummyText, keypad types and shift mode,
     * kept here rather than in this view's own fields, which is why copyFromData can rebuild a
     * view from it.
     */
    public KeypadConfig state;
    public ITransKeyActionListenerEx actionListenerEx;
    public ITransKeyActionListener actionListener;
    public SoundPool soundPool;
    public Drawable secondaryBackground;
    public ITransKeyLengthListener lengthListener;
    public Resources resources;
    public LinearLayout inputContainer;

    public ImageButton clearButton = null;
    public ImageButton okButton = null;
    public ImageButton cancelButton = null;

    public Window window = null;
    public int statusBarTop = 0; //상태 창 높이
    public boolean inputLocked = false;
    public String imagePrefix = "";
    public boolean m_isUpperFixMode = false; //대문자 고정 모드
    public boolean showClearButton = true; //clear 버튼 표시
    protected String lastImageStr = null; // 마지막 입력 이미지
    protected int m_hideTimerDelay = 2; // 입력 이미지 숨김 대기 시간(초)
    public boolean useRandomPadding = true; // 패딩에 난수 사용 여부
    public boolean useSecureMode = false;
    public String titleText = ""; //타이틀(제목), 대화상자 제목에 사용
    public boolean autoFinish = false; //자동입력완료 설정
    public boolean useSpacer = false; //Spacer 사용
    public String lastHint = "";
    /**
     * True until addSpacer runs for the first time; while it is true and useSpacer is on, the
     * image spacer gets WRAP_CONTENT by MATCH_PARENT layout params.
     */
    public boolean firstSpacerPending = true;
    public String hmacKey = "";
    public String secondKey = "";
    /**
     * Pixel height of the system status bar dimension looked up in initialize; TouchZoomDown
     * subtracts it from the key's screen y when popups are placed against popupLayout.
     */
    public int statusBarHeight = 0;
    /**
     * Pixel values converted in initialize from the config's keyMarginX, keyMarginY and
     * buttonMargin by multiplying with scaledDensity.
     */
    public int keyMarginX = 0;
    public int keyMarginY = 0;
    public int buttonMarginPx = 0;
    public Toast toast = null;
    /**
     * Runs m_imgLockRun on the UI thread after the hide delay; both places that post it call
     * removeCallbacks first, so at most one mask timer is pending at a time.
     */
    public Handler handler = new Handler();
    /**
     * Scale used by scaleKeyPad; showKeypadType sets it to 0.7 in landscape when
     * state.shrinkInLandscape is on.
     */
    public float keyScale = 1.0F;
    public final String uniqueKey;
    /**
     * Posted through handler to mask the newest input image after m_hideTimerDelay seconds; the
     * constructor builds it as a HideTimerRunnable bound to this view.
     */
    public Runnable m_imgLockRun;

    /**
     * Copies requestedKeypadType into currentKeypadType before initialize runs, because initialize
     * opens whatever keypad currentKeypadType names, except type 4, which it builds directly.
     */
    public TransKeyView(Context context, TransKeyCipher cipher, KeypadConfig config) {
        super(context);
        uniqueKey = "";
        m_imgLockRun = new HideTimerRunnable(this);
        config.currentKeypadType = config.requestedKeypadType;
        initialize(cipher, config, null);
    }

    /**
     * Swaps the keypad shown in keypadContainer to the given type, handling only types 5 to 9. Any
     * other value returns after popup resources are reloaded and state.requestedKeypadType is
     * overwritten, and the current keypad stays in place. Each type's view is created once with
     * TransKeyUtils.getKeypadView, which receives this.state already holding the new
     * requestedKeypadType, and later calls reuse it after reArrangeKey. After the swap,
     * orientation scaling is applied, state.currentKeypadType is read back from the shown keypad
     * and FetchComplete refreshes the hint and the clear button.
     */
    private void showKeypadType(int keypadidx) {
        DebugLog.log("", new StringBuilder()
                .insert(0, TransKeyHttpConnection.IIIiiiIiIi(""))
                .append(keypadidx).toString());

        // Popup and key background drawables are reloaded on every switch, so TouchZoomDown draws
        // with the set that matches state.keypadLayoutType.
        getPopupRes();
        int type = this.state.keypadLayoutType;
        this.state.requestedKeypadType = keypadidx;

        // The branches for 5 to 8 differ only in the slot index; slot 0 is the only one whose
        // keyOrder is copied into state.keyOrders[0].
        if (keypadidx == 5) {
            if (this.keypadViews[0] == null) {
                this.keypadViews[0] = TransKeyUtils.getKeypadView(type, context, this.state, false, null);
                this.keypadViews[0].setKeypadActionListener(this);
                this.state.keyOrders[0] = this.keypadViews[0].keyOrder;
            } else {
                this.keypadViews[0].reArrangeKey();
            }

            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView(this.keypadViews[0]);
        } else if (keypadidx == 6) {
            if (this.keypadViews[1] == null) {
                this.keypadViews[1] = TransKeyUtils.getKeypadView(type, context, this.state, false, null);
                this.keypadViews[1].setKeypadActionListener(this);
            } else {
                this.keypadViews[1].reArrangeKey();
            }

            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView(this.keypadViews[1]);
        } else if (keypadidx == 7) {
            if (this.keypadViews[2] == null) {
                this.keypadViews[2] = TransKeyUtils.getKeypadView(type, context, this.state, false, null);
                this.keypadViews[2].setKeypadActionListener(this);
            } else {
                this.keypadViews[2].reArrangeKey();
            }

            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView(this.keypadViews[2]);
        } else if (keypadidx == 8) {
            if (this.keypadViews[3] == null) {
                this.keypadViews[3] = TransKeyUtils.getKeypadView(type, context, this.state, false, null);
                this.keypadViews[3].setKeypadActionListener(this);
            } else {
                this.keypadViews[3].reArrangeKey();
            }

            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView(this.keypadViews[3]);
        } else if (keypadidx == 9) { // 숫자 키패드
            if (this.keypadViews[4] == null) {
                this.keypadViews[4] = TransKeyUtils.getKeypadView(type, context, this.state, false, null);
                this.keypadViews[4].setKeypadActionListener(this);
            } else {
                this.keypadViews[4].reArrangeKey();
            }
            // keyButtons[33] of the type-9 keypad gets a fresh content description each time it is
            // shown; toggleShift updates the same index on keypads 6 and 8.
            this.keypadViews[4].keyButtons[33].setContentDescription(Dlog.IIIiiiIiIi(""));
            this.keypadContainer.removeAllViews();
            this.keypadContainer.addView(this.keypadViews[4]);
        } else {
            return;
        }

        if (this.currentKeypad != null) {
            this.currentKeypad.setVisibility(INVISIBLE);
        }

        // The slot index is the type minus 5, so type 9 maps to keypadViews[4]. Only types 5 to 9
        // get here, because every other value returned above.
        this.currentKeypad = this.keypadViews[keypadidx - 5];

        this.currentKeypad.setVisibility(VISIBLE);

        // In landscape with shrinkInLandscape, scaleKeyPad shrinks the keys to 70%. In portrait
        // only the horizontal scale portraitScaleX is set, and the spacer-margin view gets the
        // same scale and x so it lines up with the keypad.
        if (state.shrinkInLandscape && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.keyScale = 0.7f;
            scaleKeyPad();
        }

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.currentKeypad.setScaleX(state.portraitScaleX);

            if (state.useSpacerMargin) {
                // 스페이서 좌우여백 조정
                final View spacerMargin = this.findViewById(getResources().getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                        Dlog.IIIiiiIiIi(""), this.context.getPackageName()));

                spacerMargin.setScaleX(state.portraitScaleX);
                spacerMargin.setX(this.currentKeypad.getX());
            }
        }
        // keyPadType is read back from the keypad rather than copied from keypadidx, so
        // currentKeypadType reflects what the created view reports.
        this.state.currentKeypadType = this.currentKeypad.keyPadType;
        FetchComplete();
    }

    // 대화상자 닫기
    public static void dismissFirstDialog(DialogInterface dialog, int which) {
        // The numbered dismiss handlers all have this same body; showMessageDialog,
        // showCompleteDialog and onKey pass them as method references to TransKeyAlertDialog
        // positive buttons.
        dialog.dismiss();
    }

    public static void dismissSecondDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissThirdDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Rebuilds a view from a serialized KeypadConfig, so initialize restores the saved input and
     * keypad state. A Serializable of any other type fails the cast with ClassCastException.
     */
    public static TransKeyView copyFromData(Context context, TransKeyCipher cipher, Serializable serializable) {
        return new TransKeyView(context, cipher, (KeypadConfig) serializable);
    }

    public static void dismissFourthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Static entry point that delegates to refreshInputImage, which masks the newest key image and
     * hides the key popup.
     */
    public static void refreshInputView(TransKeyView transKeyView) {
        transKeyView.refreshInputImage();
    }

    /**
     * Returns the left inset of the window's visible display frame when the looked-up system
     * dimension resource exists, and 0 otherwise. window must have been set through setWindow. The
     * dimension value is read only for the debug log.
     */
    private int getLeftSoftBarSize() {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                Dlog.IIIiiiIiIi(""),
                TransKeyHttpConnection.IIIiiiIiIi(""));
        DebugLog.log("", new StringBuilder()
                .insert(0, Dlog.IIIiiiIiIi(""))
                .append(resources.getDimensionPixelSize(resourceId))
                .append(TransKeyHttpConnection.IIIiiiIiIi(""))
                .append(rect.left).toString());
        if (resourceId > 0) {
            return rect.left;
        }
        return 0;
    }

    // 팝업 이미지 리소스
    private void getPopupRes() {
        // Finds popupLayout, clears its background and loads four drawables for TouchZoomDown:
        // popupBackground, chosen by state.keypadLayoutType 0, 1 or 2, plus the frame backgrounds
        // for keyPosition 0, for shift (keyPosition 10) and for every other key. Outside
        // landscape, a nonzero state.popupScaleY stretches popupBackground vertically through
        // scaleDrawable.
        final String pkgName = context.getPackageName();
        int popupId;

        popupId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.popupLayout = (RelativeLayout) findViewById(popupId);

        if (this.popupLayout != null) {
            this.popupLayout.setBackground(null);
        }

        switch (state.keypadLayoutType) {
            case 0:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
            case 1:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
            case 2:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
        }
        this.popupBackground = resources.getDrawable(popupId);

        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && state.popupScaleY != 0.0F) {
            this.popupBackground = scaleDrawable(this.popupBackground);
        }

        int defaultKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.defaultKeyBackground = resources.getDrawable(defaultKeyId);

        int secondaryKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        // getIdentifier returns 0 when no resource has the first name, so a second name is tried
        // for the secondary background.
        if (secondaryKeyId == 0)
            secondaryKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.secondaryBackground = resources.getDrawable(secondaryKeyId);

        int shiftKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.shiftBackground = resources.getDrawable(shiftKeyId);
    }

    // 팝업 이미지 리소스 (가로모드)
    private void getPopupRes_land() {
        // Same loading sequence as getPopupRes, with the landscape resource names. initialize
        // calls it once the first keypad reports isLandscape, and it replaces the drawables
        // getPopupRes set. The popupScaleY stretch still applies only when the device orientation
        // is not landscape.
        final String pkgName = context.getPackageName();
        int popupId;

        popupId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.popupLayout = (RelativeLayout) findViewById(popupId);

        if (this.popupLayout != null) {
            this.popupLayout.setBackground(null);
        }

        switch (state.keypadLayoutType) {
            case 0:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
            case 1:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
            case 2:
                popupId = resources.getIdentifier(
                        Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
                break;
        }
        this.popupBackground = resources.getDrawable(popupId);

        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && state.popupScaleY != 0.0F) {
            this.popupBackground = scaleDrawable(this.popupBackground);
        }

        int defaultKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.defaultKeyBackground = resources.getDrawable(defaultKeyId);
        int secondaryKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        if (secondaryKeyId == 0) {
            secondaryKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        }

        this.secondaryBackground = resources.getDrawable(secondaryKeyId);

        int shiftKeyId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        this.shiftBackground = resources.getDrawable(shiftKeyId);
    }

    private int getThemeId() {
        // Calls a Context method named by string through reflection to get the current theme
        // resource id. Any failure, whether a missing method, no access or a non-Integer result,
        // is caught and yields 0, which matches none of the fullscreen themes checked in
        // initialize.
        int iThemeId = 0;
        try {
            Method method = Context.class.getMethod(TransKeyHttpConnection.IIIiiiIiIi(""), (Class<?>[]) null);
            method.setAccessible(true);
            iThemeId = (Integer) method.invoke(context, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            iThemeId = 0;
        }
        return iThemeId;
    }

    public static int getUIMode(Context context) {
        // Keeps only the night-mode bits of uiMode; initialize compares this value with
        // state.uiMode to decide whether saved input can be redrawn.
        return context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
    }

    public static void scrollViewToEnd(TransKeyView transKeyView) {
        transKeyView.scrollToEnd();
    }

    public static void dismissFifthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissSixthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissSeventhDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissEighthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 스페이서 삭제
     *
     * @return boolean true : 삭제
     * @return boolean false : 삭제되지 않음
     */
    public final boolean removeSpacer(LinearLayout container) {
        // Removes the first SpacerView together with the view right after it, which is the
        // invisible dummySpacer that addSpacer adds when useSpacer is off. getChildAt returns null
        // past the last child, so a spacer at the end is removed alone. The method returns after
        // the first match, so one call removes one cursor.
        int count = container.getChildCount();
        View currentView = null;
        View nextView = null;

        for (int i = 0; i < count; i++) {
            currentView = container.getChildAt(i);
            nextView = container.getChildAt(i + 1);
            if (currentView instanceof SpacerView) {
                container.removeView(currentView);
                if (nextView != null) {
                    container.removeView(nextView);
                }
                return true;
            }
        }

        return false;
    }

    public final Drawable scaleDrawable(Drawable drawable) {
        // Stretches only the height, by state.popupScaleY with rounding; for example, a 200 by 100
        // bitmap with popupScaleY 1.2 becomes 200 by 120. The drawable must be a BitmapDrawable or
        // the cast throws.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b,
                b.getWidth(),
                Math.round(b.getHeight() * this.state.popupScaleY), false);

        return new BitmapDrawable(getResources(), bitmapResized);
    }

    // 반응형 키패드
    public final void scaleKeyPad() {
        // Scales the current keypad by keyScale about its default centre pivot.
        this.currentKeypad.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        float measuredHeight = this.currentKeypad.getMeasuredHeight();
        this.currentKeypad.setScaleX(this.keyScale);
        this.currentKeypad.setScaleY(this.keyScale);

        // Only while y is still 0 is the keypad moved down by half the lost height, which puts the
        // scaled keys on the bottom edge. For example, height 500 and keyScale 0.7 give shrink 150
        // and y 75, so the keys span 150 to 500. The y check keeps repeated calls from shifting it
        // again.
        if (this.currentKeypad.getY() == 0) {
            float shrink = (1 - this.keyScale) * measuredHeight;
            this.currentKeypad.setY(shrink / 2 + this.currentKeypad.getY());

            if (state.useSpacerMargin) {
                // 스페이서 좌우여백 조정
                final View spacerMargin = this.findViewById(getResources().getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                        Dlog.IIIiiiIiIi(""), context.getPackageName()));

                spacerMargin.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                float originalH2 = spacerMargin.getMeasuredHeight();
                spacerMargin.setScaleX(this.keyScale);
                spacerMargin.setScaleY(this.keyScale);

                // The spacer-margin view is lowered by its own half-loss plus the keypad's full
                // shrink and takes the keypad's x, so the two stay aligned after scaling.
                float fix2 = (1 - this.keyScale) * originalH2 / 2;
                spacerMargin.setY(fix2 + shrink);
                spacerMargin.setX(this.currentKeypad.getX());
            }
        }
    }

    /**
     * Keeps the newest input and the cursor in view after the input container grows or shrinks.
     */
    public final void scrollToEnd() {
        // 스크롤뷰 최대 수평 사이즈
        scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }

    /**
     * Makes the keypad's input key view unclickable when inputLength equals maxLength and
     * clickable otherwise; keypad type 4 is never blocked. Returns early while currentKeypad or
     * state is still null.
     */
    public final void updateButtonState() {
        if (currentKeypad == null || state == null) return;
        if (currentKeypad.keyPadType != 4 && state.maxLength == state.inputLength) {
            //입력 제한에 도달 하였을 경우 클릭 금지
            View v = currentKeypad.getInputKeyView();
            if (v != null) {
                v.setClickable(false);
            }
        } else {
            View v = currentKeypad.getInputKeyView();
            if (v != null) {
                v.setClickable(true);
            }
        }
    }

    /**
     * Syncs the field with inputLength. When it is empty, the hint text, size and grey colour from
     * state are shown and the clear button is hidden; otherwise the hint is cleared and the clear
     * button is shown. Both views are null-checked because showKeypadType calls this from
     * initialize before they are looked up. updateButtonState runs only while inputLength is below
     * maxLength.
     */
    public void FetchComplete() {
        if (state.inputLength == 0) {
            if (inputEditText != null) {
                Utils.setTextSizeFromString(this.inputEditText, this.state.inputTextSize);
                this.inputEditText.setHintTextColor(Color.GRAY);
                this.inputEditText.setHint(this.state.hintText);
            }
            if (clearButton != null && showClearButton) {
                clearButton.setVisibility(View.INVISIBLE);
            }
        } else {
            if (inputEditText != null) {
                this.inputEditText.setHint("");
            }

            if (clearButton != null && showClearButton) {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        if (state.maxLength > state.inputLength) {
            updateButtonState();
        }
    }

    // 최대 입력 길이 초과 안내
    public final void showMessageDialog() {
        // Shows the max-length notice either as a Toast, when state.maxLengthToast is set, or as a
        // TransKeyAlertDialog. The Toast is reused through setText, so repeated presses update one
        // Toast instead of stacking several, and it is raised by a tenth of the keypad height:
        // height 600 gives a y offset of -60. state.maxLengthMessage replaces the default text in
        // the Toast only when non-empty, and in the dialog whenever it is non-null.
        if (state.maxLengthToast) {
            String message = state.minLength + Dlog.IIIiiiIiIi("");

            if (state.maxLengthMessage != null && state.maxLengthMessage.length() > 0) {
                message = state.maxLengthMessage;
            }

            if (toast != null) {
                toast.setText(message);
            } else {
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            }
            int yPosMod = 0 - currentKeypad.layoutInfo.height / 10;
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yPosMod);
            toast.show();

        } else { // Dialog
            String infoMessage = state.minLength + TransKeyHttpConnection.IIIiiiIiIi("");
            if (state.maxLengthMessage != null) {
                infoMessage = state.maxLengthMessage;
            }
            String okButton = Dlog.IIIiiiIiIi("");
            // The button label has a default value and is replaced only for viewStyle 0 and 2;
            // every other style keeps the default.
            switch (state.viewStyle) {
                case 0:
                    okButton = Dlog.IIIiiiIiIi("");
                    break;
                case 2:
                    okButton = TransKeyHttpConnection.IIIiiiIiIi("");
                    break;
            }

            // With a title, the notice becomes the dialog message; without one, the notice itself
            // is shown as the title.
            if (titleText != null && titleText.length() > 0) {
                new TransKeyAlertDialog(context).setTitle(titleText)
                        .setMessage(infoMessage)
                        .setPositiveButton(okButton, TransKeyView::dismissFirstDialog)
                        .show();
            } else {
                new TransKeyAlertDialog(context).setTitle(infoMessage)
                        .setPositiveButton(okButton, TransKeyView::dismissFourthDialog)
                        .show();
            }
        }
    }

    // 최소 입력 길이 미달 안내
    public final void showCompleteDialog() {
        // Min-length counterpart of showMessageDialog. finishTransKey, the OK button, the complete
        // key and the autoComplete check call it when inputLength is below a positive minLength.
        // Here state.minLengthMessage replaces the default text in both the Toast and the dialog
        // only when non-empty.
        if (state.minLengthToast) {
            String message = state.minLength + TransKeyHttpConnection.IIIiiiIiIi("");
            if (state.minLengthMessage != null && state.minLengthMessage.length() > 0) {
                message = state.minLengthMessage;
            }

            if (toast != null) {
                toast.setText(message);
            } else {
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            }
            int yPosMod = 0 - currentKeypad.layoutInfo.height / 10;
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, yPosMod);
            toast.show();
        } else {
            String infoMessage = state.minLength + Dlog.IIIiiiIiIi("");
            if (state.minLengthMessage != null && state.minLengthMessage.length() > 0) {
                infoMessage = state.minLengthMessage;
            }
            String okButton = TransKeyHttpConnection.IIIiiiIiIi("");
            switch (state.viewStyle) {
                case 0:
                    okButton = TransKeyHttpConnection.IIIiiiIiIi("");
                    break;
                case 2:
                    okButton = Dlog.IIIiiiIiIi("");
                    break;
            }

            if (titleText != null && titleText.length() > 0) {
                new TransKeyAlertDialog(context).setTitle(titleText)
                        .setMessage(infoMessage)
                        .setPositiveButton(okButton, TransKeyView::dismissFifthDialog)
                        .show();
            } else {
                new TransKeyAlertDialog(context).setTitle(infoMessage)
                        .setPositiveButton(okButton, TransKeyView::dismissSixthDialog)
                        .show();
            }
        }
    }

    public final void vibrateOnKey() {
        // The vibration length and repeat come from state and reach Utils.vibrate only when
        // useVibrate is on.
        if (state.useVibrate) {
            Utils.vibrate(context, state.vibrateTime, state.vibrateRepeat);
        }
    }

    /**
     * Draws the magnified key preview into popupLayout as views placed with RelativeLayout
     * margins: a frame image first, then the key label on top of it. m_strLastImageName gets the
     * label image name for key codes of 0 or above, and negative codes keep the previous name.
     */
    public void TouchZoomDown(int imgResId, KeyButton button) {
        int keycode = button.keyCode;
        if (keycode >= 0) {
            // 자판키 인식
            m_strLastImageName = ITranskeyCommon.getKeyLabel(
                    currentKeypad.keyPadType,
                    keycode);
        }

        // The position is the key's screen location minus that of the reference container, which
        // is popupLayout when state.usePopupLayoutLocation is set and the keypad layout otherwise.
        // In the popupLayout case, y is offset by statusBarHeight instead of by the container's
        // own top.
        int[] btnLoc = new int[2];
        button.getLocationOnScreen(btnLoc);

        // 전체 키패드 좌표
        int[] keypad_loc = new int[2];
        if (state.usePopupLayoutLocation) {
            this.popupLayout.getLocationOnScreen(keypad_loc);
        } else {
            this.currentKeypad.keypadLayout.getLocationOnScreen(keypad_loc);
        }

        int xBtn = btnLoc[0] - keypad_loc[0];
        int yBtn = btnLoc[1] - (state.usePopupLayoutLocation ? statusBarHeight : keypad_loc[1]);

        // getWidth and getHeight report the unscaled layout size, so the keypad's scaleX and
        // scaleY are applied to match what is drawn; a 120 px key at scaleX 0.7 gives btnWidth 84.
        float btnWidthf = button.getWidth();
        int btnWidth = (int) (this.currentKeypad.getScaleX() * btnWidthf);
        float btnHeightf = button.getHeight();
        int btnHeight = (int) (this.currentKeypad.getScaleY() * btnHeightf);

        // Type 4 keypads get only a plain background at the key's own size and position, with no
        // enlarged frame and no label image.
        if (this.currentKeypad.keyPadType == 4) {
            // 버튼 객체
            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                    btnWidth, btnHeight);
            ll.setMargins(xBtn, yBtn, 0, 0);

            View image = new View(context);
            image.setBackground(popupBackground);
            popupLayout.addView(image, ll);
            return;
        }

        // 키 움직임에 따른 좌우 너비
        int btnWidthMargin = (int) (btnWidth * 0.625);
        // The frame is the key width plus 62.5%. It is twice the key height in portrait and 3.3
        // times in landscape (device or keypad), and its top sits 0.7 popup heights above the key.
        // A 100 by 80 key in portrait gives margin 62, a frame of 162 by 160 and a top of yBtn -
        // 112.
        int btnW = btnWidth + btnWidthMargin;

        int popupHeight = (int) (btnHeight * (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && !this.currentKeypad.isLandscape() ? 2.0 : 3.3));
        double popupHeightD = popupHeight;
        int popupTop = (int) (yBtn - popupHeightD * 0.7);

        Drawable imgBackground;
        // keyPosition chooses the frame image and how the frame hangs off the key. Position 0
        // keeps the left edge, so the frame extends right. Position 10 (shift) moves it left by
        // the whole margin, so it extends left. Any other position moves it left by half the
        // margin to centre it. With margin 62 the offsets are 0, -62 and -31.
        switch (button.keyPosition) {
            case 0: {
                imgBackground = this.defaultKeyBackground;
                break;
            }
            case 10: { // shift
                imgBackground = this.shiftBackground;
                xBtn -= btnWidthMargin;
                break;
            }
            default: {
                imgBackground = this.secondaryBackground;
                xBtn -= btnWidthMargin / 2;
                break;
            }
        }

        // 버튼 백그라운드 객체
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(btnW, popupHeight);
        pp.setMargins(xBtn, popupTop, 0, 0);
        View image = new View(context);
        image.setBackground(imgBackground);
        popupLayout.addView(image, pp);

        // 버튼 백그라운드 위에 올릴 키 이미지 영역
        int faderWidth;
        int faderHeight;
        double gapRate;
        // Label size inside the frame: portrait uses 70% of the frame width and 30% of its height
        // with gapRate 0.2. Landscape uses 40% and 25% with gapRate 0.4, and moves the label a
        // quarter margin for positions 0 and 10. For the 162 by 160 portrait frame, the label is
        // 113 by 48.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && !this.currentKeypad.isLandscape()) {
            faderWidth = (int) (btnW * 0.7);
            faderHeight = (int) (popupHeightD * 0.3);
            gapRate = 0.2;
        } else {
            gapRate = 0.4;
            faderWidth = (int) (btnW * 0.4);
            faderHeight = (int) (popupHeightD * 0.25);
            if (button.keyPosition == 0) {
                xBtn -= (btnWidthMargin / 4);
            } else if (button.keyPosition == 10) {
                xBtn += (btnWidthMargin / 4);
            } else {
                gapRate = 0.4;
            }
        }

        // The label is centred horizontally and placed gapRate of the way down the free vertical
        // space. For 162 by 160 with a 113 by 48 label, defWidth is 24, defHeight is 56, and the
        // top lies (int)(56 * 0.2) = 11 below popupTop.
        int defWidth = (btnW - faderWidth) / 2;
        int defHeight = (popupHeight - faderHeight) / 2;
        RelativeLayout.LayoutParams dfp = new RelativeLayout.LayoutParams(faderWidth, faderHeight);
        dfp.setMargins(xBtn + defWidth, popupTop + (int) (defHeight * gapRate), 0, 0);

        // A Button instance carries the label drawable looked up by m_strLastImageName; it is
        // added after the frame, so it draws on top.
        View deFader = new Button(context);
        int resid = context.getResources().getIdentifier(m_strLastImageName, TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());
        deFader.setBackground(context.getResources().getDrawable(resid));

        // 버튼 백그라운드 객체 확대 뷰 위에 덮개
        popupLayout.addView(deFader, dfp);
    }

    /**
     * Hides every child of popupLayout without removing it, so each popup drawn by TouchZoomDown
     * stays in the layout as an invisible view. Returns when popupLayout is null, which is the
     * case until getPopupRes finds it.
     */
    public void TouchZoomUp() {
        if (this.popupLayout == null)
            return;

        int childCnt = this.popupLayout.getChildCount();
        for (int i = 0; i < childCnt; i++) {
            this.popupLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * loadInputImages
     * <p/>
     * 이전 세션에서 전달받은 입력창 이미지 로드
     */
    public final void loadInputImages() {
        // Redraws the input field from saved state after a rebuild by walking state.encryptedData
        // in 16-byte blocks, one per entered key. Display types 2 and 3 show the masked default
        // image for every key, and type 4 masks all keys but the last. Type 0, the other type
        // initialize sends here, decrypts each block to choose the real image. The first decrypted
        // byte minus 1 is the keypad type and the second minus 1 is the key index, the inverse of
        // what handleKeyInput writes.
        byte[] tmp = new byte[16];
        if (this.state.inputLength > 0) {
            String strId = null;
            int i = 0;
            while (true) {
                int count = this.state.inputLength;
                if (i >= count) {
                    break;
                }
                int displayType = this.state.inputDisplayType;
                Drawable imgMd;
                // For types other than 2 and 3, type 4 compares i with inputLength - 1 through the
                // local --count, which is reloaded on each pass. For example, with 3 keys, i = 0
                // and 1 get the mask and i = 2 is decrypted.
                if (displayType != 2 && displayType != 3 || i == count) {
                    if (displayType == 4 && i != --count) {
                        int resId_manual = resources.getIdentifier(defaultImageName,
                                TransKeyHttpConnection.IIIiiiIiIi(""), getContext().getPackageName());
                        imgMd = resources.getDrawable(resId_manual);
                    } else {
                        // 저장된 암호 블록을 복호화해 키 이미지 이름을 구한다
                        System.arraycopy(this.state.encryptedData, i * 16, tmp, 0, 16);
                        byte[] plain = cipher.decryptData(tmp, 16);
                        int keypadType = plain[0] - 1;
                        byte rawIndex = plain[1];
                        int keyIndex = rawIndex - 1;
                        int code;
                        // Keypad types 4 to 9 each map the key index through their own
                        // TransKeyActivity code table, and any other type yields code 0.
                        // ByteCodec.DEC_WORD then turns the code into the character that picks the
                        // image name.
                        switch (keypadType) {
                            case 4:
                                code = TransKeyActivity.keyCodesType4[keyIndex];
                                break;
                            case 5:
                                code = TransKeyActivity.keyCodesType5[keyIndex];
                                break;
                            case 6:
                                code = TransKeyActivity.keyCodesType6[keyIndex];
                                break;
                            case 7:
                                code = TransKeyActivity.keyCodesType7[keyIndex];
                                break;
                            case 8:
                                code = TransKeyActivity.keyCodesType8[keyIndex];
                                break;
                            case 9:
                                code = TransKeyActivity.keyCodesType9[keyIndex];
                                break;
                            default: // 매칭 없음
                                code = 0;
                                break;
                        }
                        int ch = (char) ByteCodec.DEC_WORD(code);
                        // Letters use their alphabet offset: 'c' gives 99 - 97 = 2 and 'C' gives
                        // 67 - 65 = 2. Digits and key indexes 10 to 20 use the key index itself,
                        // and whitespace has one fixed name.
                        if (Character.isLowerCase((char) ch)) {
                            ch -= 97;
                            strId = FormatBuilder.build(new StringBuilder(), 0, imageNamePrefixes[0], ch);
                        } else if (Character.isUpperCase((char) ch)) {
                            ch -= 65;
                            strId = FormatBuilder.build(new StringBuilder(), 0, imageNamePrefixes[1], ch);
                        } else if (Character.isDigit((char) ch)) {
                            strId = FormatBuilder.build(new StringBuilder(), 0, imageNamePrefixes[2], keyIndex);
                        } else if (Character.isWhitespace((char) ch)) {
                            strId = Dlog.IIIiiiIiIi("");
                        } else if (keyIndex >= 10 && keyIndex < 21) {
                            strId = FormatBuilder.build(new StringBuilder(), 0, imageNamePrefixes[2], keyIndex);
                        } else {
                            // The remaining keys at index 21 or above are renumbered as rawIndex -
                            // 12, that is keyIndex - 11, so index 25 becomes 14 before the name is
                            // built with prefix 3.
                            if (keyIndex >= 21) {
                                keyIndex = rawIndex - 12;
                            }
                            strId = FormatBuilder.build(new StringBuilder(), 0, imageNamePrefixes[3], keyIndex);
                        }
                        int resId = resources.getIdentifier(strId,
                                TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());
                        imgMd = resources.getDrawable(resId);
                    }
                } else {
                    int resId_manual = resources.getIdentifier(defaultImageName, Dlog.IIIiiiIiIi(""),
                            getContext().getPackageName());
                    imgMd = resources.getDrawable(resId_manual);
                }

                // strId keeps the last decrypted name and masked entries leave it unchanged, so
                // with type 4 it ends as the last key's name and lastImageView shows that key.
                lastImageStr = strId;

                final MaskImageView image = new MaskImageView(this, this.getContext());
                // With imageShrinkPercent p, each side becomes (100 - p)% of the intrinsic size
                // times the keypad's scale rate. For example, p = 20, a 50 by 60 image and rate
                // 1.0 give 40 by 48. At 0, the image keeps its own size.
                if (this.state.imageShrinkPercent > 0) {
                    float scaledWidth = (100 - this.state.imageShrinkPercent) * imgMd.getIntrinsicWidth() / 100.0f;
                    int targetWidth = (int) (this.currentKeypad.getScaleRate() * scaledWidth);
                    float scaledHeight = (100 - this.state.imageShrinkPercent) * imgMd.getIntrinsicHeight() / 100.0f;
                    int targetHeight = (int) (this.currentKeypad.getScaleRate() * scaledHeight);
                    image.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, targetHeight));
                }
                image.setImageDrawable(imgMd);
                this.inputContainer.addView(image);

                // The preview uses imagePrefix plus the name; its drawable is loaded only when a
                // name is known.
                if (this.lastImageView != null) {
                    int resid2 = resources.getIdentifier(imagePrefix + strId, Dlog.IIIiiiIiIi(""), context.getPackageName());
                    if (strId != null) {
                        Drawable imgSet = resources.getDrawable(resid2);
                        lastImageView.setImageDrawable(imgSet);
                    }
                }
                i++;
            }
            // A single cursor is appended after all restored entries.
            resumeCursor();
        }
    }

    /**
     * refreshInputImage
     * <p/>
     * 마지막 입력 이미지를 가림 이미지로 교체
     */
    public final void refreshInputImage() {
        // For display types 2 and 4, replaces the newest key image with the masked default image
        // once the field holds more than state.maskedCount children, so the real key shows only
        // until the next key or the hide timer. The cursor is taken off first so the last child is
        // a key image, and resumeCursor puts it back after the swap. TouchZoomUp runs for every
        // display type, so each call also hides the key popup.
        int displayType = state.inputDisplayType;
        if (displayType == 2 || displayType == 4) {
            if (state.useCursor) {
                removeSpacer(this.inputContainer);
            }
            int nowChildCount = inputContainer.getChildCount();
            if (nowChildCount > state.maskedCount) {

                if (state.inputDisplayType == 4) {
                    if (nowChildCount >= 1) {
                        inputContainer.removeViewAt(nowChildCount - 1);
                    }
                } else {
                    inputContainer.removeViewAt(nowChildCount - 1);
                }

                // 자릿수 제거 이미지 처리
                int resId_manual = resources.getIdentifier(defaultImageName, Dlog.IIIiiiIiIi(""), getContext().getPackageName());
                Drawable imgId = resources.getDrawable(resId_manual);

                final PlaceholderImageView image = new PlaceholderImageView(this, this.getContext());
                DebugLog.log("", new StringBuilder()
                        .insert(0, TransKeyHttpConnection.IIIiiiIiIi(""))
                        .append(this.state.imageShrinkPercent).toString());
                if (this.state.imageShrinkPercent > 0) {
                    float scaledWidth = (100 - this.state.imageShrinkPercent) * imgId.getIntrinsicWidth() / 100.0f;
                    int targetWidth = (int) (this.currentKeypad.getScaleRate() * scaledWidth);
                    float scaledHeight = (100 - this.state.imageShrinkPercent) * imgId.getIntrinsicHeight() / 100.0f;
                    int targetHeight = (int) (this.currentKeypad.getScaleRate() * scaledHeight);
                    image.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, targetHeight));
                }
                image.setImageDrawable(imgId);

                // Both branches append the placeholder: after child n - 1 is removed, index n - 1
                // is the end of the container.
                if (this.state.inputDisplayType == 4) {
                    if (nowChildCount >= 1) {
                        inputContainer.addView(image, nowChildCount - 1);
                    }
                } else {
                    inputContainer.addView(image);
                }
                resumeCursor();
            }
        }
        TouchZoomUp();

        DebugLog.log("", Dlog.IIIiiiIiIi(""));
    }

    /**
     * Public way to end input. true completes the input, unless the min-length check shows a
     * dialog instead; false cancels it. Both report through actionListener, and FetchComplete then
     * refreshes the field.
     */
    public void finishTransKey(boolean isFinish) {
        if (isFinish) {
            //입력 완료
            if (state.minLength > 0
                    && state.inputLength < state.minLength) {
                showCompleteDialog();
            } else {
                completeInput(null);
            }
        } else {
            //키패드 취소
            cancelInput(null);
        }
        FetchComplete();
    }

    public int getInputLength() {
        return state.inputLength;
    }

    /**
     * Stores the top of the window's visible frame in statusBarTop, not in statusBarHeight. window
     * must be set before the first key popup, because onDrawPopup calls this first.
     */
    public void getStatusBarHeight() {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        statusBarTop = rect.top;
    }

    /**
     * Device-derived id from ITranskeyCommon.deriveDeviceKey; setIntentData adds it to the result
     * when state.uniqueIdMode is 1.
     */
    public String getUniqueID() {
        return ITranskeyCommon.deriveDeviceKey(context);
    }

    /**
     * addSpacer
     * <p/>
     * 입력 위치 표시
     */
    public final void addSpacer(LinearLayout container) {
        // Appends the cursor. With useSpacer it is an image SpacerView, sized like key images but
        // capped at 75% of the edit field's height. Without useSpacer it is a 2 px wide bar
        // followed by an invisible ImageView with the mask image's height. removeSpacer depends on
        // this pairing and removes the spacer together with the next child.
        SpacerView spacer = new SpacerView(context);
        ImageView dummySpacer = new ImageView(this.context);

        // Only the first image spacer gets WRAP_CONTENT by MATCH_PARENT; later ones keep default
        // params unless the shrink branch below sets them.
        if (firstSpacerPending && useSpacer) {
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        } else if (!useSpacer) {
            spacer.setLayoutParams(new LinearLayout.LayoutParams(2, LayoutParams.MATCH_PARENT));
        }

        if (useSpacer) {
            spacer.useImage = true;
            int resId = context.getResources().getIdentifier(spacerImageName, TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());
            Drawable imgMd = context.getResources().getDrawable(resId);
            spacer.setBackgroundDrawable(imgMd);
            if (state.imageShrinkPercent > 0) {
                float scaledWidth = (100 - state.imageShrinkPercent) * imgMd.getIntrinsicWidth() / 100.0f;
                int targetWidth = (int) (this.currentKeypad.getScaleRate() * scaledWidth);
                float scaledHeight = (100 - state.imageShrinkPercent) * imgMd.getIntrinsicHeight() / 100.0f;
                int targetHeight = (int) (this.currentKeypad.getScaleRate() * scaledHeight);
                // Example: p = 20, a 40 by 60 image and rate 1.0 give 32 by 48. In a 40 px field,
                // 48 > 40, so the rate 40 * 0.75 / 48 = 0.625 gives 20 by 30. An edit height of 0,
                // as before layout, skips the cap.
                float editHeight = inputEditText.getHeight();
                float targetHeightF = targetHeight;
                // 입력창보다 크면 입력창 높이의 75%로 줄인다
                if (targetHeightF > editHeight) {
                    double editHeightD = editHeight;
                    if (editHeightD != 0.0) {
                        float scaleRateHeight = (float) (editHeightD * 0.75 / targetHeight);
                        targetWidth = (int) (targetWidth * scaleRateHeight);
                        targetHeight = (int) (scaleRateHeight * targetHeightF);
                    }
                }

                spacer.setLayoutParams(new LinearLayout.LayoutParams(targetWidth, targetHeight));
            }
        } else {
            spacer.useImage = false;
            int resid1 = context.getResources().getIdentifier(defaultImageName, Dlog.IIIiiiIiIi(""), context.getPackageName());
            Drawable imgMd1 = context.getResources().getDrawable(resid1);
            dummySpacer.setImageDrawable(imgMd1);

            if (state.imageShrinkPercent > 0) {
                imgMd1.getIntrinsicWidth();
                this.currentKeypad.getScaleRate();
                float scaledHeight1 = (100 - state.imageShrinkPercent) * imgMd1.getIntrinsicHeight() / 100.0f;
                int targetHeight1 = (int) (this.currentKeypad.getScaleRate() * scaledHeight1);
                float editHeight = inputEditText.getHeight();
                float targetHeightF = targetHeight1;
                // The same cap applies to the bar. Only the height is adjusted because the width
                // is fixed at 2 px, and the bar and the dummy view share one LayoutParams object.
                if (targetHeightF > editHeight) {
                    double editHeightD = editHeight;
                    if (editHeightD != 0.0) {
                        targetHeight1 = (int) ((float) (editHeightD * 0.75 / targetHeight1) * targetHeightF);
                    }
                }

                LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(2, targetHeight1);

                spacer.setLayoutParams(ll1);
                dummySpacer.setLayoutParams(ll1);
            }

            dummySpacer.setVisibility(INVISIBLE);
        }
        container.addView(spacer);
        if (!useSpacer) {
            container.addView(dummySpacer);
        }

        this.firstSpacerPending = false;
    }

    /**
     * Adds the image for a key just entered. refreshInputImage runs first, so in types 2 and 4 the
     * previous key is masked before the new one appears. The new image is then masked at once when
     * state.maskImmediately is set. Otherwise m_imgLockRun is rescheduled for m_hideTimerDelay
     * seconds (a default of 2 gives 2000 ms). Type 4 schedules nothing, so its image stays real
     * until the next key.
     */
    public final void addKeyImage(KeyButton cell) {
        refreshInputImage();

        int keycode = cell.keyCode;
        String strId = ITranskeyCommon.getKeyLabel(this.currentKeypad.keyPadType, keycode);

        int resId = resources.getIdentifier(strId, TransKeyHttpConnection.IIIiiiIiIi(""), getContext().getPackageName());
        Drawable imgMd = resources.getDrawable(resId);

        if (state.inputDisplayType == 3) {
            if (this.inputContainer != null) {
                if (this.inputContainer.getChildCount() >= this.state.visibleImageCount) {
                    int resId_manual = resources.getIdentifier(defaultImageName, Dlog.IIIiiiIiIi(""), getContext().getPackageName());
                    imgMd = resources.getDrawable(resId_manual);
                }
            }
        }

        if (state.useCursor) {
            removeSpacer(this.inputContainer);
        }

        final KeyImageView image = new KeyImageView(this, this.getContext());

        if (this.state.imageShrinkPercent > 0) {
            float scaledWidth = (100 - this.state.imageShrinkPercent) * imgMd.getIntrinsicWidth() / 100.0f;
            int targetWidth = (int) (this.currentKeypad.getScaleRate() * scaledWidth);
            float scaledHeight = (100 - this.state.imageShrinkPercent) * imgMd.getIntrinsicHeight() / 100.0f;
            int targetHeight = (int) (this.currentKeypad.getScaleRate() * scaledHeight);

            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(targetWidth, targetHeight);
            image.setLayoutParams(ll);
        }

        image.setImageDrawable(imgMd);
        inputContainer.addView(image);

        lastImageStr = strId;
        // A preview resource that is not found (id 0) is skipped here instead of loaded.
        if (lastImageView != null) {
            int resid2 = resources.getIdentifier(imagePrefix + strId, TransKeyHttpConnection.IIIiiiIiIi(""), getContext().getPackageName());
            Drawable imgSet = null;
            if (resid2 != 0) {
                imgSet = resources.getDrawable(resid2);
            }
            if (imgSet != null) {
                lastImageView.setImageDrawable(imgSet);
            }
        }
        if (state.maskImmediately) {
            refreshInputImage();
        } else {
            handler.removeCallbacks(m_imgLockRun);
            if (state.inputDisplayType != 4) {
                handler.postDelayed(m_imgLockRun, m_hideTimerDelay * 1000);
            }
        }
        resumeCursor();
    }

    /**
     * Text-mode counterpart of addKeyImage, used for display types other than 0, 2, 3 and 4: it
     * appends a black KeyTextView with 2 sp margins on each side. With shrink percent p, the text
     * size is textSize * (100 - p)/100 * 0.75 times the scale rate, so 40 with p = 20 and rate 1.0
     * gives 24. The hide timer is rescheduled as for images.
     */
    public final void addDefaultInput() {
        DebugLog.log("", Dlog.IIIiiiIiIi(""));
        if (state.useCursor) {
            removeSpacer(this.inputContainer);
        }
        KeyTextView tv = new KeyTextView(this, this.getContext());
        tv.setText("");
        tv.setTextColor(Color.BLACK);
        float txtSize = this.textSize;
        int shrinkPercent = this.state.imageShrinkPercent;
        if (shrinkPercent > 0) {
            tv.setTextSize((float) (this.currentKeypad.getScaleRate() * (txtSize * (100 - shrinkPercent) / 100.0f) * 0.75));
        } else {
            tv.setTextSize(txtSize);
        }

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ll.rightMargin = (int) (scaledDensity * 2);
        ll.leftMargin = (int) (scaledDensity * 2);
        tv.setLayoutParams(ll);

        inputContainer.addView(tv);

        int resId = context.getResources().getIdentifier("", TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());
        Drawable imgMd = context.getResources().getDrawable(resId);
        if (lastImageView != null) {
            lastImageView.setImageDrawable(imgMd);
        }

        resumeCursor();

        TouchZoomUp();

        if (!state.maskImmediately) {
            this.handler.removeCallbacks(m_imgLockRun);
            if (state.inputDisplayType != 4) {
                this.handler.postDelayed(m_imgLockRun, m_hideTimerDelay * 1000);
            }
        }
    }

    // 입력 길이만큼 보관하는 임의 문자
    public final char randomChar() {
        // Returns a random printable ASCII character from 33 to 125 (nextInt(93) gives 0 to 92,
        // plus 33), or character 0 if the named SecureRandom algorithm is unavailable. Only
        // dummyText's length is read in this class, where it stands for the number of entered
        // keys.
        int rst;
        try {
            SecureRandom rn = SecureRandom.getInstance(TransKeyHttpConnection.IIIiiiIiIi(""));
            rst = rn.nextInt(93);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.log(Dlog.IIIiiiIiIi(""), e.getStackTrace().toString());
            return (char) 0;
        }
        return (char) (rst + 33);
    }

    /**
     * Restores text-mode input after a rebuild: it adds one MaskTextView per character of
     * dummyText, sized as in addDefaultInput, then a single cursor at the end.
     */
    public final void addTextInputs() {
        if (this.state.dummyText.length() > 0) {
            for (int i = 0; i < this.state.dummyText.length(); i++) {
                MaskTextView tv2 = new MaskTextView(this, this.getContext());
                tv2.setText("");
                tv2.setTextColor(Color.BLACK);

                float txtSize = this.textSize;
                int shrinkPercent = this.state.imageShrinkPercent;
                if (shrinkPercent > 0) {
                    tv2.setTextSize((float) (this.currentKeypad.getScaleRate() * (txtSize * (100 - shrinkPercent) / 100.0f) * 0.75));
                } else {
                    tv2.setTextSize(txtSize);
                }
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                ll.rightMargin = (int) (scaledDensity * 2);
                ll.leftMargin = (int) (scaledDensity * 2);
                tv2.setLayoutParams(ll);

                inputContainer.addView(tv2);

                int resId = context.getResources().getIdentifier("", TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());
                Drawable imgMd = context.getResources().getDrawable(resId);

                if (lastImageView != null) {
                    lastImageView.setImageDrawable(imgMd);
                }
            }
            resumeCursor();
        }
    }

    /**
     * hasSpacer
     * <p/>
     * 스페이서 포함 여부
     */
    public final boolean hasSpacer(LinearLayout container) {
        // Reports whether any child is a SpacerView; a null container counts as having none.
        if (container == null) {
            return false;
        } else {
            int childCount = container.getChildCount();
            View child = null;
            for (int i = 0; i < childCount; i++) {
                child = container.getChildAt(i);
                if (child instanceof SpacerView) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Backspace. It removes the last visible entry and, when there is input, the last 16-byte
     * encrypted block and the last dummy character. Both branches cancel the pending mask timer
     * and take the cursor off before removing, so the removed child is a key view, not the cursor.
     * Text types put the cursor back only after a removal, through addSpacer; image types use
     * resumeCursor.
     */
    public final void deleteLastChar() {
        int displayType = this.state.inputDisplayType;
        if (displayType != 0 && displayType != 2 && displayType != 3 && displayType != 4) {
            handler.removeCallbacks(m_imgLockRun);
            if (state.useCursor) {
                removeSpacer(this.inputContainer);
            }
            int childCount = inputContainer.getChildCount();
            if (childCount > 0) {
                inputContainer.removeViewAt(childCount - 1);
                if (state.useCursor) {
                    addSpacer(this.inputContainer);
                }
                scrollToEnd();
            } else if (childCount == 0) {
                resumeCursor();
            }
        } else {
            handler.removeCallbacks(m_imgLockRun);
            if (state.useCursor) {
                removeSpacer(this.inputContainer);
            }

            int childCount = inputContainer.getChildCount();

            if (childCount > 0) {
                inputContainer.removeViewAt(childCount - 1);
                resumeCursor();
                scrollToEnd();
            } else if (childCount == 0) {
                resumeCursor();
            }
        }

        // Trimming keeps encryptedData at exactly inputLength * 16 bytes: 3 keys (48 bytes) become
        // 2 keys (32 bytes), and deleting the last key sets it to null. Saved state changes only
        // when dummyText is non-empty.
        if (this.state.dummyText.length() > 0) {
            try {
                if (state.inputLength > 1) {
                    byte[] temp = new byte[(state.inputLength - 1) * 16];
                    System.arraycopy(state.encryptedData, 0, temp, 0,
                            (state.inputLength - 1) * 16);
                    state.encryptedData = temp;
                    state.inputLength--;
                } else {
                    state.encryptedData = null; // 삭제
                    state.inputLength = 0;
                }
            } catch (Exception e) {
                // A failure reports the error through completeInput and returns before dummyText
                // is trimmed.
                completeInput(e.getMessage());
                DebugLog.log(Dlog.IIIiiiIiIi(""), e.getStackTrace().toString());
                return;
            }
            state.dummyText = state.dummyText.substring(0, state.dummyText.length() - 1);
        }

        if (lastImageView != null) {
            lastImageView.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View clicked) {
        // Ignored entirely until setTransKeyListener has been called. Clear wipes the views and
        // all saved input, stops the Toast and the mask timer, and reports -1 to actionListenerEx
        // and length 0 to lengthListener. OK applies the min-length rule before reporting done,
        // and cancel reports cancel; both send the Intent filled by setIntentData.
        if (actionListener == null) {
            return;
        }
        if (this.clearButton != null && clicked.getId() == clearButton.getId()) {
            if (this.lastImageView != null) {
                this.lastImageView.setImageDrawable(null);
            }
            this.inputContainer.removeAllViews();
            this.state.encryptedData = null;
            this.state.inputLength = 0;
            this.state.dummyText = "";

            if (toast != null) {
                toast.cancel();
            }

            handler.removeCallbacks(m_imgLockRun);
            resumeCursor();
            FetchComplete();

            if (actionListenerEx != null) {
                actionListenerEx.input(-1);
            }
            if (lengthListener != null)
                lengthListener.onLengthChanged(0);

        } else if (clicked.getId() == okButton.getId()) {
            if (this.state.minLength > 0
                    && this.state.inputLength < this.state.minLength) {
                showCompleteDialog();
            } else {
                if (this.lastImageView != null) {
                    this.lastImageView.setImageDrawable(null);
                }
                Intent data = new Intent();
                setIntentData(data);
                actionListener.done(data);
            }
        } else if (clicked.getId() == cancelButton.getId()) {
            if (this.lastImageView != null) {
                this.lastImageView.setImageDrawable(null);
            }
            Intent data = new Intent();
            setIntentData(data);
            actionListener.cancel(data);
        }
    }

    @Override
    public void onDrawPopup(KeyButton button) {
        // Called when a key popup should appear. It refreshes statusBarTop, hides any previous
        // popup, and draws a new one through TouchZoomDown unless the button is null or the field
        // is already full.
        getStatusBarHeight();
        DebugLog.log("", new StringBuilder().insert(0, Dlog.IIIiiiIiIi(""))
                .append(this.statusBarTop).toString());
        TouchZoomUp();
        if (button == null) {
            return;
        }

        if (state.maxLength <= state.inputLength) {
            return;
        }
        int keycode = button.keyCode;
        String strId = ITranskeyCommon.getKeyLabel(this.currentKeypad.keyPadType, keycode);
        TouchZoomDown(resources.getIdentifier(strId, TransKeyHttpConnection.IIIiiiIiIi(""),
                this.getContext().getPackageName()), button);
    }

    @Override
    public void onKey(KeyButton button) {
        // Central key dispatcher. Negative codes are commands: -9 is ignored without sound, -8
        // deletes, -6 shifts, -5 completes or, with autoComplete, clears, -10 cancels, -1 switches
        // keypad, -2 opens type 9 and -3 returns from it. -4 and codes of 0 or more are entered
        // through handleKeyInput. Paths that do not return early end with FetchComplete and the
        // autoComplete check.
        if (button.keyCode == -9) {
            return;
        }
        playBtnEffectOnlyResSound();
        vibrateOnKey();

        int keycode = button.keyCode;
        // actionListenerEx.input codes: 1 after a deletion, 0 after an entry, 2 when the complete
        // key clears the field, and -1 from the clear button in onClick.
        if (keycode == -8) { // 백스페이스
            deleteLastChar();
            if (actionListenerEx != null) {
                actionListenerEx.input(1);
            }
            if (lengthListener != null) {
                lengthListener.onLengthChanged(state.inputLength);
            }
        } else if (keycode == -6) { // shift
            toggleShift();
        } else {
            if (keycode == -5) {
                // With autoComplete on, this key clears the field as the clear button does but
                // reports 2 instead of -1. In that mode, completion happens at the end of this
                // method once inputLength reaches maxLength.
                if (state.autoComplete) {
                    if (this.lastImageView != null) {
                        this.lastImageView.setImageDrawable(null);
                    }
                    this.inputContainer.removeAllViews();
                    state.encryptedData = null;
                    state.inputLength = 0;
                    state.dummyText = "";
                    if (this.toast != null) {
                        this.toast.cancel();
                    }
                    this.handler.removeCallbacks(m_imgLockRun);

                    resumeCursor();
                    FetchComplete();

                    if (actionListenerEx != null) {
                        actionListenerEx.input(2);
                    }

                    if (lengthListener != null)
                        lengthListener.onLengthChanged(state.inputLength);
                } else {
                    int minLength = state.minLength;
                    if (minLength > 0
                            && state.inputLength < minLength) {
                        showCompleteDialog();
                    } else {
                        completeInput(null);
                    }

                    DebugLog.log("", TransKeyHttpConnection.IIIiiiIiIi(""));
                }
                return;
            }
            if (keycode == -10) {
                cancelInput(null);
                return;
            }
            if (keycode == -1) {
                // Without compactKeypadSwitch, showing the current type again only calls
                // reArrangeKey on the same keypad. With it, types 5 and 6 go to 7 and types 7 and
                // 8 go to 5, and other types do nothing.
                if (!state.compactKeypadSwitch) {
                    showKeypadType(this.currentKeypad.keyPadType);
                } else {
                    switch (this.currentKeypad.keyPadType) {
                        case 5:
                        case 6:
                            showKeypadType(7);
                            break;
                        case 7:
                        case 8:
                            showKeypadType(5);
                            break;
                    }
                }
            } else if (keycode == -2) {
                if (!state.symbolKeypadDisabled) {
                    DebugLog.log("", new StringBuilder()
                            .insert(0, Dlog.IIIiiiIiIi(""))
                            .append(state.symbolKeypadDisabled).toString());

                    // The type being left is saved so -3 can return to it; pressing -2 while
                    // already on type 9 leaves previousKeypadType unchanged.
                    if (this.currentKeypad.keyPadType != 9) {
                        this.state.previousKeypadType = this.currentKeypad.keyPadType;
                        showKeypadType(9);
                    }
                } else {
                    String btnOkNormal = TransKeyHttpConnection.IIIiiiIiIi("");

                    switch (state.viewStyle) {
                        case 0: {
                            btnOkNormal = TransKeyHttpConnection.IIIiiiIiIi("");
                            break;
                        }

                        case 2: {
                            btnOkNormal = Dlog.IIIiiiIiIi("");
                            break;
                        }
                    }

                    String infoMessage = Dlog.IIIiiiIiIi("");
                    if (state.symbolDisabledMessage != null && state.symbolDisabledMessage.length() > 0) {
                        infoMessage = state.symbolDisabledMessage;
                    }

                    if (titleText != null && titleText.length() > 0) {
                        new TransKeyAlertDialog(context).setTitle(titleText)
                                .setMessage(infoMessage)
                                .setPositiveButton(btnOkNormal, TransKeyView::dismissSeventhDialog)
                                .show();
                    } else {
                        new TransKeyAlertDialog(context).setTitle(infoMessage)
                                .setPositiveButton(btnOkNormal, TransKeyView::dismissEighthDialog)
                                .show();
                    }
                }
            } else if (keycode == -3) {
                if (!state.symbolKeypadDisabled) {
                    // previousKeypadType 0 means no type was recorded, so type 5 is used.
                    if (state.previousKeypadType == 0) {
                        state.previousKeypadType = 5;
                    }
                    showKeypadType(state.previousKeypadType);
                }
            } else {
                // With ignoreSpecialKey, key -4 is dropped before any state change or listener
                // call, but the sound and vibration above have already run.
                if (this.state.ignoreSpecialKey && keycode == -4) {
                    return;
                }

                handleKeyInput(button);
                if (actionListenerEx != null) {
                    actionListenerEx.input(0);
                }

                if (lengthListener != null) {
                    lengthListener.onLengthChanged(state.inputLength);
                }
            }
        }
        DebugLog.log("", TransKeyHttpConnection.IIIiiiIiIi(""));

        // 갱신
        FetchComplete();

        // autoComplete finishes input as soon as inputLength equals maxLength; the min-length
        // check still applies before completeInput.
        if (state.autoComplete) {
            if (state.maxLength == state.inputLength) {
                // 모두 입력하면 완료 처리
                int minLength = state.minLength;
                if (minLength > 0
                        && state.inputLength < minLength) {
                    showCompleteDialog();
                } else {
                    completeInput(null);
                }
                DebugLog.log("", Dlog.IIIiiiIiIi(""));
            }
        }
    }

    /**
     * Reports cancel with an Intent from setIntentData; a non-empty cause adds an int extra of 0
     * and the cause string. Does nothing without an actionListener.
     */
    public final void cancelInput(String cause) {
        if (actionListener != null) {
            Intent data = new Intent();
            if (cause != null && cause.length() > 0) {
                data.putExtra("", 0);
                data.putExtra("", cause);
            }
            setIntentData(data);
            actionListener.cancel(data);
        }
    }

    // 효과음
    public void playBtnEffectOnlyResSound() {
        // Plays the key sound only in RINGER_MODE_NORMAL and only when initSoundPool loaded a
        // sample; silent and vibrate modes play nothing. soundPool exists only if state.useSound
        // was on when initialize ran.
        if (!state.useSound) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(TransKeyHttpConnection.IIIiiiIiIi(""));

        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                //무음 모드
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                //진동모드
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                //벨 모드
                DebugLog.log("", Dlog.IIIiiiIiIi(""));

                if (soundId != 0)
                    soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
                break;
        }
    }

    /**
     * Enters one key; only key codes of 0 and above and -4 change input. At maxLength the key is
     * refused, and a notice appears only if state.maxLengthMessage is non-empty. Otherwise a
     * 16-byte block is encrypted and appended to encryptedData, inputLength and dummyText each
     * grow by one, and the field gets an image or text entry. The caps-lock rule at the end runs
     * for every key passed in.
     */
    public final void handleKeyInput(KeyButton cell) {
        DebugLog.log("", Dlog.IIIiiiIiIi(""));

        int code = cell.keyCode;

        if (code >= 0 || code == -4) {
            if (state.maxLength <= state.inputLength) {
                String message = state.maxLengthMessage;
                if (message == null) {
                    return;
                }
                if (message.length() == 0) {
                    return;
                }
                showMessageDialog();
                TouchZoomUp();
                return;
            }

            // [0]=키패드 종류+1, [1]=키 코드+1, [2..15]=패딩
            byte[] tempKeys = new byte[16];
            // Key code 3 on keypad 5 gives bytes 6 and 4. The +1 keeps both bytes at 1 or more for
            // these keypad types and codes, so setIntentData's padding blocks, which start with 0,
            // 0, differ from real ones. Without useRandomPadding, bytes 2 to 15 stay 0.
            tempKeys[0] = (byte) (this.currentKeypad.keyPadType + 1);
            tempKeys[1] = (byte) (code + 1);
            if (this.useRandomPadding) {
                RandomSource rk = RandomSource.getInstance();
                byte[] padding = new byte[14];
                rk.nextBytes(padding);
                System.arraycopy(padding, 0, tempKeys, 2, 14);
            }
            // Key -4 always stores keypad byte 6 and key byte 37, whatever keypad is showing, so
            // loadInputImages decodes it as keypad 5, index 36.
            if (cell.keyCode == -4) {
                tempKeys[0] = 6;
                tempKeys[1] = 37;
            }

            try {
                byte[] encKeys = cipher.encryptData(tempKeys, 16);
                // The new buffer is sized (inputLength + 1) * 16, which expects encryptData to
                // return 16 bytes for a 16-byte block; 2 stored keys (32 bytes) grow to 48.
                if (state.inputLength > 0) {
                    byte[] totalKey = new byte[(state.inputLength + 1) * 16]; // 전체 키값
                    System.arraycopy(this.state.encryptedData, 0, totalKey, 0,
                            this.state.encryptedData.length);
                    System.arraycopy(encKeys, 0, totalKey,
                            this.state.encryptedData.length, encKeys.length);
                    this.state.encryptedData = totalKey;
                } else {
                    this.state.encryptedData = encKeys;
                }
                this.state.inputLength++;
            } catch (Exception e) {
                // On an encryption failure, input ends through completeInput with the error
                // message and nothing is added to the field.
                completeInput(e.getMessage());
                DebugLog.log(TransKeyHttpConnection.IIIiiiIiIi(""), e.getStackTrace().toString());
                return;
            }

            DebugLog.log("", Dlog.IIIiiiIiIi(""));

            if (cell.keyCode != -4) {
                logKeyEvent(cell);
            }

            char ran = randomChar();
            state.dummyText = state.dummyText + ran;

            int displayType = this.state.inputDisplayType;
            if (displayType != 0 && displayType != 2 && displayType != 3 && displayType != 4) {
                addDefaultInput();
            } else {
                addKeyImage(cell);
            }
        }

        // In one-shot shift (useCapsLock on, upper case not fixed), entering a key on upper-case
        // keypad 6 or 8 drops back to 5 or 7. With m_isUpperFixMode set, the keypad stays upper
        // case.
        if (this.state.useCapsLock && !m_isUpperFixMode) {
            if (this.currentKeypad.keyPadType == 6) {
                showKeypadType(5);
                return;
            }
            if (this.currentKeypad.keyPadType == 8) {
                showKeypadType(7);
            }
        }
    }

    /**
     * Same as cancelInput but reports done; handleKeyInput and deleteLastChar also route
     * encryption failures here, with the exception message as the cause.
     */
    public final void completeInput(String cause) {
        if (actionListener != null) {
            Intent data = new Intent();
            if (cause != null && cause.length() > 0) {
                data.putExtra("", 0);
                data.putExtra("", cause);
            }
            setIntentData(data);
            actionListener.done(data);
        }
    }

    /**
     * reloadLastInput
     *
     * @param imgFileName 화면 회전 시 마지막 입력 이미지를 다시 표시합니다.
     */
    public void reloadLastInput(String imgFileName) {
        // Shows the preview image named imagePrefix plus imgFileName in lastImageView; a null name
        // leaves the preview unchanged.
        if (imgFileName == null) {
            return;
        }

        lastImageStr = imgFileName;
        int imgResId = resources.getIdentifier(imagePrefix + lastImageStr, Dlog.IIIiiiIiIi(""), context.getPackageName());
        if (lastImageStr != null) {
            Drawable imgMd = resources.getDrawable(imgResId);
            lastImageView.setImageDrawable(imgMd);
        }
    }

    /**
     * Appends a cursor only when state.useCursor is on; callers remove the old cursor first with
     * removeSpacer, so a single cursor stays at the end.
     */
    public void resumeCursor() {
        if (state.useCursor) {
            addSpacer(this.inputContainer);
        }
    }

    /**
     * Shift key handling: type 5 goes to 6 and type 7 to 8. Without useCapsLock, shift on 6 or 8
     * returns to 5 or 7. With useCapsLock, shift on 6 or 8 fixes upper case: m_isUpperFixMode and
     * state.upperFixMode become true, the shift image is updated and the same keypad is shown
     * again. The next shift clears the fixed mode and returns to lower case. Together with
     * handleKeyInput this gives one-shot shift, then lock, then off.
     */
    public final void toggleShift() {
        DebugLog.log("", TransKeyHttpConnection.IIIiiiIiIi(""));
        KeypadBase keypad = this.currentKeypad;
        switch (keypad.keyPadType) {
            case 5:
                showKeypadType(6);
                break;
            case 6:
                if (state.useCapsLock) {
                    if (!m_isUpperFixMode) {
                        m_isUpperFixMode = true;
                        state.upperFixMode = true;
                        String imgShiftState = Dlog.IIIiiiIiIi("");
                        // keyButtons[33] is the button whose description and image follow the
                        // shift state; its image is set from a base name and from that name with a
                        // fixed suffix appended.
                        this.currentKeypad.keyButtons[33].setContentDescription(TransKeyHttpConnection.IIIiiiIiIi(""));
                        DebugLog.log("", Dlog.IIIiiiIiIi(""));
                        this.currentKeypad.setKeyImage(this.currentKeypad.keyButtons[33], imgShiftState,
                                StringBuilders.insertAt(0, imgShiftState)
                                        .append(TransKeyHttpConnection.IIIiiiIiIi("")).toString());
                        showKeypadType(6);
                    } else {
                        m_isUpperFixMode = false;
                        state.upperFixMode = false;
                        String imgShiftState = Dlog.IIIiiiIiIi("");
                        this.currentKeypad.keyButtons[33].setContentDescription(TransKeyHttpConnection.IIIiiiIiIi(""));
                        DebugLog.log("", Dlog.IIIiiiIiIi(""));
                        this.currentKeypad.setKeyImage(this.currentKeypad.keyButtons[33], imgShiftState,
                                StringBuilders.insertAt(0, imgShiftState)
                                        .append(TransKeyHttpConnection.IIIiiiIiIi("")).toString());
                        showKeypadType(5);
                    }
                } else {
                    keypad.keyButtons[33].setContentDescription(Dlog.IIIiiiIiIi(""));
                    showKeypadType(5);
                }
                break;
            case 7:
                showKeypadType(8);
                break;
            case 8:
                if (state.useCapsLock) {
                    if (!m_isUpperFixMode) {
                        m_isUpperFixMode = true;
                        state.upperFixMode = true;
                        String imgShiftState_symbol = TransKeyHttpConnection.IIIiiiIiIi("");
                        this.currentKeypad.keyButtons[33].setContentDescription(Dlog.IIIiiiIiIi(""));
                        DebugLog.log("", TransKeyHttpConnection.IIIiiiIiIi(""));
                        this.currentKeypad.setKeyImage(this.currentKeypad.keyButtons[33], imgShiftState_symbol,
                                StringBuilders.insertAt(0, imgShiftState_symbol)
                                        .append(Dlog.IIIiiiIiIi("")).toString());
                        showKeypadType(8);
                    } else {
                        m_isUpperFixMode = false;
                        state.upperFixMode = false;
                        String imgShiftState_symbol = TransKeyHttpConnection.IIIiiiIiIi("");
                        this.currentKeypad.keyButtons[33].setContentDescription(Dlog.IIIiiiIiIi(""));
                        DebugLog.log("", TransKeyHttpConnection.IIIiiiIiIi(""));
                        this.currentKeypad.setKeyImage(this.currentKeypad.keyButtons[33], imgShiftState_symbol,
                                StringBuilders.insertAt(0, imgShiftState_symbol)
                                        .append(Dlog.IIIiiiIiIi("")).toString());
                        showKeypadType(7);
                    }
                } else {
                    keypad.keyButtons[33].setContentDescription(TransKeyHttpConnection.IIIiiiIiIi(""));
                    showKeypadType(7);
                }
                break;
        }
    }

    public void setCustomNaviImagePrefix(String prefix) {
        // imagePrefix is put in front of key names to find the lastImageView preview drawable; a
        // null or empty prefix resets it to the empty string.
        if (prefix != null && prefix.length() != 0) {
            imagePrefix = PrefixBuilder.build("", StringBuilders.insertAt(0, prefix));
            return;
        }
        imagePrefix = "";
    }

    /**
     * Alternate spelling that forwards to setCustomNaviImagePrefix.
     */
    public void setCustumNaviImagePrefix(String prefix) {
        setCustomNaviImagePrefix(prefix);
    }

    /**
     * Writes to the info TextView found by resource name; nothing happens when the layout has no
     * such view.
     */
    public void setInfoMessage(String message) {
        final String pkgName = context.getPackageName();

        TextView tvInfo = (TextView) findViewById(resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                Dlog.IIIiiiIiIi(""), pkgName));
        if (tvInfo != null) {
            tvInfo.setText(message);
        }
    }

    /**
     * setIntentData
     *
     * @param data 입력 결과를 담아 전달할 Intent
     */
    public void setIntentData(Intent data) {
        // Fills the result Intent. With input (non-empty dummyText) it adds the hex ciphertext, a
        // hash-prefixed copy, optional packets for hmacKey and secondKey, a copy padded to
        // maxLength, a mask string, the secure key, inputLength and two key-plus-ciphertext
        // strings. Without input it adds empty values, the secure key and length 0. In both cases
        // uniqueIdMode 1 also adds the device id and a hashed copy. Any open Toast is cancelled
        // first.
        if (toast != null) {
            toast.cancel();
        }
        if (this.state.dummyText.length() > 0) {
            // 입력함
            String cipherData = ByteCodec.asHexString(state.encryptedData);
            data.putExtra("", cipherData);

            byte[] secToken = cipher.getSecureKey();

            // CipherHelper.hash runs over the hex string with the cipher's secure key. hashedData
            // is that hash followed by the hex, and both the hmacKey and secondKey packets are
            // built from it.
            String hashValue = CipherHelper.hash(cipherData, secToken, 16);
            String hashedData = hashValue + cipherData;
            data.putExtra("", hashedData);

            if (this.hmacKey != null && !this.hmacKey.equals("")) {
                String hmacStr = RsaCipher.buildPacket(this.hmacKey, hashedData, secToken);
                data.putExtra("", hmacStr);
                String seedEnc = TransKeyHttpConnection.IIIiiiIiIi("") + cipher.getEncHexTimestamp() + hmacStr;
                data.putExtra("", seedEnc);
            }

            if (this.secondKey != null && !this.secondKey.equals("")) {
                data.putExtra("",
                        RsaPacketEncoder.encryptPacket(this.secondKey, hashedData, secToken));
            }

            // 최대 길이까지 더미 블록을 덧붙인다
            int inputCount = state.inputLength;
            // Padding blocks start with bytes 0, 0 and are encrypted like real keys, so the padded
            // copy holds maxLength blocks whenever inputLength is below it; 4 keys with maxLength
            // 8 get 4 extra blocks.
            if (inputCount > 0) {
                int maxLength = state.maxLength;
                if (inputCount < maxLength) {
                    int genCount = maxLength - inputCount;
                    int i = 0;
                    while (i < genCount) {
                        byte[] genData = new byte[16];
                        genData[0] = 0;
                        genData[1] = 0;
                        if (this.useRandomPadding) {
                            RandomSource rk = RandomSource.getInstance();
                            byte[] padding = new byte[14];
                            rk.nextBytes(padding);
                            System.arraycopy(padding, 0, genData, 2, 14);
                        } else {
                            System.arraycopy(new byte[14], 0, genData, 2, 14);
                        }
                        String encHex = Utils.byteArrayToHex(cipher.encryptData(genData, 16));
                        StringBuilder builder = StringBuilders.insertAt(0, cipherData);
                        i++;
                        cipherData = builder.append(encHex).toString();
                    }
                }
            }
            // The hash is recomputed over the padded hex, so this extra has a different hash from
            // hashedData above.
            hashValue = CipherHelper.hash(cipherData, secToken, 16);
            data.putExtra("", hashValue + cipherData);

            // One fixed string is appended per entered key, so this extra's length follows the key
            // count, not the typed characters.
            StringBuffer sb = new StringBuffer();
            int ii = 0;
            while (ii < state.dummyText.length()) {
                ii++;
                sb.append(Dlog.IIIiiiIiIi(""));
            }
            data.putExtra("", sb.length() != 0 ? sb.toString() : "");
            data.putExtra("", cipher.getSecureKey());
            data.putExtra("", state.inputLength);

            // This value is built from the unpadded encryptedData, not from the padded cipherData.
            String cipherKey = TransKeyHttpConnection.IIIiiiIiIi("")
                    + ByteCodec.asHexString(cipher.getSecureKey())
                    + ByteCodec.asHexString(state.encryptedData);
            data.putExtra("", cipherKey);
            data.putExtra("", Dlog.IIIiiiIiIi("") + cipher.getEncHexTimestamp() + cipherKey);

            // uniqueIdMode 1 adds the id from getUniqueID and a copy prefixed with its hash under
            // secToken.
            if (state.uniqueIdMode == 1) {
                final String uniqueID = this.getUniqueID();
                final String seedEnc2 = CipherHelper.hash(uniqueID, secToken, 16);
                final String seedEnc3 = seedEnc2 + uniqueID;
                data.putExtra("", uniqueID);
                data.putExtra("", seedEnc3);
                return;
            }

        } else {
            // 입력 안함
            data.putExtra("", "");
            data.putExtra("", cipher.getSecureKey());
            data.putExtra("", "");
            data.putExtra("", 0);
            data.putExtra("", "");
            data.putExtra("", "");
            data.putExtra("", "");

            if (state.uniqueIdMode == 1) {
                final byte[] secRandom = cipher.getSecureKey();
                final String uniqueID = this.getUniqueID();
                final String seedEnc2 = CipherHelper.hash(uniqueID, secRandom, 16);
                final String seedEnc3 = seedEnc2 + uniqueID;
                data.putExtra("", uniqueID);
                data.putExtra("", seedEnc3);
            }
        }
    }

    /**
     * Same lookup pattern as setInfoMessage, for the notice TextView; a view that is not found is
     * ignored.
     */
    public void setNoticeMessage(String message) {
        final String pkgName = context.getPackageName();

        TextView tvInfo = (TextView) findViewById(resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                Dlog.IIIiiiIiIi(""), pkgName));
        if (tvInfo != null) {
            tvInfo.setText(message);
        }
    }

    /**
     * onClick does nothing, and cancelInput and completeInput send nothing, until actionListener
     * is set here.
     */
    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.actionListener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listenerEx) {
        this.actionListenerEx = listenerEx;
    }

    public void setTransKeyListenerLength(ITransKeyLengthListener listener) {
        this.lengthListener = listener;
    }

    /**
     * setWindow
     *
     * @param win 키패드가 표시되는 창
     */
    public void setWindow(Window win) {
        // window is read by getStatusBarHeight on every key popup and by getLeftSoftBarSize.
        this.window = win;
    }

    public final void initialize(TransKeyCipher cipher, KeypadConfig config,
                                 StringBuffer keyOrder) {
        // Builds the whole view from config in this order: resources and layout, the first keypad,
        // the frame views, the redrawn saved input, the cursor and the sound. The order matters:
        // showKeypadType needs keypadContainer and keypadViews, and loadInputImages needs
        // currentKeypad and inputContainer. FetchComplete, called inside showKeypadType, runs
        // before inputEditText and clearButton are looked up, which its null checks allow.
        this.state = config;
        this.cipher = cipher;
        this.m_isUpperFixMode = config.upperFixMode;
        this.m_hideTimerDelay = config.hideTimerDelay;

        context = this.getContext();
        resources = this.getResources();
        final String pkgName = context.getPackageName();

        int resourceId;
        // statusBarHeight stays 0 when the system dimension resource is missing.
        resourceId = context
                .getResources()
                .getIdentifier(
                        TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""));
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }

        resourceId = resources.getIdentifier(
                Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
        if (resourceId > 0) {
            this.setBackgroundResource(resourceId);
        }

        final LayoutInflater factory = (LayoutInflater) context
                .getSystemService(Dlog.IIIiiiIiIi(""));
        final LayoutResolver layoutRes = new LayoutResolver();
        layoutRes.init(context);
        // LayoutResolver chooses between the phone layout and the tablet layout before inflation,
        // and the inflated layout is added as a child of this view.
        if (layoutRes.isPhone()) { // 스마트폰 ~ 보급형 7inch 태블릿PC
            resourceId = resources.getIdentifier(
                    TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);
        } else { // 태블릿PC
            resourceId = resources.getIdentifier(
                    TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);
        }
        final View transkeyLayout = factory.inflate(resourceId, null);

        this.addView(transkeyLayout);

        showClearButton = state.showClearButton;

        // sp to px conversion: a keyMarginX of 4 with scaledDensity 2.0 gives 8 px.
        scaledDensity = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        this.keyMarginX = (int) (this.state.keyMarginX * scaledDensity);
        this.keyMarginY = (int) (this.state.keyMarginY * scaledDensity);
        this.buttonMarginPx = (int) (this.state.buttonMargin * scaledDensity);
        useSecureMode = config.secureMode;
        useRandomPadding = config.randomPadding;

        // 가변키패드
        keypadContainer = (FrameLayout) findViewById(resources.getIdentifier(
                TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName));
        // Allocates the slot array that showKeypadType fills lazily; it must exist before the
        // first keypad is shown below.
        keypadViews = TransKeyUtils.getKeypadView(this.state.keypadLayoutType);

        titleText = config.title;
        autoFinish = config.autoFinish;

        // 스페이서 설정
        this.useSpacer = config.useSpacer;

        this.hmacKey = config.hmacKey;
        this.secondKey = config.secondKey;

        // A fullscreen theme sets state.fullscreen; a failed lookup returns 0 and changes nothing.
        int iThemeId = getThemeId();
        if (iThemeId == android.R.style.Theme_Black_NoTitleBar_Fullscreen
                || iThemeId == android.R.style.Theme_NoTitleBar_Fullscreen
                || iThemeId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                || iThemeId == android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen
                || iThemeId == android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
            this.state.fullscreen = true;
        }

        // Type 4 is built here directly rather than through showKeypadType. It receives keyOrder,
        // its keyOrder is stored back into state.keyOrders[0], and it is not put into keypadViews.
        if (this.state.requestedKeypadType == 4) {
            getPopupRes();
            this.currentKeypad = TransKeyUtils.getKeypadView(
                    this.state.keypadLayoutType, context, this.state, false, keyOrder);

            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.currentKeypad.setScaleX(state.portraitScaleX);
            }

            this.currentKeypad.setKeypadActionListener(this);
            this.state.keyOrders[0] = this.currentKeypad.keyOrder;
            this.keypadContainer.addView(this.currentKeypad);
        } else {
            showKeypadType(this.state.currentKeypadType);
        }

        // 가로모드시
        if (this.currentKeypad.isLandscape()) {
            // Replaces the drawables loaded by getPopupRes with the landscape set.
            getPopupRes_land();
        }

        // 제목
        TextView tv = (TextView) findViewById(resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                Dlog.IIIiiiIiIi(""), pkgName));
        tv.setText(this.state.titleMessage);

        // 완료 버튼
        int btnOKId = resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);

        // The OK image name varies with state.viewStyle 1 to 14, either by an appended suffix or
        // through PrefixBuilder. If no drawable has the resulting name, getIdentifier returns 0
        // and a default image is used. The cancel button below follows the same pattern.
        if (btnOKId != 0) {
            okButton = (ImageButton) findViewById(btnOKId);
            String btnOKNormal = TransKeyHttpConnection.IIIiiiIiIi("");
            switch (this.state.viewStyle) {
                case 1:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 2:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 3:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 4:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 5:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 6:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 7:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 8:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 9:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 10:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 11:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 12:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                case 13:
                    btnOKNormal = StringBuilders.insertAt(0, btnOKNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 14:
                    btnOKNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnOKNormal));
                    break;
                default:
                    break;
            }

            int okBtnBgId = resources.getIdentifier(btnOKNormal, Dlog.IIIiiiIiIi(""), pkgName);
            if (okBtnBgId == 0) { // 기본 리소스 사용
                okBtnBgId = resources.getIdentifier(
                        TransKeyHttpConnection.IIIiiiIiIi(""),
                        Dlog.IIIiiiIiIi(""), pkgName);
            }
            if (okButton != null) {
                okButton.setBackgroundResource(okBtnBgId);

                okButton.setOnClickListener(this);
            }
        }

        // 취소 버튼
        int btnCancelId = resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);

        if (btnCancelId != 0) {
            cancelButton = (ImageButton) findViewById(btnCancelId);
            String btnCancelNormal = TransKeyHttpConnection.IIIiiiIiIi("");
            switch (this.state.viewStyle) {
                case 1:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 2:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 3:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 4:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 5:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 6:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 7:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 8:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 9:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 10:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 11:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 12:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                case 13:
                    btnCancelNormal = StringBuilders.insertAt(0, btnCancelNormal).append(Dlog.IIIiiiIiIi("")).toString();
                    break;
                case 14:
                    btnCancelNormal = PrefixBuilder.build("", StringBuilders.insertAt(0, btnCancelNormal));
                    break;
                default:
                    break;
            }

            int cancelBtnBgId = resources.getIdentifier(btnCancelNormal, Dlog.IIIiiiIiIi(""), pkgName);
            if (cancelBtnBgId == 0) { // 기본 리소스 사용
                cancelBtnBgId = resources.getIdentifier(
                        TransKeyHttpConnection.IIIiiiIiIi(""),
                        Dlog.IIIiiiIiIi(""), pkgName);
            }
            if (cancelButton != null) {
                cancelButton.setBackgroundResource(cancelBtnBgId);

                cancelButton.setOnClickListener(this);
            }
        }

        // A non-empty infoMessage is shown as text. Otherwise an info image is used; viewStyle 0
        // keeps the base name and other styles add a suffix.
        if (this.state.infoMessage != null && !this.state.infoMessage.equals("")) {
            TextView tvInfo = (TextView) findViewById(resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                    Dlog.IIIiiiIiIi(""), pkgName));
            tvInfo.setText(this.state.infoMessage);
        } else {
            // 안내 이미지
            int infoImageId = resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);
            String infoImageNormal = TransKeyHttpConnection.IIIiiiIiIi("");
            String infoImageName = this.state.viewStyle != 0
                    ? StringBuilders.insertAt(0, infoImageNormal).append(Dlog.IIIiiiIiIi("")).toString()
                    : infoImageNormal;

            int infoImageBgId = resources.getIdentifier(infoImageName, TransKeyHttpConnection.IIIiiiIiIi(""), pkgName);
            final ImageView infoImage = (ImageView) findViewById(infoImageId);
            if (infoImage != null) {
                infoImage.setBackgroundResource(infoImageBgId);
                WindowManager wm = (WindowManager) context.getSystemService(Dlog.IIIiiiIiIi(""));
                // The info image spans the display width, with a height of 7% of it in landscape
                // and 12% in portrait after integer division by 100; width 1080 gives 10 * 12 =
                // 120 px in portrait.
                int width = wm.getDefaultDisplay().getWidth();
                int height;
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    height = width / 100 * 7;
                } else {
                    height = width / 100 * 12;
                }
                FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
                        width, height);

                infoImage.setLayoutParams(ll);
            }
        }

        // 클리어 버튼
        int btnClearId = resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName);
        // clearButton gets this view as its click listener only when shown. When hidden it is
        // GONE, and FetchComplete leaves it alone because it checks showClearButton.
        this.clearButton = (ImageButton) findViewById(btnClearId);
        if (btnClearId != 0) {
            if (this.showClearButton) {
                clearButton.setOnClickListener(this);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }

        this.inputEditText = (EditText) findViewById(resources.getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""),
                Dlog.IIIiiiIiIi(""), pkgName));
        // textSize keeps the EditText's own pixel size from the layout before the config size is
        // applied; addDefaultInput and addTextInputs size their entries from it.
        this.textSize = this.inputEditText.getTextSize();
        Utils.setTextSizeFromString(this.inputEditText, this.state.inputTextSize);
        this.inputEditText.setHintTextColor(Color.GRAY);

        // 최근 입력 이미지
        this.lastImageView = (ImageView) findViewById(resources.getIdentifier(
                TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName));

        // 입력된 키이미지들을 담는 layout(linear)
        this.inputContainer = (LinearLayout) findViewById(resources
                .getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""),
                        pkgName));

        // 최신 입력 커서를 스크롤시키기 위한 스크롤뷰
        scrollView = (HorizontalScrollView) findViewById(resources
                .getIdentifier(TransKeyHttpConnection.IIIiiiIiIi(""), Dlog.IIIiiiIiIi(""), pkgName));
        // With no clear button, the scroll area gets 8 dp side margins instead.
        if (!showClearButton) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) scrollView
                    .getLayoutParams();
            int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            mlp.setMargins(pixel, 0, pixel, 0);
        }

        DebugLog.log("", new StringBuilder()
                .insert(0, TransKeyHttpConnection.IIIiiiIiIi(""))
                .append(this.state.inputDisplayType).toString());

        // Saved input is redrawn only when the night-mode bits match those stored in state; on a
        // mismatch the stored mode is updated and all saved input is discarded. Text display types
        // use addTextInputs, and types 0, 2, 3 and 4 use loadInputImages.
        if (this.state.dummyText.length() > 0) {
            if (this.state.uiMode != getUIMode(context)) {
                if (this.state.uiMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
                    DebugLog.log("", Dlog.IIIiiiIiIi(""));
                }

                DebugLog.log("", new StringBuilder()
                        .insert(0, TransKeyHttpConnection.IIIiiiIiIi(""))
                        .append(this.state.uiMode).append(Dlog.IIIiiiIiIi(""))
                        .append(getUIMode(context)).toString());

                // 현재 uiMode 값으로 상태 변경 후 입력 초기화
                this.state.uiMode = getUIMode(context);
                this.state.encryptedData = null;
                this.state.inputLength = 0;
                this.state.dummyText = "";
            } else {
                int displayType = this.state.inputDisplayType;
                if (displayType != 0 && displayType != 2 && displayType != 3 && displayType != 4) {
                    addTextInputs();
                } else {
                    loadInputImages();
                }
            }
        }

        // Removes the one cursor the restore added and adds a single one at the end, so a restored
        // or empty field ends with one cursor when useCursor is on.
        removeSpacer(this.inputContainer);
        resumeCursor();

        FetchComplete();

        //사운드 초기화
        if (this.state.useSound) {
            initSoundPool(context);
        }
    }

    public final void initSoundPool(Context context) {
        // Allows up to 5 simultaneous streams on STREAM_MUSIC; if the sound resource name is not
        // found, soundId stays 0 and no sound plays.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int resId = resources.getIdentifier(Dlog.IIIiiiIiIi(""), TransKeyHttpConnection.IIIiiiIiIi(""), context.getPackageName());

        if (resId != 0) {
            soundId = soundPool.load(context, resId, 1);
        }
    }

    /**
     * handleKeyInput calls this for every entered key except -4; it only writes a debug log, and
     * only when state.useSound is off.
     */
    public final void logKeyEvent(KeyButton button) {
        if (!state.useSound) {
            DebugLog.log("", Dlog.IIIiiiIiIi(""));
        }
    }
}
