/*
 * A stateless MaterialDialog button callback that passes the dialog and the pressed DialogAction
 * to DevChattingFragment.onDialogAction2; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DevChattingU0ClickListener implements MaterialDialog.SingleButtonCallback {
    public DevChattingU0ClickListener() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        DevChattingFragment.onDialogAction2(dialog, which);
    }

    public DevChattingU0ClickListener(int i) {}
}
