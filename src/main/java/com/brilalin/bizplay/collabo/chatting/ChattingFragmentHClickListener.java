/*
 * A stateless MaterialDialog button callback that forwards the dialog and the pressed DialogAction
 * to ChattingFragment.showBottomViewIfHidden; the int constructor builds the same object as the
 * no-arg one.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChattingFragmentHClickListener implements MaterialDialog.SingleButtonCallback {
    public ChattingFragmentHClickListener() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ChattingFragment.showBottomViewIfHidden(dialog, which);
    }

    public ChattingFragmentHClickListener(int i) {}
}
