package com.talrero.krx.voicerecord;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Holds only a static helper over MaterialDialog.Builder and keeps no state.
 */
public final class DialogBuilderSupport {
    /**
     * Sets title, content and positive text (string resource ids) and returns the same builder.
     */
    public static MaterialDialog.Builder applyTexts(MaterialDialog.Builder builder, int title, int content, int positive) {
        return DialogHelper.setTitleContentPositive(builder, title, content, positive);
    }
}
