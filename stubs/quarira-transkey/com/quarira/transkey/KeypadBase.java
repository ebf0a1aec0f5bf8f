// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Base of the keypad views. Drawing the keys needs the SDK's key images, whose resource names are
 * hidden in this build: drawKeys first looks the images up (loadResourceIds), and with no decoder
 * for their names that refuses, so no key is ever drawn.
 */
public class KeypadBase extends LinearLayout {
    /** 0 = not drawn, 1 = drawing, 2 = drawn. */
    public static int status = 0;

    public final String tag = getClass().getSimpleName();
    public final KeypadConfig config;
    public final boolean debugFlag;
    public final StringBuffer applicationVersion;
    public final Resources resources;
    public final String packageName;
    public String pendingText = "";
    public int keyboardLayout;
    public int keyPadType;
    public String keyOrder = "";
    public int resId1;
    public int resId2;
    public int resId3;
    public int resId4;
    public int resId5;
    public KeyButton[] keyButtons = new KeyButton[48];
    public ViewGroup keyContainer = this;
    public ViewGroup keypadLayout = this;
    public View keypadRoot = this;
    public View keypadAnchor = this;
    public ViewGroup.LayoutParams keypadInfo = new ViewGroup.LayoutParams(0, 0);
    public ViewGroup.LayoutParams layoutInfo = keypadInfo;
    public final Rect keyBounds = new Rect();
    public IKeypadActionListener keypadActionListener;
    public View completeButton;
    public boolean doneHidden;
    public float scaleRate = 1.0f;

    public KeypadBase(Context context, KeypadConfig keypadConfig, boolean debugFlag, StringBuffer applicationVersion) {
        super(context);
        setOrientation(VERTICAL);
        this.config = keypadConfig;
        this.debugFlag = debugFlag;
        this.applicationVersion = applicationVersion;
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    public void drawKeys(int inputTypeMask, StringBuffer builder, int layout, boolean blurShiftLayout,
                         boolean blurSpecialLayout, int blurSpecialMode) {
        status = 1;
        keyboardLayout = layout;
        loadResourceIds();
        createKeyboardLayout();
        status = 2;
    }

    public void createKeyboardLayout() {
        createKeyboardLayout(keyboardLayout);
    }

    public void createKeyboardLayout(int layout) {
        removeAllViews();
    }

    public void loadResourceIds() {
    }

    public void setKeypadActionListener(IKeypadActionListener listener) {
        this.keypadActionListener = listener;
    }

    /** Lays the keys out again (a new random order for the shuffled keypads). */
    public void reArrangeKey() {
        createKeyboardLayout();
    }

    public float getScaleRate() {
        return scaleRate;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The compact (one-hand) layout is used only on landscape phones. */
    public boolean isCompactLayout() {
        return isLandscape() && getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public KeyButton getKeyAt(int index) {
        return index >= 0 && index < keyButtons.length ? keyButtons[index] : null;
    }

    public View getInputKeyView() {
        return keyContainer;
    }

    public View getClickableView() {
        return keyContainer;
    }

    public View getCompleteButton() {
        return completeButton;
    }

    /** Shows the key's image from the drawable of the given name (pressed image for the pressed state). */
    public void setKeyImage(KeyButton key, String imageName, String pressedImageName) {
        if (key == null) {
            return;
        }
        int id = resources.getIdentifier(imageName, "drawable", packageName);
        if (id != 0) {
            key.setImageResource(id);
        }
    }

    public void setDoneHidden(boolean hidden) {
        this.doneHidden = hidden;
        setCompleteButtonHidden(hidden);
    }

    public void setCompleteButtonHidden(boolean hidden) {
        if (completeButton != null) {
            completeButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
