/*
 * Runs a secure on-screen keypad whose keystrokes are stored only as encrypted 16-byte blocks and
 * handed back to the caller through an Intent. An init overload collects the views and calls
 * initFromIntent, which builds a TransKeyCipher and a KeypadConfig from the Intent's extras and
 * normalizes them. showKeypad and switchKeypadType then build or reuse a KeypadBase and register
 * this object as its IKeypadActionListener. Presses return through onKey: control codes drive
 * shift, clear, enter, cancel and keypad switching, and character codes go to handleKeyInput,
 * which encrypts a block, appends it to params.cipherData and adds a masked image or cell to
 * inputLayout. params.cipherData, inputLength and cipherIndicator form shared state that every
 * add, delete and clear must change together, and init must run first because nearly every method
 * reads params and cipher.
 */
package com.quarira.transkey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalleria.license.PrefixStringBuilder;
import com.quarira.transkey.rsa.RsaCipher;
import com.quarira.transkey.sha.HmacUtil;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 보안 가상 키패드(TransKey) 제어 클래스.
 * 키패드 표시, 사용자 입력 수집, 입력 암호화 처리, Intent 결과 반환, 애니메이션, 사운드 담당.
 */
@SuppressLint("AppCompatCustomView")
public class TransKeyCtrl implements View.OnClickListener, IKeypadActionListener {
    /**
     * Used as the hint once input exists and as the tag for several debug log calls.
     */
    public static final String emptyString = "";
    /**
     * Drawable name of the placeholder image that replaces a shown key image when it is masked;
     * the non-custom cursor's dot uses it too. It is static, so every instance shares it.
     */
    public static String defaultImageName = "";
    /**
     * Drawable name that addCursorView draws as the custom cursor when params.cursorCustom is set.
     */
    public static String cursorImageName = "";
    /**
     * Resource-name prefixes that redrawInputImages picks by character class: index 0 for
     * lowercase letters, 1 for uppercase, 2 for digits and for key columns 10 to 20, and 3 for
     * other symbols. Index 4 is not read in this class.
     */
    public static String[] keyNamePrefixes = new String[]{
            HmacUtil.unmaskString(""),
            LicenseManager.decodeString(""),
            HmacUtil.unmaskString(""),
            LicenseManager.decodeString(""),
            HmacUtil.unmaskString("")};

    /**
     * Debug log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper; the
     * constructor must therefore run on a looper thread such as the UI thread. It schedules
     * cursorRunnable for delayed masking.
     */
    public final Handler handler = new Handler();
    /**
     * Exposed to collaborators through getCtrlHandlerOf.
     */
    public final CtrlHandler ctrlHandler = new CtrlHandler(this);
    /**
     * addCursorView creates WRAP_CONTENT cursor layout params only on the first custom-cursor draw
     * and reuses cursorLayoutParams after that; it clears this flag after every draw.
     */
    public boolean firstCursorDraw = true;
    /**
     * Set to inputLayout's height during a scaled custom-cursor draw, and used as the cursor
     * height when the computed height rounds to 0.
     */
    public int cursorHeight = 0;
    /**
     * Resource name of the most recent key image. showPopup uses it for the bubble glyph and the
     * preview image is looked up as naviImagePrefix plus this name, so control keys, which leave
     * it unchanged, reuse the previous character's image.
     */
    public String currentKeyName = "";
    public Context context;
    public FrameLayout keypadContainer;
    public Resources resources;
    public EditText editText;
    public ITransKeyActionListener actionListener;
    public ITransKeyActionListenerEx actionListenerEx;
    public ITransKeyCallbackListener callbackListener;
    public ITransKeyLengthListener lengthListener;
    public LinearLayout inputLayout;
    public HorizontalScrollView scrollView;
    public RelativeLayout relativeLayout;
    /**
     * Holds both configuration and live input state (cipherData, inputLength, cipherIndicator,
     * returnKeypadType), and the keypad views built in switchKeypadType receive the same object.
     */
    public KeypadConfig params;
    public ImageButton doneButton;
    /**
     * Derives and holds the secure key used for every block encryption, for decryption in
     * redrawInputImages and for the hashes in putResultExtras.
     */
    public TransKeyCipher cipher;
    public KeypadBase keypadView;

    /**
     * Sticky shift state, used only when params.shiftToggleEnabled is set. While it is false,
     * handleKeyInput drops from shifted type 6 or 8 back to 5 or 7 after one character, which
     * makes shift one-shot.
     */
    public boolean shifted = false;

    /**
     * The EditText's own pixel text size, captured before setTextSizeFromString replaces it;
     * CharCell and MaskedCell sizes are derived from it.
     */
    public float textSize;

    public View parentView;
    /**
     * scaledDensity, which includes the user's font scale. It converts keypadWidth and the cursor
     * sizes to pixels and gives the 3-unit right margin of text cells.
     */
    public float density;
    /**
     * A single Toast kept for the max-length message, so repeated presses update its text instead
     * of stacking new toasts.
     */
    public Toast toast = null;
    public ImageView previewImage;
    /**
     * Gate read by onKey and onDrawPopup. animateSlideDown turns it off, so presses made while the
     * keypad hides are ignored; showKeypad and switchKeypadType turn it back on.
     */
    public boolean touchEnabled = false;
    /**
     * Prefix for preview-image resource names; empty means the preview uses the same name as the
     * key image.
     */
    public String naviImagePrefix = "";
    /**
     * The next five drawables are loaded by loadKeyDrawables for showPopup: keyBackground
     * highlights type-4 keys, the three bubble drawables are picked by key position, and
     * popupDrawable backs the animated popup.
     */
    public Drawable keyBackground;
    public Drawable defaultDrawable;
    public Drawable otherDrawable;
    public Drawable specialKeyDrawable;
    public Drawable popupDrawable;
    public Animation animation;
    /**
     * Animation resource id resolved in loadKeyDrawables; showPopup loads a fresh animation from
     * it on each press.
     */
    public int animationResId;

    /**
     * Last requested keypad type; showKeypad_changeOrientation rebuilds with it.
     */
    public int currentKeypadType;
    /**
     * Position reported to actionListenerEx: incremented for each accepted character, decremented
     * on delete, reset to 0 on clear, and seeded by showKeypad(type, startIndex).
     */
    public int currentIndex = 0;
    /**
     * Set by the -1 key and consumed by switchKeypadType, which either reshuffles the current view
     * or builds a rearranged one and then resets the flag.
     */
    public boolean pendingRearrange = false;

    /**
     * Subtracted from a key's screen Y in showPopup when popups are placed in relativeLayout.
     */
    public int statusBarHeight = 0;
    /**
     * When non-zero, showPopup draws nothing for keypad type 4.
     */
    public int heightOnKeypress = 0;
    /**
     * License status from initFromIntent; a negative value makes switchKeypadType cancel instead
     * of showing any keypad.
     */
    public int initResult = 0;
    public Window window = null;
    public boolean minLengthCallbackOnly = false;
    public boolean useMaxLengthCallback = false;
    /**
     * Pushed to TransKeyUtils before every keypad build, so a value set by setReArrangeKeypad
     * holds for later switches.
     */
    public boolean reArrange = true;
    public SoundPool soundPool;
    public int soundId;
    public boolean needsReset = false;
    public int lastCount = 0;
    /**
     * Scale captured the first time an image is sized. Later images keep that size even after a
     * keypad switch changes scale; if scale is still 0 at that moment, the capture is retried on
     * the next image.
     */
    public float baseScale = 0.0F;
    /**
     * keypadView.getScaleRate(), refreshed on every switchKeypadType; input images and text cells
     * are multiplied by it.
     */
    public float scale = 0.0F;

    /**
     * Cursor layout params kept between draws so a custom cursor keeps the params made on its
     * first draw.
     */
    public LinearLayout.LayoutParams cursorLayoutParams;
    public final String emptyValue = "";
    /**
     * finishWithResult and its callers pass these values as the literals 0 (cancel) and 1 (done).
     */
    public final int resultCancel = 0;
    public final int resultDone = 1;

    /**
     * Posted after the auto-hide delay. refreshKeyImages swaps the last shown key image for the
     * placeholder in display modes 2 and 4 and clears popup views.
     */
    public final Runnable cursorRunnable = () -> refreshKeyImages();

