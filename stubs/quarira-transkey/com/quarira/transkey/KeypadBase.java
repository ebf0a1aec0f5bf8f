// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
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
}
