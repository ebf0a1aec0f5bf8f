/*
 * Dialog show listener that passes the shown dialog straight to LanguageDialog.expandOnShow. It
 * holds no state, and the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.DialogInterface;

public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
    public ExpandOnShowListener() {}

    @Override
    public final void onShow(DialogInterface dialog) {
        LanguageDialog.expandOnShow(dialog);
    }

    public ExpandOnShowListener(int i) {}
}
