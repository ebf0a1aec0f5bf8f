/*
 * A stateless MaterialDialog button callback that hands the dialog and the pressed DialogAction to
 * ChattingFragment.onMaterialDialogAction; the int constructor ignores its argument and builds an
 * equivalent object.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChattingFragmentY1DialogCallback implements MaterialDialog.SingleButtonCallback {
    public ChattingFragmentY1DialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ChattingFragment.onMaterialDialogAction(dialog, which);
    }

    public ChattingFragmentY1DialogCallback(int i) {}
}
