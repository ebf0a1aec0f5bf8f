/*
 * Adapts MaterialDialog's single-button callback to ConfigFragment.onLogoutDialogPositive, passing
 * the dialog and pressed action through unchanged. It keeps no state, and the int constructor
 * ignores its argument.
 */
package com.brilalin.bizplay.collabo.config;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfigFragmentButtonCallback implements MaterialDialog.SingleButtonCallback {
    public ConfigFragmentButtonCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ConfigFragment.onLogoutDialogPositive(materialDialog, dialogAction);
    }

    public ConfigFragmentButtonCallback(int i) {}
}