    /**
     * The context must resolve to an Activity through unwrapActivity, because the window is read
     * at once.
     */
    public TransKeyCtrl(Context context) {
        this.context = context;
        this.resources = context.getResources();
        window = TransKeyUtils.unwrapActivity(this.context).getWindow();
        density = context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Static accessors for helper classes that hold a controller reference, such as the retry
     * thread and the cell views.
     */
    public static void callAddCursorView(TransKeyCtrl ctrl, LinearLayout layout, Context context) {
        ctrl.addCursorView(layout, context);
    }

    public static boolean callRemoveCursorView(TransKeyCtrl ctrl, LinearLayout layout) {
        return ctrl.removeCursorView(layout);
    }

    public static Context getContextOf(TransKeyCtrl ctrl) {
        return ctrl.context;
    }

    public static EditText getEditTextOf(TransKeyCtrl ctrl) {
        return ctrl.editText;
    }

    public static LinearLayout getInputLayoutOf(TransKeyCtrl ctrl) {
        return ctrl.inputLayout;
    }

    public static CtrlHandler getCtrlHandlerOf(TransKeyCtrl ctrl) {
        return ctrl.ctrlHandler;
    }

    public static KeypadBase getKeypadViewOf(TransKeyCtrl ctrl) {
        return ctrl.keypadView;
    }

    public static void callScrollToEnd(TransKeyCtrl ctrl) {
        ctrl.scrollToEnd();
    }

    /**
     * Sets previewImage first, because the overload it delegates to never assigns it.
     */
    public void init(Intent i, int keyContainerId, int editTextId, int scrollViewId, int inputLayoutId, int doneButtonId, int relativeLayoutId, int previewId) {
        Activity host = TransKeyUtils.unwrapActivity(this.context);
        this.previewImage = host.findViewById(previewId);
        this.init(i, keyContainerId, editTextId, scrollViewId, inputLayoutId, doneButtonId, relativeLayoutId);
    }

    /**
     * Resolves each view by id in the host activity. An id that is not found yields null, and the
     * editText, inputLayout, scrollView and doneButton paths check for null before use.
     */
    public void init(Intent i, int keyContainerId, int editTextId, int scrollViewId, int inputLayoutId, int doneButtonId, int relativeLayoutId) {
        Activity host = TransKeyUtils.unwrapActivity(this.context);
        FrameLayout keyContainer = host.findViewById(keyContainerId);
        EditText editText = host.findViewById(editTextId);
        HorizontalScrollView scrollView = host.findViewById(scrollViewId);
        LinearLayout inputLayout = host.findViewById(inputLayoutId);
        ImageButton doneButton = host.findViewById(doneButtonId);
        RelativeLayout relativeLayout = host.findViewById(relativeLayoutId);

        this.init(i, keyContainer, editText, scrollView, inputLayout, doneButton, relativeLayout);
    }

    /**
     * Stores the views and then runs initFromIntent, which reads editText, doneButton and
     * scrollView, so the assignments must come first.
     */
    public void init(Intent i, FrameLayout keyContainer, EditText editText, HorizontalScrollView scrollView, LinearLayout inputLayout, ImageButton doneButton, RelativeLayout relativeLayout) {
        this.keypadContainer = keyContainer;
        this.editText = editText;
        this.inputLayout = inputLayout;
        // Gives the input row and the scroll view accessibility descriptions taken from fixed
        // strings.
        if (this.inputLayout != null) {
            this.inputLayout.setContentDescription(HmacUtil.unmaskString(""));
        }
        this.scrollView = scrollView;
        if (this.scrollView != null) {
            this.scrollView.setContentDescription(LicenseManager.decodeString(""));
        }
        this.relativeLayout = relativeLayout;
        this.doneButton = doneButton;
        this.initFromIntent(i);
    }

    public void init(Intent i, FrameLayout keyContainer, EditText editText, HorizontalScrollView scrollView, LinearLayout inputLayout, ImageButton doneButton, RelativeLayout relativeLayout, ImageView previewImage) {
        this.previewImage = previewImage;
        this.init(i, keyContainer, editText, scrollView, inputLayout, doneButton, relativeLayout);
    }

    /**
     * Minimal setup with only the keypad container: editText, inputLayout and the other input
     * views stay null, so no entered characters are displayed and only the keypad and its result
     * Intent are active.
     */
    public void init(Intent i, FrameLayout keyContainer, RelativeLayout relativeLayout) {
        this.keypadContainer = keyContainer;
        this.initFromIntent(i);
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.actionListener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
        this.actionListenerEx = listener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener listener) {
        this.callbackListener = listener;
    }

    public void setTransKeyListenerLength(ITransKeyLengthListener listener) {
        this.lengthListener = listener;
    }

    /**
     * Must run before any keypad is shown: it creates cipher and params, normalizes the
     * configuration, wipes earlier input and reads the license status that switchKeypadType
     * checks.
     */
    @SuppressLint("ObsoleteSdkInt")
    public final void initFromIntent(Intent i) {
        // Marks all five pressedFlags as set on every (re)initialization.
        this.setAllFlags(true);

        if (editText != null) {
            // setEditLayoutContentDescription writes the input summary to this parent for
            // accessibility.
            this.parentView = (View) this.editText.getParent();
        }

        // getIdentifier returns 0 for a missing resource, so the height stays 0 unless the
        // dimension exists.
        int resId = context.getResources().getIdentifier(LicenseManager.decodeString(""), HmacUtil.unmaskString(""), LicenseManager.decodeString(""));
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }

        // The cipher is built from a string extra, and its key is then derived by PBKDF from three
        // byte-array extras and an int extra, whose default is 0.
        cipher = new TransKeyCipher(i.getStringExtra(""));
        cipher.setSecureKeyWithPBKDF(
                i.getByteArrayExtra(""),
                i.getByteArrayExtra(""),
                i.getByteArrayExtra(""),
                i.getIntExtra("", 0));

        // Built from the whole extras Bundle. The checks below force sane values: maxLength 0 or
        // less becomes 16, a negative minLength becomes 0, a displayMode outside 0 to 4 becomes 0
        // and a null extraString becomes empty.
        params = new KeypadConfig(i.getExtras());
        useMaxLengthCallback = params.useMaxLengthCallback;
        minLengthCallbackOnly = params.minLengthCallbackOnly;

        if (params.maxLength <= 0) {
            params.maxLength = 16;
        }

        if (params.minLength < 0) {
            params.minLength = 0;
        }

        if (params.displayMode != 0 && params.displayMode != 1
                && params.displayMode != 2 && params.displayMode != 3
                && params.displayMode != 4) {
            params.displayMode = 0;
        }

        if (params.extraString == null) {
            params.extraString = "";
        }

        // Any value other than 1 turns the device-key extras in putResultExtras off.
        params.deviceKeyMode = i.getIntExtra("", 0);
        if (params.deviceKeyMode != 1) {
            params.deviceKeyMode = 0;
        }

        // Converts these sizes with scaledDensity; for example a cursorWidth of 2 at density 3.0
        // becomes 6 px. params is rebuilt on each call, so values are never converted twice.
        params.keypadWidth = (int) (params.keypadWidth * density);
        params.cursorWidth = (int) (params.cursorWidth * density);
        params.cursorHeight = (int) (params.cursorHeight * density);
        // The percentage by which images and cells shrink; 40 draws them at 60% of intrinsic size
        // times scale. Values outside 30 to 100 are reset to 30, not to the default of 40.
        params.keyScalePercent = i.getIntExtra("", 40);

        if (params.keyScalePercent < 30 || params.keyScalePercent > 100) {
            params.keyScalePercent = 30;
        }

        if (doneButton != null) {
            doneButton.setOnClickListener(this);
        }

        // Without a done button, the button is removed from layout and the scroll view gets 8 dp
        // side margins to take its place.
        if (!params.useDoneButton) {
            if (doneButton != null) doneButton.setVisibility(View.GONE);
            if (scrollView != null) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, context.getResources().getDisplayMetrics());
                mp.setMargins(px, 0, px, 0);
            }
        }

        // Requires params to exist; it resets cipherData, inputLength and cipherIndicator and
        // empties inputLayout.
        this.clearAllData();

        int val;
        // The original text size is saved before the configured size is applied, and any text
        // already in the field is deleted, so only keypad input is shown.
        if (editText != null) {
            textSize = editText.getTextSize();
            Utils.setTextSizeFromString(editText, params.textSizeString);
            editText.setHintTextColor(Color.GRAY);

            Editable text = editText.getText();
            val = text.length();
            if (val > 0) {
                text.delete(0, val);
            }
        }

        // A theme id matching any of the five full-screen system themes forces params.fullScreen;
        // getThemeId returns 0 on failure, which matches none of them.
        @SuppressWarnings("deprecation")
        int theme = getThemeId();

        if (theme == android.R.style.Theme_Black_NoTitleBar_Fullscreen
                || theme == android.R.style.Theme_NoTitleBar_Fullscreen
                || theme == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                || theme == android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen
                || theme == android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
            params.fullScreen = true;
        }

        if (params.cipherIndicator.length() > 0) {
            if (params.displayMode == 0 || params.displayMode == 2
                    || params.displayMode == 4 || params.displayMode == 3) {
                this.redrawInputImages();
            } else {
                addCharCells();
            }
        }

        // Both the keypad and its container stay invisible until showKeypad runs.
        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }

        if (keypadContainer != null) {
            keypadContainer.setVisibility(View.INVISIBLE);
        }

        // playKeySound checks the same flag, so soundPool is never touched when it was not created
        // here.
        if (params.soundEnabled) {
            loadSound(context);
        }

        // Stored for switchKeypadType, which refuses to show any keypad while this is negative.
        initResult = new LicenseManager(context.getApplicationContext(), params.licenseOption).checkStatus();

        // FLAG_SECURE stops the host window's content from appearing in screenshots or on
        // non-secure displays.
        if (params != null && params.secureAlertLog) {
            TransKeyUtils.unwrapActivity(context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            DebugLog.info("", HmacUtil.unmaskString(""));
        } else {
            DebugLog.info("", LicenseManager.decodeString(""));
        }

        setEditLayoutContentDescription();
    }

    /**
     * Calls a no-argument Context method by reflection and expects an Integer back. Any failure,
     * including a missing method or a failed cast, logs the stack trace and returns 0.
     */
    @SuppressWarnings("deprecation")
    public final int getThemeId() {
        try {
            Method method = Context.class.getMethod(HmacUtil.unmaskString(""), (Class[]) null);
            method.setAccessible(true);
            return (Integer) method.invoke(context, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks the framework action bar first, then, if a class loads by name, the support action
     * bar through an AppCompatActivity cast. ClassNotFoundException or ClassCastException are
     * swallowed, and the method falls through to false.
     */
    public final boolean isActionBarShowing() {
        try {
            if (TransKeyUtils.unwrapActivity(context).getActionBar() != null
                    && TransKeyUtils.unwrapActivity(context).getActionBar().isShowing()) {
                return true;
            }
        } catch (Exception ignored) {
        }
        try {
            Class.forName(LicenseManager.decodeString(""));
            if (((AppCompatActivity) context).getSupportActionBar() != null
                    && ((AppCompatActivity) context).getSupportActionBar().isShowing()) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Does nothing when slide animation is off or the layout is meant to stay visible. Otherwise
     * it re-enables touch and slides the view up from one full own-height below its place over 300
     * ms.
     */
    public final void animateSlideUp(ViewGroup layout) {
        if (params == null || !params.animateSlide || params.keepLayoutVisible) {
            return;
        }
        setOnTouchEnable(true);
        AnimationSet set = new AnimationSet(true);
        Animation animTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animTop.setDuration(300);
        set.addAnimation(animTop);
        layout.startAnimation(set);
    }


    public final void vibrateOnKey() {
        if (params.vibrateEnabled) {
            Utils.vibrate(context, params.vibrateDuration, params.vibrateStrength);
        }
    }

    public final int getHeightOnKeypress() {
        return heightOnKeypress;
    }

    /**
     * Sound plays only in normal ringer mode, so silent and vibrate modes stay quiet. A soundId of
     * 0 means the sound resource was not found. play uses full volume on both channels, priority
     * 0, no loop and rate 1.
     */
    public final void playKeySound() {
        if (!params.soundEnabled) {
            return;
        }
        AudioManager audioMgr = (AudioManager) context.getSystemService(LicenseManager.decodeString(""));
        int ringerMode = audioMgr.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            DebugLog.debug(HmacUtil.unmaskString(""), LicenseManager.decodeString(""));
            if (soundId != 0) {
                soundPool.play(soundId, 1, 1, 0, 0, 1);
            }
        }
    }

    /**
     * Keypad types 5/6 and 7/8 form unshifted/shifted pairs, and any other type ignores shift.
     * With shiftToggleEnabled, pressing shift on 6 or 8 the first time makes shift sticky and
     * rebuilds the same type; pressing again clears it. For example, on 5: shift goes to 6 with
     * shifted still false, so after one letter handleKeyInput drops back to 5.
     */
    public final void toggleShift() {
        int currentType = keypadView.keyPadType;
        switch (currentType) {
            case 5:
                switchKeypadType(6);
                return;
            case 6:
                if (params.shiftToggleEnabled) {
                    if (!shifted) {
                        shifted = true;
                        params.shiftedState = true;
                        switchKeypadType(6);
                    } else {
                        shifted = false;
                        params.shiftedState = false;
                        switchKeypadType(5);
                    }
                } else {
                    switchKeypadType(5);
                }
                return;
            case 7:
                switchKeypadType(8);
                return;
            case 8:
                if (params.shiftToggleEnabled) {
                    if (!shifted) {
                        shifted = true;
                        params.shiftedState = true;
                        switchKeypadType(8);
                    } else {
                        shifted = false;
                        params.shiftedState = false;
                        switchKeypadType(7);
                    }
                } else {
                    switchKeypadType(7);
                }
                return;
        }
    }

    /**
     * Loops to 5, matching the length of pressedFlags. Field initializers run before the
     * constructor body, so the array exists before initFromIntent first calls this.
     */
    public final void setAllFlags(boolean value) {
        for (int n = 0; n < 5; n++)
            pressedFlags[n] = value;
    }

    public boolean[] pressedFlags = new boolean[5];

    /**
     * Order matters: clearAllData empties inputLayout and the stored data before switchKeypadType
     * builds the view, and resumeCursor runs last so the cursor becomes the only child of
     * inputLayout.
     */
    @SuppressLint("NewApi")
    public void showKeypad(int keypadType) {
        this.clearKeyViews();

        setOnTouchEnable(true);
        currentKeypadType = keypadType;

        // A key is generated only when the Intent-derived one is missing or empty.
        byte[] secureKey = cipher.getSecureKey();
        if (secureKey == null || secureKey.length == 0) {
            cipher.generateSecureKey();
        }

        if (keypadContainer != null) {
            animateSlideUp(keypadContainer);
            keypadContainer.setVisibility(View.VISIBLE);
        }

        if (keypadView != null) {
            keypadView.setVisibility(View.VISIBLE);
        }

        this.clearAllData();
        this.switchKeypadType(keypadType);
        this.updateEditState();
        this.resumeCursor();
    }

    /**
     * clearAllData does not reset currentIndex, so the start index set here survives into the
     * first input callback.
     */
    @SuppressLint("NewApi")
    public void showKeypad(int keypadType, int startIndex) {
        currentIndex = startIndex;
        showKeypad(keypadType);
    }

    /**
     * The hint shows only while nothing is entered. The done button appears once at least one
     * character exists and showDoneButton is set. updateKeyClickable runs only while room remains,
     * where it always restores clickability.
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    public final void updateEditState() {
        if (editText != null) {
            editText.setContentDescription(params.hint);
            editText.setHint(params.inputLength == 0 ? params.hint : emptyString);
        }
        if (doneButton != null) {
            doneButton.setVisibility(params.inputLength > 0 && params.showDoneButton
                    ? View.VISIBLE : View.INVISIBLE);
        }
        if (params.maxLength > params.inputLength) {
            this.updateKeyClickable();
        }
    }

    @Deprecated
    public void setReArrangeKeapad(boolean value) {
        this.setReArrangeKeypad(value);
    }

    public void setReArrangeKeypad(boolean value) {
        reArrange = value;
        TransKeyUtils.setReArrangeKeypad(context, value);
    }

    /**
     * A null argument leaves the current state unchanged.
     */
    public void setOnTouchEnable(Boolean enable) {
        if (enable != null) {
            touchEnabled = enable;
        }
    }

    /**
     * The clickable view is turned off only when input has reached maxLength and the keypad is not
     * type 4.
     */
    public final void updateKeyClickable() {
        if (keypadView == null || params == null) {
            return;
        }

        View clickableView = keypadView.getClickableView();
        if (clickableView != null) {
            boolean clickable = true;
            if (keypadView.keyPadType != 4 && params.maxLength == params.inputLength) {
                clickable = false;
            }
            clickableView.setClickable(clickable);
        }
    }

    public final boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Popup views are cleared even when the key is null or input is full, so no stale bubble stays
     * on screen; a new popup is drawn only while room remains.
     */
    @Override
    public void onDrawPopup(KeyButton key) {
        if (!isTouchEnabled())
            return;

        this.clearKeyViews();

        if (key == null || params.maxLength <= params.inputLength) {
            return;
        }

        this.showPopup(key);
    }

    /**
     * Places a press popup relative to the layout it is added to, which is
     * keypadView.keyContainer. That container is relativeLayout when useParentLocation is set,
     * otherwise the keypad's own container measured from keypadAnchor.
     */
    @SuppressWarnings("deprecation")
    public final void showPopup(KeyButton key) {
        int keyCode = key.keyCode;
        // Negative codes are control keys; they leave currentKeyName unchanged, so a bubble for
        // them shows the previous character's glyph.
        if (keyCode >= 0) {
            currentKeyName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
        }

        if (heightOnKeypress != 0 && keypadView.keyPadType == 4) {
            return;
        }

        int[] keyLocation = new int[2];
        key.getLocationOnScreen(keyLocation);

        int[] anchorLocation = new int[2];
        if (params.useParentLocation) {
            relativeLayout.getLocationOnScreen(anchorLocation);
        } else {
            keypadView.keypadAnchor.getLocationOnScreen(anchorLocation);
        }

        // Example: key at screen (300, 1500) and anchor at (0, 1200) gives relX 300 and relY 300.
        // With useParentLocation, Y is measured from below the status bar instead of from the
        // anchor.
        int relX = keyLocation[0] - anchorLocation[0];
        int relY = keyLocation[1] - (params.useParentLocation ? statusBarHeight : anchorLocation[1]);

        // getWidth and getHeight ignore View scaling, so they are multiplied by the keypad's scale
        // to match what is on screen.
        int width = (int) (keypadView.getScaleX() * key.getWidth());
        int height = (int) (keypadView.getScaleY() * key.getHeight());

        if (params.animatedPopup) {
            // A square of side min(width, height), centred on the key. For a 120x80 key the side
            // is 80, cx 60 and r 40, giving margins of relX+20 and relY+0.
            int diameter = Math.min(width, height);
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(diameter, diameter);

            int cx = width / 2;
            int cy = height / 2;
            int r = diameter / 2;
            params.setMargins(cx - r + relX, cy - r + relY, 0, 0);

            View popupView = new View(context);
            popupView.setBackground(popupDrawable);
            keypadView.keyContainer.addView(popupView, params);

            Animation anim = AnimationUtils.loadAnimation(context, animationResId);
            anim.setFillAfter(true);
            popupView.startAnimation(anim);
        } else if (params.popupColors != null) {
            int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            int idx = uiMode == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
            key.setColorFilter(new PorterDuffColorFilter(params.popupColors[idx], PorterDuff.Mode.SRC_ATOP));
        } else if (keypadView.keyPadType == 4) {
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(relX, relY, 0, 0);

            View popupView = new View(context);
            popupView.setBackground(keyBackground);
            keypadView.keyContainer.addView(popupView, params);
        } else {
            // The bubble is 62.5% wider than the key and 2x (portrait, non-compact) or 3.3x tall,
            // raised by 70% of its height. Example: an 80x100 key in portrait gives extraWidth 50,
            // a 130x200 bubble and relY lowered by 140.
            int extraWidth = (int) (width * 0.625);
            int bubbleWidth = width + extraWidth;

            boolean tallBubble = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                    && !keypadView.isCompactLayout();
            int bubbleHeight = (int) (height * (tallBubble ? 2.0 : 3.3));
            relY = (int) (relY - 0.7 * bubbleHeight);

            Drawable drawable;
            // Position 0 keeps the left edge so the bubble grows rightward; position 10 shifts
            // left by the whole extra width; all others shift left by half of it (25 in the
            // example) to stay centred.
            switch (key.keyPosition) {
                case 0:
                    drawable = defaultDrawable;
                    break;
                case 10:
                    drawable = specialKeyDrawable;
                    relX = relX - extraWidth;
                    break;
                default:
                    drawable = otherDrawable;
                    relX = relX - (extraWidth / 2);
                    break;
            }

            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(bubbleWidth, bubbleHeight);
            params.setMargins(relX, relY, 0, 0);
            View bubbleView = new View(context);
            bubbleView.setBackground(drawable);
            keypadView.keyContainer.addView(bubbleView, params);

            int innerWidth;
            int innerHeight;
            double topRatio;

            // The glyph box is 40%x25% of the bubble in landscape or compact layout, otherwise
            // 70%x30%. Only a fraction of the vertical centring gap is used as top offset. Example
            // portrait 130x200: glyph 91x60, innerLeft 19, innerTop 70, top offset 14.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    || keypadView.isCompactLayout()) {
                innerWidth = (int) (bubbleWidth * 0.4);
                innerHeight = (int) (bubbleHeight * 0.25);
                topRatio = 0.4;
                // relX already positioned the bubble, so these shifts move only the glyph, by a
                // quarter of extraWidth, left for position 0 and right for position 10.
                if (key.keyPosition == 0) {
                    relX = relX - (extraWidth / 4);
                } else if (key.keyPosition == 10) {
                    relX = relX + (extraWidth / 4);
                }
            } else {
                innerWidth = (int) (bubbleWidth * 0.7);
                innerHeight = (int) (bubbleHeight * 0.3);
                topRatio = 0.2;
            }

            int innerLeft = (bubbleWidth - innerWidth) / 2;
            int innerTop = (bubbleHeight - innerHeight) / 2;
            ViewGroup.MarginLayoutParams innerParams = new RelativeLayout.LayoutParams(innerWidth, innerHeight);
            innerParams.setMargins(relX + innerLeft, relY + (int) (topRatio * innerTop), 0, 0);
            View innerView = new Button(context);
            // The glyph is the drawable named by currentKeyName; getIdentifier returns 0 when it
            // is missing.
            int keyId = resources.getIdentifier(currentKeyName, HmacUtil.unmaskString(""), context.getPackageName());
            innerView.setBackground(resources.getDrawable(keyId));

            keypadView.keyContainer.addView(innerView, innerParams);
        }
    }

    /**
     * Removes every child of keyContainer, so each popup, highlight and bubble goes at once. When
     * switchKeypadType points keyContainer at relativeLayout, that layout is emptied as well.
     */
    public final void clearKeyViews() {
        if (keypadView != null) {
            ViewGroup keyContainer = keypadView.keyContainer;
            if (keyContainer != null) {
                keyContainer.removeAllViews();
            }
        }
    }

    /**
     * Acts only when actionListener is set. A tap on doneButton wipes the entry, resets the cursor
     * and hint, and notifies listeners with input(2) and the new length, the same as the
     * clear-on-enter path in onKey.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            if (doneButton != null && v.getId() == doneButton.getId()) {
                if (previewImage != null) {
                    previewImage.setImageDrawable(null);
                }

                if (toast != null) {
                    toast.cancel();
                }
                // Cancels any pending masking, so it cannot act on the freshly emptied layout.
                handler.removeCallbacks(cursorRunnable);
                this.clearAllData();
                this.resumeCursor();
                this.updateEditState();

                if (actionListenerEx != null) {
                    currentIndex = 0;
                    actionListenerEx.input(2);
                }

                if (lengthListener != null) {
                    lengthListener.onLengthChanged(params.inputLength);
                }
            }
        }
    }

    /**
     * Entry point for every key release from the keypad view. Presses are ignored while touch is
     * disabled, and code -9 is dropped before any sound or vibration.
     */
    @Override
    public void onKey(KeyButton key) {
        if (!isTouchEnabled())
            return;

        if (key.keyCode == -9) {
            return;
        }

        playKeySound();
        vibrateOnKey();
        // Removes the popupColors tint that showPopup may have applied to this key.
        key.clearColorFilter();

        // Codes handled here: -8 delete, -6 shift, -5 enter, -10 cancel, -1 rearrange or switch
        // letter group, -2 secure notice or switch to type 9, -3 return from type 9. Every other
        // code is a character.
        switch (key.keyCode) {
            case -8:
                this.deleteLastChar();
                if (actionListenerEx != null) {
                    currentIndex--;
                    actionListenerEx.input(1);
                }

                if (lengthListener != null) {
                    lengthListener.onLengthChanged(params.inputLength);
                }

                this.setEditLayoutContentDescription();
                break;
            case -6:
                toggleShift();
                break;
            // With clearOnEnter, enter wipes the input and notifies input(2) instead of finishing,
            // and returns before the max-length check at the end.
            case -5:
                if (params.clearOnEnter) {
                    if (previewImage != null) {
                        previewImage.setImageDrawable(null);
                    }

                    if (toast != null) {
                        toast.cancel();
                    }
                    handler.removeCallbacks(cursorRunnable);
                    this.clearAllData();
                    this.resumeCursor();
                    this.updateEditState();

                    if (actionListenerEx != null) {
                        currentIndex = 0;
                        actionListenerEx.input(2);
                    }

                    if (lengthListener != null) {
                        lengthListener.onLengthChanged(params.inputLength);
                    }

                    this.setEditLayoutContentDescription();
                    return;
                }
                // Below minLength, either a dialog is shown or, with minLengthCallbackOnly, the
                // callback fires. When callback-only is set but no listener exists, the method
                // returns without finishing.
                if (params.minLength > 0 && params.inputLength < params.minLength) {
                    if (!minLengthCallbackOnly) {
                        this.showAlertDialog();
                        return;
                    }
                    if (null != callbackListener) {
                        callbackListener.minTextSizeCallback();
                        return;
                    }
                } else {
                    if (params.cursorEnabled) {
                        removeCursorView(inputLayout);
                    }
                    this.finishWithResult(1, null);
                }
                return;
            case -10:
                if (params.cursorEnabled) {
                    removeCursorView(inputLayout);
                }
                this.finishWithResult(0, null);
                return;
            // Without rearrangeOnSwitch, the same type is requested again, and switchKeypadType
            // sees pendingRearrange and reshuffles the existing view. With it, the keypad toggles
            // between groups 5/6 and 7/8, and the new view is built with rearranged keys.
            case -1:
                pendingRearrange = true;
                if (!params.rearrangeOnSwitch) {
                    this.switchKeypadType(keypadView.keyPadType);
                } else {
                    switch (keypadView.keyPadType) {
                        case 5:
                        case 6:
                            this.switchKeypadType(7);
                            break;
                        case 7:
                        case 8:
                            this.switchKeypadType(5);
                            break;
                    }
                }
                break;
            // With secureAlert, a dialog appears, using dialogTitle as the title when set and
            // otherwise the message. If not, the current type is saved in returnKeypadType and
            // type 9 is shown; pressing -2 on type 9 does nothing.
            case -2:
                if (params.secureAlert) {
                    String title = HmacUtil.unmaskString("");
                    if (params.customAlertMessage != null && params.customAlertMessage.length() > 0) {
                        title = params.customAlertMessage;
                    }
                    String positiveLabel = LicenseManager.decodeString("");
                    switch (params.alertType) {
                        case 0:
                            positiveLabel = LicenseManager.decodeString("");
                            break;
                        case 2:
                            positiveLabel = HmacUtil.unmaskString("");
                            break;
                    }

                    if (params.dialogTitle.length() > 0) {
                        new TransKeyAlertDialog(context)
                                .setTitle(params.dialogTitle)
                                .setMessage(title)
                                .setPositiveButton(positiveLabel, TransKeyCtrl::dismissSecureDialog)
                                .show();
                    } else {
                        new TransKeyAlertDialog(context)
                                .setTitle(title)
                                .setPositiveButton(positiveLabel, TransKeyCtrl::dismissSecureTitleDialog)
                                .show();
                    }
                } else {
                    int type = keypadView.keyPadType;
                    if (type != 9) {
                        params.returnKeypadType = type;
                        this.switchKeypadType(9);
                    }
                }
                break;
            // Returns to the type saved by -2; 0 means none was saved and falls back to 5.
            case -3:
                if (params.returnKeypadType == 0) {
                    params.returnKeypadType = 5;
                }
                this.switchKeypadType(params.returnKeypadType);
                break;
            // -4 is dropped entirely when ignoreSpecialKey is set. Listeners are notified only
            // when handleKeyInput returns true, and an accepted control-like negative code also
            // returns true without storing anything.
            default:
                if (params.ignoreSpecialKey && key.keyCode == -4) {
                    return;
                }

                if (this.handleKeyInput(key)) {
                    if (actionListenerEx != null) {
                        currentIndex++;
                        actionListenerEx.input(0);
                    }

                    if (lengthListener != null) {
                        lengthListener.onLengthChanged(params.inputLength);
                    }
                }

                this.setEditLayoutContentDescription();
        }

        // Runs after every branch that did not return. With clearOnEnter, reaching exactly
        // maxLength finishes at once as done.
        this.updateEditState();

        if (params.clearOnEnter
                && params.maxLength == params.inputLength) {
            if (params.cursorEnabled) {
                removeCursorView(inputLayout);
            }
            this.finishWithResult(1, null);
        }
    }

    /**
     * Only codes 0 and up, and -4, are stored; any other code falls through and returns true.
     * Returning false means nothing was stored: input was full, or encryption failed.
     */
    public final boolean handleKeyInput(KeyButton key) throws NullPointerException {
        int keyCode;
        DebugLog.debug(tag, HmacUtil.unmaskString(""));

        keyCode = key.keyCode;
        if ((keyCode >= 0) || (keyCode == -4)) {
            // At maxLength, a null or empty message rejects silently. Otherwise a toast or, with
            // useMaxLengthCallback, the callback reports it, and popups are cleared.
            if (params.inputLength >= params.maxLength) {
                if (params.maxLengthMessage == null)
                    return false;

                if (params.maxLengthMessage.length() == 0)
                    return false;

                if (!useMaxLengthCallback) {
                    if (toast != null) {
                        toast.setText(params.maxLengthMessage);
                    } else {
                        toast = Toast.makeText(context, params.maxLengthMessage, Toast.LENGTH_LONG);
                    }
                    // The toast is raised above centre by a tenth of the keypad's height.
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -keypadView.keypadInfo.height / 10);
                    toast.show();
                } else {
                    if (null != callbackListener) callbackListener.maxTextSizeCallback();
                }

                this.clearKeyViews();

                return false;
            }

            // Plain block layout: byte 0 is keypad type + 1 and byte 1 is key code + 1; for
            // example type 5, code 3 gives {6, 4, ...}. The remaining 14 bytes are random when
            // randomPadding is set, otherwise zero.
            byte[] raw = new byte[16];
            raw[0] = (byte) (keypadView.keyPadType + 1);
            raw[1] = (byte) (keyCode + 1);

            if (params.randomPadding) {
                RandomSource rng = RandomSource.getInstance();
                byte[] dummy = new byte[14];
                rng.nextBytes(dummy);
                System.arraycopy(dummy, 0, raw, 2, 14);
            }

            // -4 always encodes as {6, 37}, whatever the current keypad type.
            if (key.keyCode == -4) {
                raw[0] = 6;
                raw[1] = 37;
            }

            try {
                byte[] enc = cipher.encryptData(raw, raw.length);
                // cipherData grows by one block per character. For example, with inputLength 2 a
                // 48-byte array receives the existing 32 bytes and then the new block. The sizing
                // assumes a 16-byte encrypted block, keeping cipherData.length equal to
                // inputLength * 16.
                if (params.inputLength > 0) {
                    byte[] merged = new byte[(params.inputLength + 1) * 16];
                    System.arraycopy(params.cipherData, 0, merged, 0, params.cipherData.length);
                    System.arraycopy(enc, 0, merged, params.cipherData.length, enc.length);
                    params.cipherData = merged;
                } else {
                    params.cipherData = enc;
                }
                params.inputLength++;
            } catch (Exception ex) {
                this.finishWithResult(1, ex.getMessage());
                DebugLog.debug(LicenseManager.decodeString(""), Arrays.toString(ex.getStackTrace()));
                return false;
            }

            // The indicator gains a random printable char (33 plus nextInt(93)) rather than the
            // typed one. Other methods use only its length, as a test for whether there is input.
            char displayChar = randomChar(key.keyCode);
            params.cipherIndicator = params.cipherIndicator + displayChar;

            int mode = params.displayMode;
            // Modes 0, 2, 3 and 4 show key images; mode 1 shows a masked text cell.
            if (mode == 0 || mode == 2 || mode == 4 || mode == 3) {
                this.addKeyImage(key);
            } else {
                this.addMaskedCell(key);
            }
            // One-shot shift: after a character on shifted type 6 or 8 without sticky shift, the
            // keypad returns to 5 or 7.
            if (params.shiftToggleEnabled && !shifted) {
                int type = keypadView.keyPadType;
                if (type == 6) {
                    this.switchKeypadType(5);
                } else if (type == 8) {
                    this.switchKeypadType(7);
                }
            }
        }
        return true;
    }

    /**
     * The key code is ignored, so the indicator character never reflects the key.
     */
    public final char randomChar(int keyCode) {
        return (char) (RandomSource.getInstance().nextInt(93) + 33);
    }

    /**
     * Adds one blank CharCell per indicator character, then a cursor if enabled. Text size is
     * textSize × (100 − p)/100 × scale × 0.75; for example 48 px, p 40 and scale 1 give 21.6.
     */
    public final void addCharCells() {
        if (params.cipherIndicator.length() > 0) {
            for (int i = 0; i < params.cipherIndicator.length(); i++) {
                CharCell cell = new CharCell(this, context);
                cell.setText(emptyValue);
                cell.setTextColor(Color.BLACK);

                if (params.keyScalePercent > 0) {
                    cell.setTextSize((float) (textSize * (100 - params.keyScalePercent) / 100.0F * scale * 0.75));
                } else {
                    cell.setTextSize(textSize);
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                lp.rightMargin = (int) (density * 3.0F);
                lp.gravity = Gravity.CENTER;
                cell.setLayoutParams(lp);
                inputLayout.addView(cell);

                // The preview gets the drawable named by emptyValue once per cell.
                int resId = context.getResources().getIdentifier(emptyValue, LicenseManager.decodeString(""), context.getPackageName());
                Drawable bg = context.getResources().getDrawable(resId);

                if (previewImage != null) {
                    previewImage.setImageDrawable(bg);
                    previewImage.setFocusable(false);
                }
            }
            if (params.cursorEnabled) {
                addCursorView(inputLayout, context);
            }
        }
    }

    /**
     * Same effect as refreshKeyImages.
     */
    public final void refreshInputImages() {
        this.refreshKeyImages();
    }

    /**
     * Rebuilds the input row from cipherData, decrypting each 16-byte block to recover keypad type
     * and key column for choosing its image.
     */
    public final void redrawInputImages() {
        byte[] raw = new byte[16];

        if (params.inputLength > 0) {
            for (int n = 0; n < params.inputLength; n++) {
                Drawable bg;
                int mode = params.displayMode;
                // Only the last entered character is shown in these modes; earlier ones use the default image
                if ((mode != 2 && mode != 3 && mode != 4 && mode != 1) || n == params.inputLength - 1) {
                    System.arraycopy(params.cipherData, n * 16, raw, 0, 16);

                    byte[] dec = cipher.decryptData(raw, raw.length);
                    // Reverses the +1 offsets from handleKeyInput: row is the keypad type, col the
                    // key code. Types 4 to 9 index a key table; any other type maps to code 0.
                    int row = dec[0] - 1;
                    byte colByte = dec[1];
                    int col = colByte - 1;

                    int code;
                    switch (row) {
                        case 4:
                            code = TransKeyActivity.keyTable4[col];
                            break;
                        case 5:
                            code = TransKeyActivity.keyTable5[col];
                            break;
                        case 6:
                            code = TransKeyActivity.keyTable6[col];
                            break;
                        case 7:
                            code = TransKeyActivity.keyTable7[col];
                            break;
                        case 8:
                            code = TransKeyActivity.keyTable8[col];
                            break;
                        case 9:
                            code = TransKeyActivity.keyTable9[col];
                            break;
                        default:
                            code = 0;
                    }

                    // DEC_WORD turns the table entry into a character, and its class selects the
                    // prefix.
                    int ch = (char) ByteCodec.DEC_WORD(code);
                    String resName;
                    // Letters use an offset from 'a' or 'A', so 'c' gives prefix 0 + 2 and 'C'
                    // gives prefix 1 + 2. Digits and columns 10 to 20 use prefix 2 + col.
                    // Whitespace uses one fixed name.
                    if (Character.isLowerCase((char) ch)) {
                        ch -= 97;
                        resName = KeyNameBuilder.build(new StringBuilder(), 0, keyNamePrefixes[0], ch);
                    } else if (Character.isUpperCase((char) ch)) {
                        ch -= 65;
                        resName = KeyNameBuilder.build(new StringBuilder(), 0, keyNamePrefixes[1], ch);
                    } else if (Character.isDigit((char) ch)) {
                        resName = KeyNameBuilder.build(new StringBuilder(), 0, keyNamePrefixes[2], col);
                    } else if (Character.isWhitespace((char) ch)) {
                        resName = LicenseManager.decodeString("");
                    } else if (col >= 10 && col < 21) {
                        resName = KeyNameBuilder.build(new StringBuilder(), 0, keyNamePrefixes[2], col);
                    } else {
                        // Columns 21 and up are renumbered to colByte − 12 (col − 11); for example
                        // col 25 becomes 14 under prefix 3.
                        if (col >= 21) {
                            col = colByte - 12;
                        }
                        resName = KeyNameBuilder.build(new StringBuilder(), 0, keyNamePrefixes[3], col);
                    }

                    // Only decrypted (shown) entries update currentKeyName, which the preview
                    // lookup below uses.
                    currentKeyName = resName;
                    int resId = context.getResources().getIdentifier(resName, HmacUtil.unmaskString(""), context.getPackageName());
                    bg = context.getResources().getDrawable(resId);
                } else {
                    // Entries hidden by the display mode get the placeholder image.
                    int resId = context.getResources().getIdentifier(defaultImageName, HmacUtil.unmaskString(""), context.getPackageName());
                    bg = context.getResources().getDrawable(resId);
                }

                DigitImageView cell = new DigitImageView(this, context);
                if (params.keyScalePercent > 0) {
                    // Example: a 100x120 drawable with p 40 and scale 1.5 gives a 90x108 cell.
                    int w = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicWidth() / 100f * scale);
                    int h = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicHeight() / 100f * scale);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    cell.setLayoutParams(lp);
                }
                cell.setImageDrawable(bg);
                inputLayout.addView(cell);

                // The preview is reset on each iteration, so the last entry's image stays.
                if (previewImage != null) {
                    StringBuilder sb = new StringBuilder(LicenseManager.decodeString(""));
                    DebugLog.debug(LicenseManager.decodeString(""),
                            sb.append(naviImagePrefix).append(emptyValue).append(HmacUtil.unmaskString("")).append(context.getPackageName()).toString());
                    StringBuilder sb1 = new StringBuilder();
                    int resId1 = context.getResources().getIdentifier(sb1.append(naviImagePrefix).append(currentKeyName).toString(), HmacUtil.unmaskString(""), context.getPackageName());
                    Drawable previewBg = context.getResources().getDrawable(resId1);
                    previewImage.setImageDrawable(previewBg);
                    previewImage.setFocusable(false);
                }
            }
        }
    }

    /**
     * Adds the image for a just-accepted key, then schedules or applies masking.
     */
    public final void addKeyImage(KeyButton key) {
        // The previous image is masked first, so in modes 2 and 4 at most the newest character
        // stays visible.
        this.refreshKeyImages();

        int keyCode = key.keyCode;
        String keyName = ITranskeyCommon.getKeyLabel(keypadView.keyPadType, keyCode);
        currentKeyName = keyName;

        int resId = context.getResources().getIdentifier(keyName, LicenseManager.decodeString(""), context.getPackageName());
        Drawable drawable = context.getResources().getDrawable(resId);

        // In mode 3, once maxVisibleImages children exist, new characters use the placeholder from
        // the start.
        if (params.displayMode == 3 && inputLayout != null
                && inputLayout.getChildCount() >= params.maxVisibleImages) {
            resId = context.getResources().getIdentifier(defaultImageName, HmacUtil.unmaskString(""), context.getPackageName());
            drawable = context.getResources().getDrawable(resId);
        }

        // The cursor comes off before the image is added and goes back on after, so it stays the
        // last child, which removeCursorView and the masking code rely on.
        if (params.cursorEnabled) {
            this.removeCursorView(inputLayout);
        }

        ImageView cell = new SpacerImageView(this, context);

        // Sizing uses baseScale, so images entered on different keypads stay the same size. An
        // image taller than the edit field is cut to 75% of its height; for example h 100 with
        // field 80 gives ratio 0.6 and h 60.
        if (editText != null && params.keyScalePercent > 0) {
            if (baseScale == 0) {
                baseScale = scale;
            }

            int w = (int) ((100 - params.keyScalePercent) * drawable.getIntrinsicWidth() / 100f * baseScale);
            int h = (int) ((100 - params.keyScalePercent) * drawable.getIntrinsicHeight() / 100f * baseScale);

            float editHeight = editText.getHeight();
            float hf = h;
            if (hf > editHeight) {
                float ratio = (float) (editHeight * 0.75 / h);
                w = (int) (w * ratio);
                h = (int) (ratio * hf);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            cell.setLayoutParams(lp);
        }

        cell.setImageDrawable(drawable);

        if (inputLayout != null) {
            inputLayout.addView(cell);
        }

        if (previewImage != null) {
            StringBuilder sb = new StringBuilder();
            int resId1 = context.getResources().getIdentifier(sb.append(naviImagePrefix).append(keyName).toString(), LicenseManager.decodeString(""), context.getPackageName());
            Drawable previewBg = context.getResources().getDrawable(resId1);
            previewImage.setImageDrawable(previewBg);
            previewImage.setFocusable(false);
        }

        // immediateRefresh masks at once. Otherwise any earlier timer is cancelled and a new one
        // set for autoHideDelaySec × 1000 ms, so only the newest key's timer runs; mode 4 sets no
        // timer.
        if (params.immediateRefresh) {
            this.refreshKeyImages();
        } else {
            handler.removeCallbacks(cursorRunnable);
            if (params.displayMode != 4) {
                handler.postDelayed(cursorRunnable, params.autoHideDelaySec * 1000);
            }
        }

        if (params.cursorEnabled) {
            addCursorView(inputLayout, context);
        }
    }

    /**
     * Returns early when there is no EditText parent, as after the minimal init.
     */
    public void setEditLayoutContentDescription() {
        if (parentView == null) {
            return;
        }
        parentView.setContentDescription(params.inputLength > 0 ?
                (new StringBuilder(HmacUtil.unmaskString(""))).append(params.inputLength).append(LicenseManager.decodeString("")).append(params.hint).append(HmacUtil.unmaskString("")).toString() :
                (new StringBuilder()).append(params.hint).append(LicenseManager.decodeString("")).toString());
    }

    public final void finishWithSuccess(String msg) {
        this.finishWithResult(1, msg);
    }

    public final void cancelWithMessage(String msg) {
        this.finishWithResult(0, msg);
    }

    /**
     * Code 1 is done and any other code is cancel. Done with keepKeypadOnDone leaves the keypad
     * and its views up; otherwise the keypad slides down, hides unless keepLayoutVisible, and the
     * preview, done button and popups are cleared.
     */
    public final void finishWithResult(int retCode, String message) {
        if (keypadView != null) {
            StringBuilder sb = new StringBuilder(emptyString);
            DebugLog.debug(emptyString, sb.append(HmacUtil.unmaskString("")).append(keypadView.keyPadType).append(LicenseManager.decodeString("")).append(retCode).append(HmacUtil.unmaskString("")).append(keypadView).toString());
        }

        if (retCode == 0 || (retCode == 1 && !params.keepKeypadOnDone)) {
            if (keypadContainer.getVisibility() == View.VISIBLE) {
                animateSlideDown(keypadContainer);
            }
            if (!params.keepLayoutVisible) {
                keypadContainer.setVisibility(View.GONE);
            }
            if (previewImage != null) {
                previewImage.setImageDrawable(null);
            }
            if (doneButton != null && params.showDoneButton) {
                doneButton.setVisibility(View.INVISIBLE);
            }
            if (keypadView != null) {
                ViewGroup vg = keypadView.keyContainer;
                if (vg != null) {
                    vg.removeAllViews();
                }
            }
        }

        if (actionListener != null) {
            // A non-empty message adds an int 0 and the message to the Intent, and putResultExtras
            // adds the encrypted input in every case.
            Intent decryptIntent = new Intent();
            if (message != null && message.length() > 0) {
                decryptIntent.putExtra("", 0);
                decryptIntent.putExtra("", message);
            }
            this.putResultExtras(decryptIntent);

            if (retCode == 1) {
                actionListener.done(decryptIntent);
            } else {
                actionListener.cancel(decryptIntent);
            }
        }
    }


    /**
     * True when any child of parent is a SpacerView (the cursor).
     */
    public final boolean hasCursorView(LinearLayout parent) {
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            if ((child instanceof SpacerView)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the first SpacerView and removes it, together with the child right after it. That
     * child is the invisible dot added by the non-custom cursor; for a custom cursor in last
     * position, getChildAt returns null and nothing else is removed.
     */
    public final boolean removeCursorView(LinearLayout parent) {
        if (parent == null) {
            return false;
        }

        int count = parent.getChildCount();
        int i = 0;
        while (i < count) {
            View target = parent.getChildAt(i);
            i++;
            // The index was advanced first, so this reads the child after target.
            View image = parent.getChildAt(i);
            if ((target instanceof SpacerView)) {
                parent.removeView(target);
                DebugLog.debug(LicenseManager.decodeString(""),
                        HmacUtil.unmaskString(""));
                if (image != null) {
                    parent.removeView(image);
                    ((ImageView) image).setImageDrawable(null);
                    DebugLog.debug(LicenseManager.decodeString(""),
                            HmacUtil.unmaskString(""));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the cursor to parent. It needs a laid-out edit field: at height 0, LayoutRetryThread
     * is started and this draw is skipped.
     */
    public final void addCursorView(LinearLayout parent, Context ctx) {
        if (editText == null) {
            return;
        }
        float rowHeight = editText.getHeight();

        if (rowHeight == 0) {
            new LayoutRetryThread(this).start();
            return;
        }

        SpacerView spacer = new SpacerView(ctx);
        ImageView dot = new ImageView(ctx);

        // A custom cursor creates WRAP_CONTENT x MATCH_PARENT params on its first draw and then
        // reuses them; the default cursor gets a 2-px-wide full-height column every time.
        if (firstCursorDraw && params.cursorCustom) {
            cursorLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (!params.cursorCustom) {
            cursorLayoutParams = new LinearLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        spacer.setLayoutParams(cursorLayoutParams);

        if (params.cursorCustom) {
            spacer.horizontal = true;
            int resId = ctx.getResources().getIdentifier(cursorImageName, LicenseManager.decodeString(""), ctx.getPackageName());
            Drawable bg = ctx.getResources().getDrawable(resId);
            spacer.setBackgroundDrawable(bg);

            // The cursor's height is scaled like the images. Past rowHeight − 20 it becomes 65% of
            // the row, because the formula reduces to rowHeight × 0.65; for example row 100 and
            // adjH 90 gives 65.
            if (params.keyScalePercent > 0) {
                int adjH = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicHeight() / 100f * scale);
                float adjHf = adjH;

                if (adjHf > rowHeight - 20.0F) {
                    double rh = rowHeight;
                    if (rh != 0.0) {
                        adjH = (int) ((float) (rh * 0.65 / adjH) * adjHf);
                    }
                }

                // Used only as the fallback height when adjH rounds to 0.
                cursorHeight = parent.getHeight();

                LinearLayout.LayoutParams lp = adjH != 0 ?
                        new LinearLayout.LayoutParams(2, adjH) :
                        new LinearLayout.LayoutParams(2, cursorHeight);

                lp.gravity = Gravity.CENTER;
                spacer.setLayoutParams(lp);
            }
        } else {
            // The default cursor is a spacer plus an invisible dot holding the placeholder image.
            // Sized alike, the dot keeps room beside the cursor, and removeCursorView removes both
            // together.
            spacer.horizontal = false;
            int resId = context.getResources().getIdentifier(defaultImageName, HmacUtil.unmaskString(""), context.getPackageName());
            Drawable bg = context.getResources().getDrawable(resId);
            dot.setImageDrawable(bg);

            if (params.keyScalePercent > 0) {
                int adjH = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicHeight() / 100f * scale);
                float adjHf = adjH;

                if (adjHf > rowHeight - 20.0F) {
                    double rh = rowHeight;
                    if (rh != 0.0) {
                        adjH = (int) ((float) (rh * 0.65 / adjH) * adjHf);
                    }
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(2, adjH);
                lp.gravity = Gravity.CENTER;
                spacer.setLayoutParams(lp);
                dot.setLayoutParams(lp);
            }

            dot.setVisibility(View.INVISIBLE);
        }

        parent.addView(spacer);
        if (!params.cursorCustom) {
            parent.addView(dot);
        }

        // Later custom draws reuse cursorLayoutParams rather than recreating them.
        firstCursorDraw = false;
    }

    /**
     * Touch is disabled before anything else, even when no animation runs, so presses during the
     * hide are ignored. The slide moves the view down by one own-height over 300 ms.
     */
    @SuppressLint("NewApi")
    public final void animateSlideDown(ViewGroup layout) {
        DebugLog.debug(tag, HmacUtil.unmaskString(""));
        this.setOnTouchEnable(false);

        if (params.animateSlide && !params.keepLayoutVisible) {
            AnimationSet set = new AnimationSet(true);
            Animation animTop = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f);

            animTop.setDuration(300);

            set.addAnimation(animTop);
            layout.startAnimation(set);
        }
    }

    /**
     * Mode-1 counterpart of addKeyImage: it adds a blank MaskedCell sized from textSize, keeps the
     * cursor last and schedules the same delayed refresh.
     */
    public final void addMaskedCell(KeyButton key) {
        if (params.cursorEnabled) {
            this.removeCursorView(inputLayout);
        }

        MaskedCell cell = new MaskedCell(this, context);
        cell.setText(emptyValue);
        cell.setTextColor(Color.BLACK);

        if (params.keyScalePercent > 0) {
            cell.setTextSize((float) (textSize * (100 - params.keyScalePercent) / 100.0F * scale * 0.75));
        } else {
            cell.setTextSize(textSize);
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.rightMargin = (int) (density * 3.0F);
        lp.gravity = Gravity.CENTER;
        cell.setLayoutParams(lp);

        if (inputLayout != null) {
            inputLayout.addView(cell);
        }

        int resId = context.getResources().getIdentifier(emptyValue, HmacUtil.unmaskString(""), context.getPackageName());
        Drawable bg = context.getResources().getDrawable(resId);

        if (previewImage != null) {
            previewImage.setImageDrawable(bg);
            previewImage.setFocusable(false);
        }

        if (params.cursorEnabled) {
            this.addCursorView(inputLayout, context);
        }

        // Clears the press popup now, since no image refresh does it in this path.
        this.clearKeyViews();

        if (!params.immediateRefresh) {
            handler.removeCallbacks(cursorRunnable);

            if (params.displayMode != 4) {
                handler.postDelayed(cursorRunnable, params.autoHideDelaySec * 1000);
            }
        }
    }

    /**
     * Removes the newest displayed entry and its cipher block. The cursor is taken off first so
     * the last child is the latest entry, then put back. The two branches differ only in the
     * timing call and System.gc.
     */
    public final void deleteLastChar() {
        int childCount;

        if (params.displayMode != 0 && params.displayMode != 2
                && params.displayMode != 3) {
            handler.removeCallbacks(cursorRunnable);

            if (params.cursorEnabled) {
                this.removeCursorView(inputLayout);
            }

            // With no children left, only the cursor is restored.
            childCount = inputLayout != null ? inputLayout.getChildCount() : 0;
            if (childCount > 0) {
                inputLayout.removeViewAt(childCount - 1);
                if (params.cursorEnabled) {
                    addCursorView(inputLayout, context);
                }
                this.scrollToEnd();
            } else if (childCount == 0 && params.cursorEnabled) {
                addCursorView(inputLayout, context);
            }

            System.gc();
        } else {
            handler.removeCallbacks(cursorRunnable);

            if (params.cursorEnabled) {
                this.removeCursorView(inputLayout);
            }

            childCount = inputLayout != null ? inputLayout.getChildCount() : 0;
            if (childCount > 0) {
                inputLayout.removeViewAt(childCount - 1);
                if (params.cursorEnabled) {
                    this.addCursorView(inputLayout, context);
                }
                this.scrollToEnd();
            } else if (childCount == 0 && params.cursorEnabled) {
                this.addCursorView(inputLayout, context);
            }
        }

        // Drops exactly one 16-byte block and one indicator char, keeping the three input fields
        // in step; for example inputLength 3 keeps the first 32 bytes and becomes 2. When nothing
        // is entered, only the views change.
        if (params.cipherIndicator.length() > 0) {
            try {
                if (params.inputLength > 1) {
                    byte[] trimmed = new byte[(params.inputLength - 1) * 16];
                    System.arraycopy(params.cipherData, 0, trimmed, 0, (params.inputLength - 1) * 16);
                    params.cipherData = trimmed;
                    params.inputLength = params.inputLength - 1;
                } else {
                    params.cipherData = null;
                    params.inputLength = 0;
                }
            } catch (Exception ex) {
                this.finishWithResult(1, ex.getMessage());
                DebugLog.debug(LicenseManager.decodeString(""), Arrays.toString(ex.getStackTrace()));
                return;
            }
            params.cipherIndicator = params.cipherIndicator.substring(0, params.cipherIndicator.length() - 1);
        }

        // Clears the preview after any delete, since it showed the latest entry.
        if (previewImage != null) {
            previewImage.setImageDrawable(null);
        }
    }

    /**
     * scrollView must be non-null here.
     */
    public final void scrollToEnd() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }

    public final String getCommonName() {
        return ITranskeyCommon.deriveDeviceKey(context);
    }

    /**
     * SoundPool allows up to 5 simultaneous streams on the music stream. A missing resource leaves
     * soundId at 0, which playKeySound checks.
     */
    public final void loadSound(Context ctx) {
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int resId = context.getResources().getIdentifier(
                LicenseManager.decodeString(""),
                HmacUtil.unmaskString(""),
                ctx.getPackageName()
        );
        if (resId != 0) {
            soundId = soundPool.load(ctx, resId, 1);
        }
    }

    /**
     * Loads the popup drawables for the current view. A suffix is added for compact layouts, and
     * style 2 falls back to an unsuffixed name when the suffixed one is missing.
     */
    public final void loadKeyDrawables() {
        String suffix;
        if (keypadView.isCompactLayout()) {
            suffix = LicenseManager.decodeString("");
        } else {
            suffix = "";
        }

        String pkg = context.getPackageName();
        int resId;

        if (params.keyImageStyle == 2) {
            StringBuilder sb = new StringBuilder(HmacUtil.unmaskString(""));
            resId = resources.getIdentifier(sb.append(suffix).toString(), LicenseManager.decodeString(""), pkg);
            if (resId == 0) {
                resId = resources.getIdentifier(HmacUtil.unmaskString(""), LicenseManager.decodeString(""), pkg);
            }
        } else {
            StringBuilder sb = new StringBuilder(HmacUtil.unmaskString(""));
            resId = resources.getIdentifier(sb.append(suffix).toString(), LicenseManager.decodeString(""), pkg);
        }

        keyBackground = resources.getDrawable(resId);

        // In portrait with a non-zero landscapeHeightScale, the key background's height is scaled.
        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && params.landscapeHeightScale != 0f) {
            keyBackground = scaleDrawable(keyBackground);
        }

        StringBuilder sb = new StringBuilder(HmacUtil.unmaskString(""));
        resId = resources.getIdentifier(sb.append(suffix).toString(), LicenseManager.decodeString(""), pkg);
        defaultDrawable = resources.getDrawable(resId);

        resId = resources.getIdentifier(new StringBuilder(HmacUtil.unmaskString("")).append(suffix).toString(),
                LicenseManager.decodeString(""), pkg);
        // The fallback name is tried when getIdentifier returns 0. If getDrawable still throws
        // (for example on id 0), the catch retries with a third name.
        if (resId == 0) {
            StringBuilder b = new StringBuilder(HmacUtil.unmaskString(""));
            resId = resources.getIdentifier(b.append(suffix).toString(), LicenseManager.decodeString(""), pkg);
        }
        try {
            otherDrawable = resources.getDrawable(resId);
        } catch (Exception ex) {
            resId = resources.getIdentifier(new StringBuilder(HmacUtil.unmaskString("")).append(suffix).toString(),
                    LicenseManager.decodeString(""), pkg);
            otherDrawable = resources.getDrawable(resId);
        }

        StringBuilder b = new StringBuilder(HmacUtil.unmaskString(""));
        resId = resources.getIdentifier(b.append(suffix).toString(), LicenseManager.decodeString(""), pkg);
        specialKeyDrawable = resources.getDrawable(resId);

        // Popup drawable and animation id are needed only for animated popups.
        if (params.animatedPopup) {
            resId = resources.getIdentifier(
                    HmacUtil.unmaskString(""),
                    LicenseManager.decodeString(""),
                    pkg
            );
            popupDrawable = resources.getDrawable(resId);

            animationResId = resources.getIdentifier(
                    HmacUtil.unmaskString(""),
                    LicenseManager.decodeString(""),
                    pkg
            );
            AnimationUtils.loadAnimation(context, animationResId);
        }
    }

    /**
     * The cast requires a BitmapDrawable. Width is kept and height multiplied without filtering;
     * for example a 200-px height at 0.8 becomes 160.
     */
    public final Drawable scaleDrawable(Drawable src) {
        Bitmap original = ((BitmapDrawable) src).getBitmap();
        Bitmap scaled = Bitmap.createScaledBitmap(
                original,
                original.getWidth(),
                Math.round(original.getHeight() * params.landscapeHeightScale),
                false
        );
        return new BitmapDrawable(resources, scaled);
    }

    /**
     * View scaling shrinks around the centre, so the gap is corrected only when the keypad sits at
     * Y 0. Example: measured 600 at rate 0.7 gives offset 180 and Y 90. A companion layout found
     * by resource id gets the same scale, sits targetOffset/2 + offset down and is aligned in X.
     */
    public final void scaleKeypad(float scaleRate) {
        keypadView.measure(-2, -2);
        float measuredHeight = keypadView.getMeasuredHeight();
        keypadView.setScaleX(scaleRate);
        keypadView.setScaleY(scaleRate);
        if (keypadView.getY() == 0.0F) {
            float shrink = 1.0F - scaleRate;
            float offset = measuredHeight * shrink;
            keypadView.setY(offset / 2.0F + keypadView.getY());
            int layoutId = context.getResources().getIdentifier(
                    HmacUtil.unmaskString(""),
                    LicenseManager.decodeString(""),
                    context.getPackageName());
            View scaleTarget = TransKeyUtils.unwrapActivity(context).findViewById(layoutId);
            if (scaleTarget != null) {
                scaleTarget.measure(-2, -2);
                float targetOffset = scaleTarget.getMeasuredHeight() * shrink;
                scaleTarget.setScaleX(scaleRate);
                scaleTarget.setScaleY(scaleRate);
                scaleTarget.setY(targetOffset / 2.0F + offset);
                scaleTarget.setX(keypadView.getX());
            }
        }
    }

    /**
     * Central rebuild path, run by showKeypad, every key that changes type and orientation
     * changes. It sets the type, builds or reshuffles the view, mounts it in keypadContainer and
     * applies scaling.
     */
    public final void switchKeypadType(int keypadType) {
        KeypadBase oldView;

        // A negative license status reports cancellation to actionListener directly and again
        // through finishWithResult, and shows a toast with the code; no keypad is built.
        // actionListener must be set for this path.
        if (initResult < 0) {
            Intent cancelIntent = new Intent();
            StringBuilder resultMsg = new StringBuilder(LicenseManager.decodeString(""));
            cancelIntent.putExtra("", resultMsg.append(initResult).toString());
            actionListener.cancel(cancelIntent);

            resultMsg = new StringBuilder(HmacUtil.unmaskString(""));
            this.finishWithResult(0, resultMsg.append(initResult).toString());

            resultMsg = new StringBuilder(LicenseManager.decodeString(""));
            Toast.makeText(context, resultMsg.append(initResult).toString(), Toast.LENGTH_LONG).show();
            return;
        }
        // Touch is re-enabled for every switch.
        this.setOnTouchEnable(true);

        currentKeypadType = keypadType;
        params.keypadType = keypadType;

        if (keypadView != null) {
            keypadView.setVisibility(View.INVISIBLE);
        }

        TransKeyUtils.setReArrangeKeypad(context, reArrange);
        oldView = keypadView;
        KeypadBase newView;
        KeypadConfig config;

        // A pending rearrange on the same keypad (not type 4, no rearrangeOnSwitch) shuffles the
        // existing view. Every other case recycles the old view and builds a new one, passing
        // pendingRearrange.
        if (oldView != null && pendingRearrange && !params.rearrangeOnSwitch
                && keypadType != 4) {
            oldView.reArrangeKey();
        } else {
            this.recycleView(oldView);
            config = params;
            newView = TransKeyUtils.getKeypadView(config.keyImageStyle, context, config, pendingRearrange, null);
            keypadView = newView;
            newView.keyPadType = keypadType;
            newView.setKeypadActionListener(this);

        }

        // Popups then go into relativeLayout, which is why showPopup measures from relativeLayout
        // and the status bar in this mode.
        if (params.useParentLocation) {
            keypadView.keyContainer = relativeLayout;
        }

        // Drawables are reloaded because compact layout and orientation can differ per view, and
        // scale is refreshed for sizing later images.
        this.loadKeyDrawables();
        scale = keypadView.getScaleRate();

        // The container holds only the current keypad view.
        keypadContainer.removeAllViews();
        keypadContainer.addView(keypadView);
        // Consumed here, so one -1 press shuffles once.
        pendingRearrange = false;
        keypadView.setVisibility(View.VISIBLE);

        // KeypadLayoutRunnable runs after the view's next layout pass.
        if (!params.landscapeScaled) {
            keypadView.post(new KeypadLayoutRunnable(this));
        }

        // In landscape with landscapeScale, every type but 4 is shrunk to 70%. In other cases the
        // companion layout's transforms are reset, and in portrait a portraitScale other than 1
        // stretches keypad and companion horizontally only.
        if (params.landscapeScale
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && keypadView.keyPadType != 4) {
            scaleKeypad(0.7f);
        } else {
            // Failures in the companion-layout step are swallowed, leaving the keypad unscaled.
            try {
                StringBuilder resultStr = new StringBuilder(HmacUtil.unmaskString(""));
                int layoutId = context.getResources().getIdentifier(
                        resultStr.toString(),
                        LicenseManager.decodeString(""),
                        context.getPackageName());

                Activity activity = TransKeyUtils.unwrapActivity(context);
                View scaleTarget = activity.findViewById(layoutId);

                if (scaleTarget != null) {
                    scaleTarget.setScaleX(1.0f);
                    scaleTarget.setScaleY(1.0f);
                    scaleTarget.setY(0.0f);
                    scaleTarget.setX(0.0f);

                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (params.portraitScale != 1.0f) {
                            keypadView.setScaleX(params.portraitScale);
                            scaleTarget.setScaleX(params.portraitScale);
                            scaleTarget.setX(keypadView.getX());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        DebugLog.debug(emptyString, (new StringBuilder(HmacUtil.unmaskString(""))).append(keypadType).append(LicenseManager.decodeString("")).append(keypadView).toString());
    }

    /**
     * Writes the encrypted input into the result Intent in several forms: the raw hex, a
     * hash-prefixed hex, an optional RSA packet, a copy padded to maxLength, the indicator, the
     * key, the length and a key-plus-data string. With no input it writes empty values, the key
     * and length 0.
     */
    public final void putResultExtras(Intent dest) {
        if (params.cipherIndicator.length() > 0) {
            // Hex of the unpadded cipherData.
            String hex = ByteCodec.asHexString(params.cipherData);
            StringBuilder sb = new StringBuilder(hex);
            dest.putExtra("", sb.toString());

            byte[] key = cipher.getSecureKey();
            // The hash of the hex under the secure key, at length 16, is prefixed to the hex.
            sb = new StringBuilder(CipherHelper.computeHash(sb.toString(), key, 16));
            dest.putExtra("", sb.append(hex).toString());

            // An RSA packet is built over the hash-prefixed string only when a public key is
            // configured.
            if (params.rsaPublicKey != null && !params.rsaPublicKey.equals("")) {
                String rsaPacket = RsaCipher.buildPacket(params.rsaPublicKey, sb.toString(), key);
                dest.putExtra("", rsaPacket);
                dest.putExtra("", (new StringBuilder(HmacUtil.unmaskString(""))).append(cipher.getEncHexTimestamp()).append(rsaPacket).toString());
            }

            // Pad the cipher data up to the maximum length with dummy blocks
            if (params.inputLength > 0 && params.inputLength < params.maxLength) {
                // Example: maxLength 16 and inputLength 4 append 12 encrypted blocks whose first
                // two bytes are 0, so a real block (type + 1 is never 0) never decodes as padding.
                // Full input adds nothing.
                int gaps = params.maxLength - params.inputLength;
                for (int n = 0; n < gaps; n++) {
                    byte[] raw = new byte[16];
                    raw[0] = 0;
                    raw[1] = 0;
                    if (params.randomPadding) {
                        RandomSource rng = RandomSource.getInstance();
                        byte[] dummy = new byte[14];
                        rng.nextBytes(dummy);
                        System.arraycopy(dummy, 0, raw, 2, 14);
                    } else {
                        System.arraycopy(new byte[14], 0, raw, 2, 14);
                    }
                    String encoded = Utils.byteArrayToHex(cipher.encryptData(raw, raw.length));
                    hex = PrefixStringBuilder.create(0, hex).append(encoded).toString();
                }
            }
            // The second hash covers the padded hex, unlike the first one.
            String hash2 = CipherHelper.computeHash(hex, key, 16);
            sb = new StringBuilder(hash2);
            sb.append(hex);
            dest.putExtra("", sb.toString());
            dest.putExtra("", params.cipherIndicator);
            dest.putExtra("", cipher.getSecureKey());
            dest.putExtra("", params.inputLength);
            sb = new StringBuilder(LicenseManager.decodeString(""));
            // Built from the key hex followed by the unpadded data hex.
            String fprint = sb.append(ByteCodec.asHexString(cipher.getSecureKey())).append(ByteCodec.asHexString(params.cipherData)).toString();
            dest.putExtra("", fprint);
            dest.putExtra("", (new StringBuilder(HmacUtil.unmaskString(""))).append(cipher.getEncHexTimestamp()).append(fprint).toString());
            // In device-key mode, the derived device value and its hash-prefixed form are added.
            if (params.deviceKeyMode == 1) {
                String common = ITranskeyCommon.deriveDeviceKey(context);
                String buddy = CipherHelper.computeHash(common, key, 16);
                String common2Seed = (new StringBuilder(buddy)).append(common).toString();
                dest.putExtra("", common);
                dest.putExtra("", common2Seed);
            }
        } else {
            // Empty-input case: no hashing or padding, and the key is still included.
            dest.putExtra("", emptyValue);
            dest.putExtra("", cipher.getSecureKey());
            dest.putExtra("", emptyValue);
            dest.putExtra("", 0);
            dest.putExtra("", emptyValue);
            dest.putExtra("", emptyValue);
            dest.putExtra("", emptyValue);
            if (params.deviceKeyMode == 1) {
                byte[] key = cipher.getSecureKey();
                String buddy = ITranskeyCommon.deriveDeviceKey(context);
                String hash3 = CipherHelper.computeHash(buddy, key, 16);
                StringBuilder sb = new StringBuilder(hash3);
                sb.append(buddy);
                dest.putExtra("", buddy);
                dest.putExtra("", sb.toString());
            }
        }
    }

    /**
     * Recursively recycles the view tree, then requests garbage collection.
     */
    public final void recycleView(View view) {
        RecycleUtils.recursiveRecycle(view);
        System.gc();
    }

    @Deprecated
    public void BackSpace() {
        this.backSpace();
    }

    /**
     * Programmatic backspace with the same notifications as the -8 key.
     */
    public void backSpace() {
        deleteLastChar();
        if (null != actionListenerEx) {
            currentIndex--;
            actionListenerEx.input(1);
        }

        if (null != lengthListener) lengthListener.onLengthChanged(params.inputLength);

        setEditLayoutContentDescription();
    }

    /**
     * Does nothing unless the keypad view is showing.
     */
    public void cancel() {
        if (!isShown()) {
            return;
        }
        if (params.cursorEnabled) {
            this.removeCursorView(inputLayout);
        }
        this.finishWithResult(0, null);
    }

    /**
     * Programmatic equivalent of enter without clearOnEnter. Under minLength with callback-only
     * mode and no listener, it does nothing.
     */
    public void done() {
        this.clearKeyViews();
        if (params.minLength > 0 && params.inputLength < params.minLength) {
            if (!minLengthCallbackOnly) {
                this.showAlertDialog();
                return;
            }
            if (null != callbackListener) {
                callbackListener.minTextSizeCallback();
                return;
            }
        } else {
            if (params.cursorEnabled) {
                this.removeCursorView(inputLayout);
            }
            this.finishWithResult(1, null);
        }
    }

    @Deprecated
    public void ClearAllData() {
        this.clearAllData();
    }

    /**
     * Clears display and data together. The emptied layout is recycled, then cipherData,
     * inputLength and cipherIndicator are reset, and hint and accessibility text refreshed.
     * currentIndex is not touched.
     */
    public void clearAllData() {
        if (inputLayout != null && inputLayout.getChildCount() > 0) {
            inputLayout.removeAllViews();
            this.recycleView(inputLayout);
        }
        params.cipherData = null;
        params.inputLength = 0;
        params.cipherIndicator = "";
        this.updateEditState();
        setEditLayoutContentDescription();
    }

    /**
     * Stores the value that stops type-4 popups when non-zero.
     */
    public void setHeightOnKeypress(int value) {
        DebugLog.debug(HmacUtil.unmaskString(""), (new StringBuilder(LicenseManager.decodeString(""))).append(value).append(HmacUtil.unmaskString("")).append(this).toString());
        heightOnKeypress = value;
    }

    /**
     * View.isShown is true only when the view and all its ancestors are visible and attached to a
     * window.
     */
    public boolean isShown() {
        if (keypadView != null) {
            return keypadView.isShown();
        }

        return false;
    }

    /**
     * Masks the newest image in modes 2 and 4 once more than maxVisibleImages children exist; for
     * example, with maxVisibleImages 0 every image is masked. Popup views are cleared in every
     * mode.
     */
    public final void refreshKeyImages() {
        if (params.displayMode == 2 || params.displayMode == 4) {
            boolean removed = false;
            if (params.cursorEnabled) {
                removed = this.removeCursorView(inputLayout);
            }
            // Counted after the cursor is removed, so the last child is the newest image.
            int childCount = inputLayout != null ? inputLayout.getChildCount() : 0;
            if (childCount > params.maxVisibleImages) {
                if (inputLayout != null) {
                    inputLayout.removeViewAt(childCount - 1);
                }
                int resId = context.getResources().getIdentifier(defaultImageName, HmacUtil.unmaskString(""), context.getPackageName());
                Drawable bg = context.getResources().getDrawable(resId);
                ImageView cell = new PlaceholderImageView(this, context);
                if (baseScale == 0) {
                    baseScale = scale;
                }
                if (params.keyScalePercent > 0) {
                    int w = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicWidth() / 100f * baseScale);
                    int h = (int) ((100 - params.keyScalePercent) * bg.getIntrinsicHeight() / 100f * baseScale);

                    float editHeight = editText.getHeight();
                    float hf = h;
                    if (hf > editHeight) {
                        float ratio = (float) (editHeight * 0.75 / h);
                        w = (int) (w * ratio);
                        h = (int) (ratio * hf);
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    cell.setLayoutParams(lp);
                }
                cell.setImageDrawable(bg);
                // After the removal, index childCount − 1 is the end, so both branches put the
                // placeholder where the image was.
                if (params.displayMode == 4) {
                    inputLayout.addView(cell, childCount - 1);
                } else {
                    inputLayout.addView(cell);
                }
                // The cursor returns only if this call removed it.
                if (params.cursorEnabled && removed) {
                    this.addCursorView(inputLayout, context);
                }
            }
        }
        this.clearKeyViews();
    }

    /**
     * Takes the cursor off, for example while input is paused; resumeCursor adds it back.
     */
    public void pauseCursor() {
        if (params.cursorEnabled) {
            this.removeCursorView(inputLayout);
        }
    }

    public void resumeCursor() {
        if (params.cursorEnabled) {
            this.addCursorView(inputLayout, context);
        }
    }

    public void clearKeypad() {
        this.recycleView(keypadView);
    }

    /**
     * A non-empty prefix gets a fixed suffix appended; null or empty clears it.
     */
    public void setCustomNaviImagePrefix(String prefix) {
        if (prefix != null && prefix.length() != 0) {
            naviImagePrefix = PrefixStringBuilder.create(0, prefix).append(LicenseManager.decodeString("")).toString();
            return;
        }
        naviImagePrefix = "";
    }

    public void setCompleteBtnHide(boolean hide) {
        keypadView.setDoneHidden(hide);
    }

    public void setCustumNaviImagePrefix(String prefix) {
        this.setCustomNaviImagePrefix(prefix);
    }

    /**
     * Reads pairs of hex digits into bytes; "0aFF" gives {0x0A, 0xFF}. An odd length throws at
     * charAt(i + 1), and a non-hex character makes Character.digit return −1, which is folded into
     * the byte.
     */
    public byte[] toByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int byteIdx = i / 2;
            int nibbleHigh = Character.digit(hexString.charAt(i), 16) << 4;
            int nibbleLow = Character.digit(hexString.charAt(i + 1), 16);
            data[byteIdx] = (byte) (nibbleHigh + nibbleLow);
        }

        return data;
    }

    @Deprecated
    public void FinishTransKey(boolean isDone) {
        finishTransKey(isDone);
    }

    public boolean finishTransKey(boolean isDone) {
        return this.finishTransKey(isDone, false);
    }

    /**
     * With minCheckOnly, too-short input shows the dialog and returns false without finishing.
     * Otherwise sticky shift is reset, the cursor removed and the session finished; true means it
     * finished.
     */
    public boolean finishTransKey(boolean isDone, boolean minCheckOnly) {
        this.clearKeyViews();

        if (minCheckOnly) {
            if (params.minLength > 0 && params.inputLength < params.minLength) {
                this.showAlertDialog();
                return false;
            }
        }
        shifted = false;
        if (params.cursorEnabled) {
            this.removeCursorView(inputLayout);
        }
        this.updateEditState();
        if (isDone) {
            this.finishWithResult(1, null);
        } else {
            this.finishWithResult(0, null);
        }
        // Rearrangement is re-enabled in the shared utility state for the next session.
        TransKeyUtils.setReArrangeKeypad(context, true);
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        keypadContainer.setPadding(left, top, right, bottom);
    }

    /**
     * Dialog button callbacks that only dismiss the dialog.
     */
    public static void dismissConfirmDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissNoticeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissMinLengthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissMinLengthTitleDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissSecureDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissSecureTitleDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissInfoDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissWarningDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The message defaults to minLength followed by fixed text unless minLengthMessage is set;
     * alertType 0 or 2 picks another button label. With a dialogTitle, the title and message are
     * separate; otherwise the message becomes the title.
     */
    public final void showAlertDialog() {
        String title = params.minLength + LicenseManager.decodeString("");
        if (params.minLengthMessage != null && params.minLengthMessage.length() > 0) {
            title = params.minLengthMessage;
        }
        String positiveLabel = HmacUtil.unmaskString("");
        switch (params.alertType) {
            case 0:
                positiveLabel = HmacUtil.unmaskString("");
                break;
            case 2:
                positiveLabel = LicenseManager.decodeString("");
                break;
        }

        if (params.dialogTitle != null && params.dialogTitle.length() > 0) {
            new TransKeyAlertDialog(context)
                    .setTitle(params.dialogTitle)
                    .setMessage(title)
                    .setPositiveButton(positiveLabel, TransKeyCtrl::dismissMinLengthDialog)
                    .show();
        } else {
            new TransKeyAlertDialog(context)
                    .setTitle(title)
                    .setPositiveButton(positiveLabel, TransKeyCtrl::dismissMinLengthTitleDialog)
                    .show();
        }

        this.clearKeyViews();
    }

    /**
     * Only logs, and only when sound is disabled.
     */
    public final void showNotAllowedAlert(KeyButton key) {
        if (!params.soundEnabled) {
            DebugLog.debug(LicenseManager.decodeString(""), HmacUtil.unmaskString(""));
        }
    }

    /**
     * Returns null when nothing is entered, otherwise the unpadded hex.
     */
    public String getCipherData() {
        return params.cipherIndicator.length() > 0 ? ByteCodec.asHexString(params.cipherData) : null;
    }

    /**
     * Hash-prefixed unpadded hex in the same form as the first hashed Intent extra, or null when
     * empty.
     */
    public String getCipherDataEx() {
        StringBuffer result = null;
        if (params.cipherIndicator.length() > 0) {
            String hex = ByteCodec.asHexString(params.cipherData);
            String verify = CipherHelper.computeHash(hex, cipher.getSecureKey(), 16);
            result = new StringBuffer();
            result.append(verify);
            result.append(hex);
        }
        return result != null ? result.toString() : null;
    }

    /**
     * Padded to maxLength like putResultExtras, but padding here is always random regardless of
     * randomPadding. The HMAC is taken over the lowercased hex and prefixed. Returns an empty
     * string when nothing is entered.
     */
    public String getCipherDataExWithPadding() {
        StringBuilder builder = new StringBuilder();
        if (params.cipherIndicator.length() > 0) {
            StringBuilder builder2 = new StringBuilder();
            String hex = ByteCodec.asHexString(params.cipherData);
            builder2.append(hex);
            byte[] aesKey = cipher.getSecureKey();
            if (params.inputLength > 0 && params.inputLength < params.maxLength) {
                int gap = params.maxLength - params.inputLength;
                for (int i = 0; i < gap; i++) {
                    byte[] paddData = new byte[16];
                    paddData[0] = 0;
                    paddData[1] = 0;
                    RandomSource rng = RandomSource.getInstance();
                    byte[] dummy = new byte[14];
                    rng.nextBytes(dummy);
                    System.arraycopy(dummy, 0, paddData, 2, 14);
                    byte[] enc = cipher.encryptData(paddData, paddData.length);
                    builder2.append(Utils.byteArrayToHex(enc));
                }
            }
            builder.append(ByteCodec.asHexString(HmacUtil.computeHmac(builder2.toString().toLowerCase(), aesKey, 16)));
            builder.append(builder2);
        }
        return builder.toString();
    }

    public int getCurrentIdx() {
        return currentIndex;
    }

    /**
     * 0 when no keypad view or root exists, or before layout.
     */
    public int getCurrentKeypadHeight() {
        if (keypadView != null) {
            View vw = keypadView.keypadRoot;
            if (vw != null)
                return vw.getHeight();
        }

        return 0;
    }

    /**
     * Applies new hint and max-length message at once.
     */
    public void setOption(String hint, String maxLengthMessage) {
        params.hint = hint;
        params.maxLengthMessage = maxLengthMessage;
        updateEditState();
    }

    public int getInputLength() {
        return params.inputLength;
    }

    public byte[] getSecureKey() {
        return cipher.getSecureKey();
    }

    /**
     * Feeds digits into the current keypad as if pressed: '1' to '9' map to key indexes 0 to 8 and
     * '0' to 9, and other characters are skipped. It bypasses onKey, so there is no touch check,
     * sound or per-key callback; listeners hear once at the end with input(3).
     */
    public void inputTransKeyStr(String secretString) {
        KeypadBase localKeypadView = keypadView;

        for (int n = 0; n < secretString.length(); n++) {
            char targetChar = secretString.charAt(n);
            int idx;
            if (isNumeric(targetChar)) {
                idx = Character.getNumericValue(targetChar) - 1;
                if (idx == -1) {
                    idx = 9;
                }
                this.handleKeyInput(localKeypadView.getKeyAt(idx));
            }
        }

        this.updateEditState();

        if (null != actionListenerEx) {
            actionListenerEx.input(3);
        }

        if (null != lengthListener) {
            lengthListener.onLengthChanged(params.inputLength);
        }
        setEditLayoutContentDescription();
    }

    /**
     * A single character passes only if parseDouble accepts it, which for one character means an
     * ASCII digit.
     */
    public final boolean isNumeric(char str) {
        try {
            Double.parseDouble(Character.toString(str));
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public void setSecureKey(byte[] secureKey) {
        cipher.setSecureKey(secureKey);
    }

    /**
     * Rebuilds the current keypad type after a configuration change without clearing entered data,
     * and only while the keypad is showing.
     */
    @SuppressLint("NewApi")
    public void showKeypad_changeOrientation() {
        this.setAllFlags(true);

        if (this.isShown()) {
            byte[] secureKey = cipher.getSecureKey();
            if (secureKey == null || secureKey.length == 0) {
                cipher.generateSecureKey();
            }

            if (keypadContainer != null) {
                keypadContainer.setVisibility(View.VISIBLE);
            }

            this.switchKeypadType(currentKeypadType);
            this.updateEditState();
        }
    }
}
