/*
 * Fills a Material Dialogs builder with a title, body text and positive button label, each given
 * as a string resource id, and returns the result of the chained calls. applyTexts, buildDialog,
 * createConfirmBuilder and createConfirmDialog pass their arguments unchanged to
 * setTitleContentPositive, so all five give the same result.
 */
package com.talrero.krx.voicerecord;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogHelper {
    /**
     * Sets the title, then the content, then the positive text. The int parameters are resource
     * ids, so a literal string cannot be passed through any of these methods.
     */
    public static MaterialDialog.Builder setTitleContentPositive(
            MaterialDialog.Builder builder, int title, int content, int positive
    ) {
        return builder.title(title).content(content).positiveText(positive);
    }

    public static MaterialDialog.Builder applyTexts(MaterialDialog.Builder builder, int title, int content, int positive) {
        return setTitleContentPositive(builder, title, content, positive);
    }

    public static MaterialDialog.Builder buildDialog(MaterialDialog.Builder builder, int title, int content, int positive) {
        return setTitleContentPositive(builder, title, content, positive);
    }

    public static MaterialDialog.Builder createConfirmBuilder(MaterialDialog.Builder builder, int title, int content, int positive) {
        return setTitleContentPositive(builder, title, content, positive);
    }

    public static MaterialDialog.Builder createConfirmDialog(MaterialDialog.Builder builder, int title, int content, int positive) {
        return setTitleContentPositive(builder, title, content, positive);
    }
}
